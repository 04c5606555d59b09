/*
 * Saves BodyFragment's type into a bundle and reads it back under the same class-qualified key; a
 * null bundle leaves type untouched, and a missing key restores 0.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

final class BodyFragment$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.symptom.BodyFragment$$Icicle.";

    private BodyFragment$$Icicle() {
    }

    public static void saveInstanceState(BodyFragment target, Bundle state) {
        state.putInt("zj.health.patient.activitys.symptom.BodyFragment$$Icicle.type", target.type);
    }

    public static void restoreInstanceState(BodyFragment target, Bundle state) {
        if (state != null) {
            target.type = state.getInt(BASE_KEY + "type");
        }
    }
}
