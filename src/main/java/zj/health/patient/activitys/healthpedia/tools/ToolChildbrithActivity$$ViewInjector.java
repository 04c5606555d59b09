/*
 * Binds the due-date activity. It finds the wheel date picker by id and stores it in datePicker,
 * then attaches a listener on the submit view that calls submit. If either lookup fails, inject
 * throws IllegalStateException; reset nulls only datePicker.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.date.WheelDatePicker;

public class ToolChildbrithActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.tools.ToolChildbrithActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.vaccine_wheel_date_picker);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689510' for field 'datePicker' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.datePicker = (WheelDatePicker) view;
    view = finder.findOptionalView(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689506' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // datePicker is assigned before this listener exists, so submit can read the picker on the
    // first click.
    view.setOnClickListener(new zj.health.patient.activitys.healthpedia.tools.ToolChildbrithActivity$$ViewInjector$1(target));
  }

  public static void reset(zj.health.patient.activitys.healthpedia.tools.ToolChildbrithActivity target) {
    target.datePicker = null;
  }
}
