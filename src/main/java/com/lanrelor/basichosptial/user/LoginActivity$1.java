/*
 * Text watcher that re-evaluates isInputValid after each edit and enables or disables the
 * activity's submit button to match, so submit must already be injected when it fires.
 */
package com.lanrelor.basichosptial.user;

import android.text.Editable;

import zj.health.patient.ui.TextWatcherAdapter;

class LoginActivity$1 extends TextWatcherAdapter {
    final LoginActivity activity;

    LoginActivity$1(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.submit.setEnabled(activity.isInputValid());
    }
}
