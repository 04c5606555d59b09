/*
 * Copies the required "model" intent extra into the activity's locationModel field through the
 * given finder, throwing IllegalStateException when the extra is missing rather than leaving the
 * field null.
 */
package zj.health.patient.activitys.hospital.navigation;

import com.f2prateek.dart.Dart;

import zj.health.patient.activitys.hospital.navigation.model.HospitalLocationModel;

public class HospitalperiheryActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, HospitalperiheryActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "model");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'model' for field 'locationModel' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.locationModel = (HospitalLocationModel) value;
  }
}
