/*
 * Click listener that forwards each click to the activity's right method; the clicked view must be
 * an ImageButton, or the cast throws ClassCastException.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;
import android.widget.ImageButton;

final class SymptomCheckActivity$$ViewInjector$1 implements View.OnClickListener {
  final zj.health.patient.activitys.symptom.SymptomCheckActivity target;
  @Override public void onClick(View view) {
    target.right((ImageButton) view);
  }
  SymptomCheckActivity$$ViewInjector$1(zj.health.patient.activitys.symptom.SymptomCheckActivity target) {
    this.target = target;
  }
}
