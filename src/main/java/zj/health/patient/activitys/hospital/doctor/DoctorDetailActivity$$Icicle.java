/*
 * Saves and restores DoctorDetailActivity's classId and className in a Bundle. The keys are
 * prefixed with BASE_KEY, so they do not clash with the plain "class_id" and "class_name" keys
 * used elsewhere.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

final class DoctorDetailActivity$$Icicle {
  private static final String BASE_KEY =
      "zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity$$Icicle.";

  private DoctorDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(DoctorDetailActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "class_id", target.classId);
    outState.putString(BASE_KEY + "class_name", target.className);
  }

  public static void restoreInstanceState(DoctorDetailActivity target, Bundle savedState) {
    // A null bundle leaves both fields as they are.
    if (savedState == null) {
      return;
    }
    target.classId = savedState.getLong(BASE_KEY + "class_id");
    target.className = savedState.getString(BASE_KEY + "class_name");
  }
}
