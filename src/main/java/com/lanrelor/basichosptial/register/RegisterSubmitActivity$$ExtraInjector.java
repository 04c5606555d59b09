/*
 * Copies three required launch extras into a RegisterSubmitActivity: the department name, the
 * doctor name and the chosen schedule. Each key is read through the Dart finder, and a missing key
 * throws an IllegalStateException before any later field is set.
 */
package com.lanrelor.basichosptial.register;

import com.f2prateek.dart.Dart;
import com.lanrelor.basichosptial.model.ListItemSchedulesModel;

public class RegisterSubmitActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, RegisterSubmitActivity target, Object source) {
    Object bundle;
    Object value;
    bundle = finder.getExtra(source, "dept_name");
    if (bundle == null) {
      throw new IllegalStateException("Required extra with key 'dept_name' for field 'dept_name' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    value = (String) bundle;

    target.deptName = (String) value;

    bundle = finder.getExtra(source, "doctor_name");
    if (bundle == null) {
      throw new IllegalStateException("Required extra with key 'doctor_name' for field 'doctor_name' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    value = (String) bundle;

    target.doctorName = (String) value;

    // The schedule extra must be a ListItemSchedulesModel; a value of any other type fails the
    // cast with a ClassCastException rather than the state exception.
    bundle = finder.getExtra(source, "models");
    if (bundle == null) {
      throw new IllegalStateException("Required extra with key 'models' for field 'models' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    value = (ListItemSchedulesModel) bundle;

    target.schedules = (ListItemSchedulesModel) value;

  }
}
