/*
 * Writes six RegisterSubmitActivity fields into a Bundle and reads them back, so the schedule, the
 * registration data, the picked time index and the countdown flag can outlive activity recreation.
 * A value round-trips only because save and restore build the same key.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.basichosptial.model.RegisterInfoModel;

final class RegisterSubmitActivity$$Icicle {
  /**
   * Prefixing every key with the class name keeps these entries apart from other keys stored in
   * the same Bundle.
   */
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterSubmitActivity$$Icicle.";

  private RegisterSubmitActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterSubmitActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "position", target.position);
    outState.putString(BASE_KEY + "dept_name", target.deptName);
    outState.putString(BASE_KEY + "doctor_name", target.doctorName);
    outState.putParcelable(BASE_KEY + "models", target.schedules);
    outState.putParcelable(BASE_KEY + "model", target.registerInfo);
    outState.putBoolean(BASE_KEY + "isRun", target.isRun);
  }

  public static void restoreInstanceState(RegisterSubmitActivity target, Bundle savedState) {
    // A null bundle means a fresh start, so the fields keep their initial values.
    if (savedState == null) {
      return;
    }
    // Absent keys give 0 for position and false for isRun.
    target.position = savedState.getInt(BASE_KEY + "position");

    target.deptName = savedState.getString(BASE_KEY + "dept_name");
    target.doctorName = savedState.getString(BASE_KEY + "doctor_name");
    target.schedules = (ListItemSchedulesModel) savedState.getParcelable(BASE_KEY + "models");
    target.registerInfo = (RegisterInfoModel) savedState.getParcelable(BASE_KEY + "model");
    target.isRun = savedState.getBoolean(BASE_KEY + "isRun");
  }
}
