/*
 * Binds ToolSmokeActivity's two text fields and three radio buttons from an inflated view or
 * activity, and routes taps on the submit view to the activity's submit(). inject must run before
 * any of those fields are read, and reset nulls the five view fields again.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class ToolSmokeActivity$$ViewInjector {
  /**
   * Each lookup goes through findOptionalView and then throws here, so a layout lacking any of
   * these ids fails at injection time rather than later with a null field. The cast after each
   * check fails if the view has another type.
   */
  public static void inject(ButterKnife.Finder finder, final ToolSmokeActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tool_smoke_edt_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690038' for field 'edtTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.edtTime = (EditText) view;
    view = finder.findOptionalView(source, R.id.tool_smoke_edt_acount);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690039' for field 'edtAcount' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.edtAcount = (EditText) view;
    view = finder.findOptionalView(source, R.id.tool_smoke_ra_h);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690040' for field 'radioHigh' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radioHigh = (RadioButton) view;
    view = finder.findOptionalView(source, R.id.tool_smoke_ra_n);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690041' for field 'radioNormal' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radioNormal = (RadioButton) view;
    view = finder.findOptionalView(source, R.id.tool_smoke_ra_l);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690042' for field 'radioLow' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radioLow = (RadioButton) view;
    view = finder.findOptionalView(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689506' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The submit view is not kept in a field; only its listener holds the target.
    view.setOnClickListener(new ToolSmokeActivity$$ViewInjector$1(target));
  }

  /**
   * Does not detach the submit listener, so that listener still refers to the target after reset.
   */
  public static void reset(ToolSmokeActivity target) {
    target.edtTime = null;
    target.edtAcount = null;
    target.radioHigh = null;
    target.radioNormal = null;
    target.radioLow = null;
  }
}
