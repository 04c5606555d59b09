/*
 * Click listener on the submit view, which is stored as the logout button; each click calls the
 * activity's logout.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class UserCenterActivity$$ViewInjector$3 implements View.OnClickListener {
  final UserCenterActivity activity;

  UserCenterActivity$$ViewInjector$3(UserCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.logout();
  }
}
