/*
 * Fills the intent that success uses to open LoginActivity, putting the phone field's current text
 * under the "phone" extra.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;

import zj.health.patient.uitls.ActivityUtils;

class UserPasswordActivity$2 implements ActivityUtils.OnIntentPutListener {
  final UserPasswordActivity activity;

  UserPasswordActivity$2(UserPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onIntentPut(Intent intent) {
    intent.putExtra("phone", activity.name.getText().toString());
  }
}
