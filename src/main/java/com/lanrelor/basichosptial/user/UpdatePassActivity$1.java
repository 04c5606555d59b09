/*
 * Text watcher shared by the three password fields. After any edit it enables submit only when
 * isInputValid finds all three non-empty.
 */
package com.lanrelor.basichosptial.user;

import android.text.Editable;

import zj.health.patient.ui.TextWatcherAdapter;

class UpdatePassActivity$1 extends TextWatcherAdapter {
    final UpdatePassActivity activity;
    UpdatePassActivity$1(UpdatePassActivity activity) {
        this.activity =  activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.submit.setEnabled(activity.isInputValid());
    }
}
