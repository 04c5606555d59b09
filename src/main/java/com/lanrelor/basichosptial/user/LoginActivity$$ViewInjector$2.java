/*
 * Click listener that casts the clicked view to CheckBox and passes it to onAutoLoginClick, so it
 * must only be attached to a CheckBox.
 */
package com.lanrelor.basichosptial.user;

final class LoginActivity$$ViewInjector$2 implements android.view.View.OnClickListener {
    final LoginActivity activity;
    LoginActivity$$ViewInjector$2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
  public void onClick(android.view.View view) {
    activity.onAutoLoginClick((android.widget.CheckBox) view);
  }
}
