/*
 * Copies the four date-scope fields of a VaccineListActivity (scope, year, month, day) into a
 * Bundle as longs and reads them back. Each value is stored under the class-qualified BASE_KEY
 * prefix plus the field name, so restore finds exactly the keys that save wrote.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

/**
 * Helper class used by Icepick to save/restore State for {@link VaccineListActivity}.
 */
final class VaccineListActivity$$Icicle {
    private static final String BASE_KEY =
            "zj.health.patient.activitys.healthpedia.vaccine.VaccineListActivity$$Icicle.";

    private VaccineListActivity$$Icicle() {
        // This class is not instantiable.
    }

    public static void saveInstanceState(VaccineListActivity target, Bundle state) {
        state.putLong(BASE_KEY + "scope", target.scope);
        state.putLong(BASE_KEY + "year", target.year);
        state.putLong(BASE_KEY + "month", target.month);
        state.putLong(BASE_KEY + "day", target.day);
    }

    public static void restoreInstanceState(VaccineListActivity target, Bundle state) {
        // A null bundle, as on a first launch, leaves the target's fields unchanged.
        if (state == null) {
            return;
        }
        target.scope = state.getLong(BASE_KEY + "scope");
        target.year = state.getLong(BASE_KEY + "year");
        target.month = state.getLong(BASE_KEY + "month");
        target.day = state.getLong(BASE_KEY + "day");
    }
}
