/*
 * Click listener on the submit button; each click calls submit, which validates the inputs before
 * sending ForgetPassTask.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

final class UserPasswordActivity$$ViewInjector$2 implements View.OnClickListener {
  final UserPasswordActivity activity;

  UserPasswordActivity$$ViewInjector$2(UserPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.submit();
  }
}
