/*
 * Writes deptCode and deptName of a RegisterDoctorListActivity into a Bundle under keys that start
 * with BASE_KEY, and reads them back. Restoring from a null bundle changes nothing.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

final class RegisterDoctorListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterDoctorListActivity$$Icicle.";

  private RegisterDoctorListActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterDoctorListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "dept_code", target.deptCode);
    state.putString(BASE_KEY + "dept_name", target.deptName);
  }

  public static void restoreInstanceState(RegisterDoctorListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // Bundle.getLong yields 0 and getString yields null when a key is absent.
    target.deptCode = state.getLong(BASE_KEY + "dept_code");
    target.deptName = state.getString(BASE_KEY + "dept_name");
  }
}
