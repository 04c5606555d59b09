/*
 * Click listener on the number button; each click calls getNum, which validates the phone, then
 * starts PhoneValidTask and the countdown.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class UserPasswordActivity$$ViewInjector$1 implements View.OnClickListener {
  final UserPasswordActivity activity;

  UserPasswordActivity$$ViewInjector$1(UserPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.getNum();
  }
}
