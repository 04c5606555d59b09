/*
 * Click listener on the user_change_pass view; each click calls updatePass, which checks login
 * before opening the password screen.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class UserCenterActivity$$ViewInjector$5 implements View.OnClickListener {
  final UserCenterActivity activity;

  UserCenterActivity$$ViewInjector$5(UserCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.updatePass();
  }
}
