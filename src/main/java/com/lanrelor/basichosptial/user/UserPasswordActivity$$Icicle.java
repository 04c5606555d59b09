/*
 * Saves and restores UserPasswordActivity's isRun countdown flag in a Bundle under a
 * class-specific key. restore does nothing on a null bundle, which leaves the field at its initial
 * false.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

final class UserPasswordActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserPasswordActivity$$Icicle.";

  private UserPasswordActivity$$Icicle() {
  }

  public static void saveInstanceState(UserPasswordActivity target, Bundle state) {
    state.putBoolean(BASE_KEY + "isRun", target.isRun);
  }

  public static void restoreInstanceState(UserPasswordActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.isRun = state.getBoolean(BASE_KEY + "isRun");
  }
}
