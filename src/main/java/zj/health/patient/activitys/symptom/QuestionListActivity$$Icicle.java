/*
 * Copies QuestionListActivity's classId and className into a Bundle and back. Each key is prefixed
 * with BASE_KEY so it cannot clash with other entries in the same Bundle.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

/** <b>Icicle generated code</b>. Do not modify by hand. */
final class QuestionListActivity$$Icicle {
  private QuestionListActivity$$Icicle() {
  }
  
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.symptom.QuestionListActivity$$Icicle.";
  
  public static void saveInstanceState(zj.health.patient.activitys.symptom.QuestionListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "class_id", target.classId);
    state.putString(BASE_KEY + "class_name", target.className);
  }
  
  public static void restoreInstanceState(zj.health.patient.activitys.symptom.QuestionListActivity target, Bundle state) {
    // A null Bundle leaves both fields as they are. A Bundle without these keys yields 0 for
    // classId and null for className.
    if (state == null) {
      return;
    }
    target.classId = state.getLong(BASE_KEY + "class_id");
    target.className = state.getString(BASE_KEY + "class_name");
  }
}
