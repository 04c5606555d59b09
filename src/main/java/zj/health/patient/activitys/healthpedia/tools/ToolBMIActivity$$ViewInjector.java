/*
 * Connects a BMI activity to its content views. It looks up the height and weight text fields by
 * id and stores them on the target. It then looks up the submit view and attaches a listener that
 * calls bmi. If any of these views is missing, inject throws IllegalStateException, and reset
 * clears the two stored fields.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class ToolBMIActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolBMIActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tool_bmi_edt_high);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690018' for field 'edtHigh' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.edtHigh = (EditText) view;
    view = finder.findOptionalView(source, R.id.tool_bmi_edt_weight);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690020' for field 'edtWeight' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.edtWeight = (EditText) view;
    view = finder.findOptionalView(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689506' for method 'bmi' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The listener is attached only after both text fields are assigned, so bmi finds them set
    // when a click arrives.
    view.setOnClickListener(new zj.health.patient.activitys.healthpedia.tools.ToolBMIActivity$$ViewInjector$1(target));
  }

  /**
   * Only the field references are dropped; the listener on the submit view stays attached.
   */
  public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolBMIActivity target) {
    target.edtHigh = null;
    target.edtWeight = null;
  }
}
