/*
 * Text watcher on the phone field: after each edit it refreshes the number button's enabled state,
 * except while the countdown is running.
 */
package com.lanrelor.basichosptial.user;

import android.text.Editable;

import zj.health.patient.ui.TextWatcherAdapter;

class UserPasswordActivity$1 extends TextWatcherAdapter {
  final UserPasswordActivity activity;

  UserPasswordActivity$1(UserPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
    if (!activity.isRun) {
      activity.updateNumberButton();
    }
  }
}
