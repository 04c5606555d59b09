/*
 * Finds the key and value text views of a vaccine row and assigns them to
 * ListItemVaccineAdapter.ViewHolder, raising IllegalStateException for the first one missing;
 * reset clears both fields.
 */
package zj.health.patient.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class ListItemVaccineAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemVaccineAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689485' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (android.widget.TextView) view;
    // value is still required here even though bind may hide it, so the row layout must always
    // include it.
    view = finder.findOptionalView(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689511' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (android.widget.TextView) view;
  }

  public static void reset(ListItemVaccineAdapter.ViewHolder target) {
    target.key = null;
    target.value = null;
  }
}
