/*
 * Saves and restores MedicineTopSecondListActivity's classId and className in a Bundle. The keys
 * carry this class's qualified name as a prefix, which keeps them apart from other keys in the
 * same bundle. A null bundle on restore leaves both fields unchanged.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

final class MedicineTopSecondListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.medicine.MedicineTopSecondListActivity$$Icicle.";

  private MedicineTopSecondListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.medicine.MedicineTopSecondListActivity object, Bundle bundle) {
    bundle.putLong(BASE_KEY + "class_id", object.classId);
    bundle.putString(BASE_KEY + "class_name", object.className);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.medicine.MedicineTopSecondListActivity object, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    // A missing key yields 0 for classId and null for className.
    object.classId = bundle.getLong(BASE_KEY + "class_id");
    object.className = bundle.getString(BASE_KEY + "class_name");
  }
}
