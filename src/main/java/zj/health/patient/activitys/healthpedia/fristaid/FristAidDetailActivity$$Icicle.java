/*
 * Copies classId and className of a FristAidDetailActivity into a Bundle, under BASE_KEY plus
 * "class_id" and "class_name", and reads them back. A null Bundle leaves both fields as they are,
 * and a missing "class_id" key restores as 0, per Bundle.getLong.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.os.Bundle;

final class FristAidDetailActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.fristaid.FristAidDetailActivity$$Icicle.";

    private FristAidDetailActivity$$Icicle() { }

    public static void saveInstanceState(FristAidDetailActivity target, Bundle state) {
        state.putLong(BASE_KEY + "class_id", target.classId);
        state.putString(BASE_KEY + "class_name", target.className);
    }

    public static void restoreInstanceState(FristAidDetailActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        target.classId = state.getLong(BASE_KEY + "class_id");
        target.className = state.getString(BASE_KEY + "class_name");
    }
}
