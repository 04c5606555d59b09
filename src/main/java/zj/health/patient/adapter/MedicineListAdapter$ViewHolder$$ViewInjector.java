/*
 * Finds the single text view of a medicine row and stores it in MedicineListAdapter.ViewHolder's
 * key field, throwing IllegalStateException when it is absent; reset sets the field back to null.
 */
package zj.health.patient.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class MedicineListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MedicineListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.list_item_single_key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690143' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (android.widget.TextView) view;
  }

  public static void reset(MedicineListAdapter.ViewHolder target) {
    target.key = null;
  }
}
