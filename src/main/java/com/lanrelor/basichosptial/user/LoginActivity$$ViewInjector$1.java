/*
 * Click listener that forwards every click to the held LoginActivity's onRemberClick and ignores
 * which view was clicked.
 */
package com.lanrelor.basichosptial.user;

final class LoginActivity$$ViewInjector$1 implements android.view.View.OnClickListener {
    final LoginActivity activity;
    LoginActivity$$ViewInjector$1(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
  public void onClick(android.view.View view) {
    activity.onRemberClick();
  }
}
