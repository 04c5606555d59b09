/*
 * Binds BodyListAdapter.ViewHolder's key field to the TextView with id
 * R.id.list_item_single_key_text inside the row view, and clears the field in reset.
 */
package zj.health.patient.activitys.symptom.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

/** <b>ButterKnife code generated code</b>. Do not modify by hand. */
public class BodyListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.symptom.adapter.BodyListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.list_item_single_key_text);
    // A missing view throws IllegalStateException, and a view that is not a TextView fails at the
    // cast below.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690143' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(zj.health.patient.activitys.symptom.adapter.BodyListAdapter.ViewHolder target) {
    target.key = null;
  }
}
