/*
 * Click listener that sends each click on its view to onCallClick of the RegisterNoteActivity it
 * was built with.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;

final class RegisterNoteActivity$$ViewInjector$3 implements View.OnClickListener {
  final RegisterNoteActivity activity;

  RegisterNoteActivity$$ViewInjector$3(RegisterNoteActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
  activity.onCallClick();
  }
}
