package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

/**
 * Saves the classId and className of a MedicineDetailActivity in a Bundle under keys prefixed with
 * the helper's full name, and restores them from it. A null bundle on restore is ignored.
 */
final class MedicineDetailActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.medicine.MedicineDetailActivity$$Icicle.";

    private MedicineDetailActivity$$Icicle() {
    }

    public static void saveInstanceState(MedicineDetailActivity target, Bundle state) {
        // The keys "id" and "name" differ from the field names, and restore reads the same keys.
        state.putLong(BASE_KEY + "id", target.classId);
        state.putString(BASE_KEY + "name", target.className);
    }

    public static void restoreInstanceState(MedicineDetailActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        target.classId = state.getLong(BASE_KEY + "id");
        target.className = state.getString(BASE_KEY + "name");
    }
}
