/*
 * Click listener for the user_change_user_info view; a click runs info, the same handler the name
 * view uses.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class UserCenterActivity$$ViewInjector$4 implements View.OnClickListener {
  final UserCenterActivity activity;

  UserCenterActivity$$ViewInjector$4(UserCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.info();
  }
}
