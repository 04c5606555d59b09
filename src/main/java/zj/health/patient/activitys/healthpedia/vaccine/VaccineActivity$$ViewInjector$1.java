/*
 * Click listener that forwards a tap to openNote() on the VaccineActivity it was built with.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.view.View;

final class VaccineActivity$$ViewInjector$1 implements View.OnClickListener {
  final VaccineActivity activity;

  VaccineActivity$$ViewInjector$1(VaccineActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.openNote();
  }
}
