/*
 * Saves AssayDetailActivity's classId and className into a Bundle and restores them, keying each
 * value by a class-specific prefix plus a short suffix so they stay apart from other entries in
 * the bundle.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;

final class AssayDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.assay.AssayDetailActivity$$Icicle.";

  private AssayDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.assay.AssayDetailActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.classId);
    outState.putString(BASE_KEY + "name", target.className);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.assay.AssayDetailActivity target, Bundle savedInstanceState) {
    // A null bundle leaves both fields unchanged.
    if (savedInstanceState == null) return;
    target.classId = savedInstanceState.getLong(BASE_KEY + "id");
    target.className = savedInstanceState.getString(BASE_KEY + "name");
  }
}
