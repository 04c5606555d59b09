/*
 * Saves and restores the floor list fragment's type, search key and floor id, keyed by the
 * class-name prefix; floorId is stored under "id". A null bundle changes nothing, while missing
 * keys restore 0, null and 0.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

final class ListFloorFacultyFragment$$Icicle {

  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.ListFloorFacultyFragment$$Icicle.";

  private ListFloorFacultyFragment$$Icicle() {
  }

  public static void saveInstanceState(ListFloorFacultyFragment target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
    state.putString(BASE_KEY + "key", target.key);
    state.putLong(BASE_KEY + "id", target.floorId);
  }

  public static void restoreInstanceState(ListFloorFacultyFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.type = state.getInt(BASE_KEY + "type");
    target.key = state.getString(BASE_KEY + "key");
    target.floorId = state.getLong(BASE_KEY + "id");
  }
}
