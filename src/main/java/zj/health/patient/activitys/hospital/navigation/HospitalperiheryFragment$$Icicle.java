/*
 * Saves and restores the list fragment's category flag, longitude and latitude in a Bundle, each
 * under the class-name prefix plus the field name. A null bundle leaves all three fields
 * unchanged, and absent keys read back as 0.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

final class HospitalperiheryFragment$$Icicle {

  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment$$Icicle.";

  private HospitalperiheryFragment$$Icicle() {
  }

  public static void saveInstanceState(HospitalperiheryFragment target, Bundle state) {
    state.putInt(BASE_KEY + "flag", target.flag);
    state.putDouble(BASE_KEY + "longitude", target.longitude);
    state.putDouble(BASE_KEY + "latitude", target.latitude);
  }

  public static void restoreInstanceState(HospitalperiheryFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.flag = state.getInt(BASE_KEY + "flag");
    target.longitude = state.getDouble(BASE_KEY + "longitude");
    target.latitude = state.getDouble(BASE_KEY + "latitude");
  }
}
