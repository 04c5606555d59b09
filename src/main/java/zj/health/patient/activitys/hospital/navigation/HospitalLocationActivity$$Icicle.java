/*
 * Saves and restores two fields of HospitalLocationActivity, locationModel and isLoading, in an
 * Android Bundle. Each key is BASE_KEY plus the field name, so these entries don't collide with
 * other keys in the same bundle.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

final class HospitalLocationActivity$$Icicle {
  private HospitalLocationActivity$$Icicle() {
  }
  /**
   * Prefix for every key this class writes. Saving and restoring must build the same key strings,
   * or restore reads defaults.
   */
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalLocationActivity$$Icicle.";

  public static void saveInstanceState(zj.health.patient.activitys.hospital.navigation.HospitalLocationActivity target, Bundle state) {
    state.putParcelable(BASE_KEY + "locationModel", target.locationModel);
    state.putBoolean(BASE_KEY + "isLoading", target.isLoading);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.hospital.navigation.HospitalLocationActivity target, Bundle state) {
    // A first launch has no saved bundle, so restore returns early and leaves the fields as they
    // are.
    if (state == null) {
      return;
    }
    target.locationModel = state.getParcelable(BASE_KEY + "locationModel");
    // getBoolean yields false when the key is missing, so isLoading restores as false if it was
    // never saved.
    target.isLoading = state.getBoolean(BASE_KEY + "isLoading");
  }
}
