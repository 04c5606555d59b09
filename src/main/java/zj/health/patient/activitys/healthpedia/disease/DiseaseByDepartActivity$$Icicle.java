/*
 * Writes DiseaseByDepartActivity's classId and className into a Bundle on save and reads them back
 * on restore. The keys combine a prefix for that class with the field name.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

final class DiseaseByDepartActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.disease.DiseaseByDepartActivity$$Icicle.";

  private DiseaseByDepartActivity$$Icicle() {
  }

  public static void saveInstanceState(DiseaseByDepartActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "class_id", target.classId);
    outState.putString(BASE_KEY + "class_name", target.className);
  }

  public static void restoreInstanceState(DiseaseByDepartActivity target, Bundle savedState) {
    // When there is no saved Bundle, both fields keep their current values.
    if (savedState == null) {
      return;
    }
    target.classId = savedState.getLong(BASE_KEY + "class_id");
    target.className = savedState.getString(BASE_KEY + "class_name");
  }
}
