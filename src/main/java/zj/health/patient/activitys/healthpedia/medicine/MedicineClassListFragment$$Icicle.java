/*
 * Saves classId, relationId and flag of a MedicineClassListFragment in a Bundle, and restores them
 * from it. Keys are prefixed with the helper's full class name so they don't clash with other
 * bundle entries. A null bundle on restore leaves the fields untouched.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

final class MedicineClassListFragment$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.medicine.MedicineClassListFragment$$Icicle.";

    private MedicineClassListFragment$$Icicle() {
    }

    public static void saveInstanceState(MedicineClassListFragment target, Bundle state) {
        // The key names here must match the ones read in restoreInstanceState.
        state.putLong(BASE_KEY + "class_id", target.classId);
        state.putLong(BASE_KEY + "relation_id", target.relationId);
        state.putInt(BASE_KEY + "flag", target.flag);
    }

    public static void restoreInstanceState(MedicineClassListFragment target, Bundle state) {
        if (state == null) {
            return;
        }
        target.classId = state.getLong(BASE_KEY + "class_id");
        target.relationId = state.getLong(BASE_KEY + "relation_id");
        target.flag = state.getInt(BASE_KEY + "flag");
    }
}
