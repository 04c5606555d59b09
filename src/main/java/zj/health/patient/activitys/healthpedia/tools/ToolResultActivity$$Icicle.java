/*
 * Saves ToolResultActivity's resultText into a Bundle under BASE_KEY plus "result" and reads it
 * back. Restoring from a null Bundle leaves the field unchanged. The key prefix is the class's
 * full name, which keeps the entry apart from other keys in the same Bundle.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;

final class ToolResultActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.tools.ToolResultActivity$$Icicle.";

  private ToolResultActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.patient.activitys.healthpedia.tools.ToolResultActivity object, Bundle outState) {
    outState.putString(BASE_KEY + "result", object.resultText);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.healthpedia.tools.ToolResultActivity object, Bundle state) {
    if (state == null) {
      return;
    }
    object.resultText = (java.lang.String) state.getString(BASE_KEY + "result");
  }
}
