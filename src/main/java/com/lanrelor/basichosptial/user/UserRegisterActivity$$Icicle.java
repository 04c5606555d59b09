/*
 * Keeps the registration screen's countdown flag across activity recreation by writing it to a
 * Bundle and reading it back under one prefixed key.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

final class UserRegisterActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserRegisterActivity$$Icicle.";

  private UserRegisterActivity$$Icicle() { }

  public static void saveInstanceState(com.lanrelor.basichosptial.user.UserRegisterActivity target, Bundle outState) {
    // The key is BASE_KEY plus "isRun", and restoreInstanceState must read that same key.
    outState.putBoolean(BASE_KEY + "isRun", target.isRunning);
  }

  public static void restoreInstanceState(com.lanrelor.basichosptial.user.UserRegisterActivity target, Bundle savedInstanceState) {
    // A null bundle means a fresh start, so isRunning keeps its field default.
    if (savedInstanceState == null) {
      return;
    }
    target.isRunning = savedInstanceState.getBoolean(BASE_KEY + "isRun");
  }
}
