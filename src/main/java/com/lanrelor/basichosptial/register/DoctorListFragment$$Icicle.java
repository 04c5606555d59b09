/*
 * Saves and restores DoctorListFragment.deptId in a Bundle under the class-name prefix followed by
 * id. restoreInstanceState does nothing for a null bundle, and a missing key reads back as 0.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

// Generated code. Do not modify!
final class DoctorListFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.DoctorListFragment$$Icicle.";

  private DoctorListFragment$$Icicle() { }

  public static void saveInstanceState(com.lanrelor.basichosptial.register.DoctorListFragment target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.deptId);
  }

  public static void restoreInstanceState(com.lanrelor.basichosptial.register.DoctorListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.deptId = state.getLong(BASE_KEY + "id");
  }
}
