/*
 * Copies the type and itemId fields of a FristAidFragment into a Bundle and reads them back;
 * itemId is stored under BASE_KEY plus "id", not "itemId". A null Bundle leaves both fields
 * unchanged.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.os.Bundle;

final class FristAidFragment$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.fristaid.FristAidFragment$$Icicle.";

    private FristAidFragment$$Icicle() { }

    public static void saveInstanceState(FristAidFragment target, Bundle state) {
        state.putInt(BASE_KEY + "type", target.type);
        state.putLong(BASE_KEY + "id", target.itemId);
    }

    public static void restoreInstanceState(FristAidFragment target, Bundle state) {
        if (state == null) {
            return;
        }
        target.type = state.getInt(BASE_KEY + "type");
        target.itemId = state.getLong(BASE_KEY + "id");
    }
}
