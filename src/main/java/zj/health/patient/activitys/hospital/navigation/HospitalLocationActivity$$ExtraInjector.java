/*
 * Copies the required "model" extra from a source into the target activity's locationModel field.
 * Dart.Finder looks the extra up, and a missing value stops injection with an
 * IllegalStateException rather than leaving the field null.
 */
package zj.health.patient.activitys.hospital.navigation;

import com.f2prateek.dart.Dart;

public class HospitalLocationActivity$$ExtraInjector {
  public static void inject(final Dart.Finder finder, final zj.health.patient.activitys.hospital.navigation.HospitalLocationActivity target, final Object source) {
    Object extra = null;
    extra = finder.getExtra(source, "model");
    // A null extra is treated as absent, so a "model" key stored with a null value also throws
    // here.
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'model' for field 'locationModel' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.locationModel = (zj.health.patient.activitys.hospital.navigation.model.HospitalLocationModel) extra;
  }
}
