/*
 * Click listener on the header's left view; each click calls back, which only finishes the
 * activity.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class UserPasswordActivity$$ViewInjector$3 implements View.OnClickListener {
  final UserPasswordActivity activity;

  UserPasswordActivity$$ViewInjector$3(UserPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.back();
  }
}
