/*
 * Click listener that sends each click on its view to onRegisterClick of the RegisterNoteActivity
 * it was built with.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;

final class RegisterNoteActivity$$ViewInjector$2 implements View.OnClickListener {
  final RegisterNoteActivity activity;

  RegisterNoteActivity$$ViewInjector$2(RegisterNoteActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
  activity.onRegisterClick();
  }
}
