/*
 * Copies the keyword field of a FirstAidSearchFragment into a Bundle under BASE_KEY plus "keyword"
 * and reads it back; restoring from a null Bundle leaves the field untouched.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.os.Bundle;

final class FirstAidSearchFragment$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.fristaid.FirstAidSearchFragment$$Icicle.";

    private FirstAidSearchFragment$$Icicle() { }

    public static void saveInstanceState(FirstAidSearchFragment target, Bundle state) {
        state.putString(BASE_KEY + "keyword", target.keyword);
    }

    public static void restoreInstanceState(FirstAidSearchFragment target, Bundle state) {
        if (state == null) {
            return;
        }
        target.keyword = state.getString(BASE_KEY + "keyword");
    }
}
