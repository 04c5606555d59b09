/*
 * Copies the keyword field of a FirstAidSearchActivity into a Bundle under BASE_KEY plus "keyword"
 * and reads it back; restoring from a null Bundle leaves the field untouched.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.os.Bundle;

final class FirstAidSearchActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.fristaid.FirstAidSearchActivity$$Icicle.";

    private FirstAidSearchActivity$$Icicle() { }

    public static void saveInstanceState(FirstAidSearchActivity target, Bundle state) {
        state.putString(BASE_KEY + "keyword", target.keyword);
    }

    public static void restoreInstanceState(FirstAidSearchActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        target.keyword = state.getString(BASE_KEY + "keyword");
    }
}
