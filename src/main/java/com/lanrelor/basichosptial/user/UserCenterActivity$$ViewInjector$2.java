/*
 * Click listener for the name text view; each click forwards to the activity's info method.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class UserCenterActivity$$ViewInjector$2 implements View.OnClickListener {
  final UserCenterActivity activity;

  UserCenterActivity$$ViewInjector$2(UserCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.info();
  }
}
