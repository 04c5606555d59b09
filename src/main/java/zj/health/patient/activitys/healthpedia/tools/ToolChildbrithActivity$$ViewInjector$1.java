/*
 * Click listener that calls the activity's submit method on every tap, whichever view it is
 * attached to.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

final class ToolChildbrithActivity$$ViewInjector$1 implements View.OnClickListener {
  final ToolChildbrithActivity activity;

  ToolChildbrithActivity$$ViewInjector$1(ToolChildbrithActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.submit();
  }
}
