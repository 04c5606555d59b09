/*
 * Binds the five radio groups rgA through rgE of ToolHeptitesbActivity by id, one after another,
 * and attaches a listener on the submit view that calls submit. The first missing view stops
 * binding with IllegalStateException and leaves any later fields unset. reset nulls all five
 * groups but leaves the submit listener attached.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class ToolHeptitesbActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolHeptitesbActivity target, Object source) {
    View view;
    // The groups are looked up in order a to e. The activity later casts child 0 of each group to
    // RadioButton, so every group in the layout needs a RadioButton as its first child.
    view = finder.findOptionalView(source, R.id.tool_heptitesb_rg_a);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690025' for field 'rgA' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rgA = (RadioGroup) view;
    view = finder.findOptionalView(source, R.id.tool_heptitesb_rg_b);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690026' for field 'rgB' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rgB = (RadioGroup) view;
    view = finder.findOptionalView(source, R.id.tool_heptitesb_rg_c);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690027' for field 'rgC' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rgC = (RadioGroup) view;
    view = finder.findOptionalView(source, R.id.tool_heptitesb_rg_d);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690028' for field 'rgD' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rgD = (RadioGroup) view;
    view = finder.findOptionalView(source, R.id.tool_heptitesb_rg_e);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690029' for field 'rgE' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rgE = (RadioGroup) view;
    view = finder.findOptionalView(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689506' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The listener is attached after every group field is set, so submit can read all five groups
    // when it is clicked.
    view.setOnClickListener(new zj.health.patient.activitys.healthpedia.tools.ToolHeptitesbActivity$$ViewInjector$1(target));
  }

  /**
   * Only the field references are cleared; the views themselves are left untouched.
   */
  public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolHeptitesbActivity target) {
    target.rgA = null;
    target.rgB = null;
    target.rgC = null;
    target.rgD = null;
    target.rgE = null;
  }
}
