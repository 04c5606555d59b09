/*
 * Binds ToolWHRActivity's waist and hip text fields and the rbMan radio button. It throws
 * IllegalStateException at injection when any id is missing, and reset clears the same three
 * fields.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class ToolWHRActivity$$ViewInjector {
  /**
   * No click listener is set here; the activity attaches its own listener to the submit view after
   * injection.
   */
  public static void inject(ButterKnife.Finder finder, ToolWHRActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tool_whr_edt_waistline);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690043' for field 'etWaistline' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.etWaistline = (EditText) view;
    view = finder.findOptionalView(source, R.id.tool_whr_edt_hipline);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690044' for field 'etHipline' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.etHipline = (EditText) view;
    view = finder.findOptionalView(source, R.id.rb_man);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690045' for field 'rbMan' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rbMan = (RadioButton) view;
  }

  /**
   * After reset, the activity's onClick fails on the nulled fields, and its catch block turns that
   * into the wrong-input toast.
   */
  public static void reset(ToolWHRActivity target) {
    target.etWaistline = null;
    target.etHipline = null;
    target.rbMan = null;
  }
}
