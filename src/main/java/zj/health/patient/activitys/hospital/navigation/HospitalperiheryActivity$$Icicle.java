/*
 * Writes the activity's locationModel into a Bundle as a parcelable and reads it back, keyed by
 * the class-name prefix plus the field name; restoring from a null bundle does nothing, and a
 * bundle without the key yields null.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

import zj.health.patient.activitys.hospital.navigation.model.HospitalLocationModel;

final class HospitalperiheryActivity$$Icicle {

  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity$$Icicle.";

  private HospitalperiheryActivity$$Icicle() {
  }

  public static void saveInstanceState(HospitalperiheryActivity target, Bundle state) {
    state.putParcelable(BASE_KEY + "locationModel", target.locationModel);
  }

  public static void restoreInstanceState(HospitalperiheryActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.locationModel = (HospitalLocationModel) state.getParcelable(BASE_KEY + "locationModel");
  }
}
