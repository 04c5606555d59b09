/*
 * Click listener for the submit button that forwards every click to UpdatePassActivity's
 * onSubmitClick, whichever view was clicked.
 */
package com.lanrelor.basichosptial.user;

final class UpdatePassActivity$$ViewInjector$1 implements android.view.View.OnClickListener {
    final UpdatePassActivity activity;
    UpdatePassActivity$$ViewInjector$1(UpdatePassActivity activity) {
        this.activity = activity;
    }

    @Override
  public void onClick(android.view.View view) {
    activity.onSubmitClick();
  }
}
