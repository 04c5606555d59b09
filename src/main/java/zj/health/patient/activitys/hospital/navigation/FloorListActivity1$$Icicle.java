/*
 * Copies FloorListActivity1's keyword, type and id into a Bundle and back. Each key is prefixed
 * with this class's full name so it can't collide with other entries in the same bundle.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

final class FloorListActivity1$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.FloorListActivity1$$Icicle.";

    private FloorListActivity1$$Icicle() {
    }

    public static void saveInstanceState(FloorListActivity1 target, Bundle outState) {
        outState.putString(BASE_KEY + "keywrod", target.keyword);
        outState.putInt(BASE_KEY + "type", target.type);
        outState.putInt(BASE_KEY + "id", target.id);
    }

    public static void restoreInstanceState(FloorListActivity1 target, Bundle savedState) {
        // Without saved state the fields keep their current values; a missing key would read back
        // as null or 0.
        if (savedState == null) {
            return;
        }
        target.keyword = savedState.getString(BASE_KEY + "keywrod");
        target.type = savedState.getInt(BASE_KEY + "type");
        target.id = savedState.getInt(BASE_KEY + "id");
    }
}
