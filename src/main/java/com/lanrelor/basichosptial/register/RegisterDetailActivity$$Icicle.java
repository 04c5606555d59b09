/*
 * Saves and restores RegisterDetailActivity.infos as a string array under the class-name prefix
 * followed by infos. A null bundle is ignored on restore, and a missing key sets infos to null.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

// Generated code. Do not modify!
final class RegisterDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterDetailActivity$$Icicle.";

  private RegisterDetailActivity$$Icicle() { }

  public static void saveInstanceState(com.lanrelor.basichosptial.register.RegisterDetailActivity target, Bundle state) {
    state.putStringArray(BASE_KEY + "infos", target.infos);
  }

  public static void restoreInstanceState(com.lanrelor.basichosptial.register.RegisterDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.infos = state.getStringArray(BASE_KEY + "infos");
  }
}
