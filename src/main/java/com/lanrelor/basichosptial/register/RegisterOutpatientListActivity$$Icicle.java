/*
 * Saves six RegisterOutpatientListActivity fields into a Bundle and restores them, each key being
 * BASE_KEY plus a suffix. scheduleId is stored under id and registerInfo under model, so the
 * suffixes, not the field names, must stay the same for bundles already saved to read back.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

import com.lanrelor.basichosptial.model.RegisterInfoModel;

final class RegisterOutpatientListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterOutpatientListActivity$$Icicle.";

  private RegisterOutpatientListActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterOutpatientListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "dept_code", target.deptCode);
    state.putString(BASE_KEY + "dept_name", target.deptName);
    state.putLong(BASE_KEY + "doctor_code", target.doctorCode);
    state.putString(BASE_KEY + "doctor_name", target.doctorName);
    state.putString(BASE_KEY + "id", target.scheduleId);
    state.putParcelable(BASE_KEY + "model", target.registerInfo);
  }

  public static void restoreInstanceState(RegisterOutpatientListActivity target, Bundle state) {
    // A null bundle, as on a fresh start, leaves every field as it is.
    if (state == null) {
      return;
    }
    target.deptCode = state.getLong(BASE_KEY + "dept_code");
    target.deptName = state.getString(BASE_KEY + "dept_name");
    target.doctorCode = state.getLong(BASE_KEY + "doctor_code");
    target.doctorName = state.getString(BASE_KEY + "doctor_name");
    target.scheduleId = state.getString(BASE_KEY + "id");
    // The cast assumes the model key holds a RegisterInfoModel, and an absent key gives null.
    target.registerInfo = (RegisterInfoModel) state.getParcelable(BASE_KEY + "model");
  }
}
