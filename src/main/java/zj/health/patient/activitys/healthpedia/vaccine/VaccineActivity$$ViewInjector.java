/*
 * Binds VaccineActivity's date picker field and wires three clicks: the header's small right view
 * to openNote, vaccine_all to openAllList, and vaccine_now to openNowList. Any missing id throws
 * IllegalStateException during inject, so the layout must contain all four.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.date.WheelDatePicker;

public class VaccineActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VaccineActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.vaccine_wheel_date_picker);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689510' for field 'datePicker' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.datePicker = (WheelDatePicker) view;
    // This id comes from the com.lanbevo.waplink R class, not the app's own R.
    view = finder.findOptionalView(source, com.lanbevo.waplink.R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689482' for method 'note' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each listener object captures the target, so the three views keep the activity reachable
    // until their listeners are replaced.
    view.setOnClickListener(new VaccineActivity$$ViewInjector$1(target));
    view = finder.findOptionalView(source, R.id.vaccine_all);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690092' for method 'all' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new VaccineActivity$$ViewInjector$2(target));
    view = finder.findOptionalView(source, R.id.vaccine_now);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690093' for method 'now' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new VaccineActivity$$ViewInjector$3(target));
  }

  /**
   * Only datePicker is cleared; the three click listeners stay attached.
   */
  public static void reset(VaccineActivity target) {
    target.datePicker = null;
  }
}
