/*
 * Click listener that calls ToolHeptitesbActivity.submit on every tap, whatever view it is
 * attached to.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

final class ToolHeptitesbActivity$$ViewInjector$1 implements View.OnClickListener {
  final ToolHeptitesbActivity activity;

  ToolHeptitesbActivity$$ViewInjector$1(ToolHeptitesbActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.submit();
  }
}
