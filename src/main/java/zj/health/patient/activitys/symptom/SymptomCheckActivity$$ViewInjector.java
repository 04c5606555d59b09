/*
 * Finds the view with id R.id.header_right_small in source and attaches a listener that calls
 * SymptomCheckActivity.right when it is clicked.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.ButterKnife;

import com.lanbevo.waplink.R;

/** <b>ButterKnife code generated code</b>. Do not modify by hand. */
public class SymptomCheckActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.symptom.SymptomCheckActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.header_right_small);
    // A missing view is reported as an IllegalStateException rather than left without a listener.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689482' for method 'right' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new SymptomCheckActivity$$ViewInjector$1(target)
        );
  }

  /**
   * Nothing to clear, since inject stores no views in the target.
   */
  public static void reset(zj.health.patient.activitys.symptom.SymptomCheckActivity target) {
  }
}
