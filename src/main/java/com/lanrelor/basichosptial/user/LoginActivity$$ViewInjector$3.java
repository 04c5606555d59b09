/*
 * Click listener that forwards every click to the held LoginActivity's onSubmitClick and discards
 * the view argument.
 */
package com.lanrelor.basichosptial.user;

final class LoginActivity$$ViewInjector$3 implements android.view.View.OnClickListener {
    final LoginActivity activity;
    LoginActivity$$ViewInjector$3(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
  public void onClick(android.view.View view) {
    activity.onSubmitClick();
  }
}
