/*
 * Reads dept_code, dept_name, doctor_code and doctor_name from source through the finder into a
 * RegisterOutpatientListActivity, in that order. A null extra throws IllegalStateException naming
 * its key, and fields read before it stay assigned. For example, with dept_code and dept_name
 * present but doctor_code absent, deptCode and deptName are set and doctorName is never touched.
 */
package com.lanrelor.basichosptial.register;

import com.f2prateek.dart.Dart;

public class RegisterOutpatientListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, RegisterOutpatientListActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "dept_code");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'dept_code' for field 'dept_code' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The Long unboxes into the long field. An extra of another type fails the cast with
    // ClassCastException.
    target.deptCode = (Long) object;
    object = finder.getExtra(source, "dept_name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'dept_name' for field 'dept_name' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.deptName = (String) object;
    object = finder.getExtra(source, "doctor_code");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'doctor_code' for field 'doctor_code' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.doctorCode = (Long) object;
    object = finder.getExtra(source, "doctor_name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'doctor_name' for field 'doctor_name' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.doctorName = (String) object;
  }
}
