/*
 * Click listener that forwards a tap to submit() on the ToolSmokeActivity it was built with.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

final class ToolSmokeActivity$$ViewInjector$1 implements View.OnClickListener {
  final ToolSmokeActivity activity;

  ToolSmokeActivity$$ViewInjector$1(ToolSmokeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.submit();
  }
}
