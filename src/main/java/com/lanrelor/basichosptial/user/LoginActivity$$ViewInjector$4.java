/*
 * Click listener that forwards every click to the held LoginActivity's onBackClick and ignores the
 * clicked view.
 */
package com.lanrelor.basichosptial.user;

final class LoginActivity$$ViewInjector$4 implements android.view.View.OnClickListener {
    final LoginActivity activity;
    LoginActivity$$ViewInjector$4(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
  public void onClick(android.view.View view) {
    activity.onBackClick();
  }
}
