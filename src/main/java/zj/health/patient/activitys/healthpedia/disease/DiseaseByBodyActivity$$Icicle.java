/*
 * Copies DiseaseByBodyActivity's classId and className into a Bundle and back out of it. Each key
 * is a class-specific prefix followed by the field name, which keeps these entries apart from
 * other keys in the same Bundle.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

final class DiseaseByBodyActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyActivity$$Icicle.";

  private DiseaseByBodyActivity$$Icicle() {
  }

  public static void saveInstanceState(DiseaseByBodyActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "class_id", target.classId);
    outState.putString(BASE_KEY + "class_name", target.className);
  }

  public static void restoreInstanceState(DiseaseByBodyActivity target, Bundle savedState) {
    // A null Bundle leaves both fields as they were.
    if (savedState == null) {
      return;
    }
    target.classId = savedState.getLong(BASE_KEY + "class_id");
    target.className = savedState.getString(BASE_KEY + "class_name");
  }
}
