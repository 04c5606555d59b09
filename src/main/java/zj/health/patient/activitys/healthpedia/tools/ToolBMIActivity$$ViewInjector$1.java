/*
 * Click listener that forwards each tap to the BMI activity's bmi method, casting the tapped view
 * to Button first.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.Button;

final class ToolBMIActivity$$ViewInjector$1 implements View.OnClickListener {
  final ToolBMIActivity activity;

  ToolBMIActivity$$ViewInjector$1(ToolBMIActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.bmi((Button) view);
  }
}
