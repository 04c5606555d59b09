/*
 * Click listener bound to the login button; each click calls login on the activity it was built
 * with.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class UserCenterActivity$$ViewInjector$1 implements View.OnClickListener {
  final UserCenterActivity activity;

  UserCenterActivity$$ViewInjector$1(UserCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.login();
  }
}
