/*
 * Looks up the text view and the check box of a check-list row inside the source object and stores
 * them in ListItemCheckAdapter.ViewHolder; reset sets both fields back to null.
 */
package zj.health.patient.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class ListItemCheckAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemCheckAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.list_item_check_text);
    // findOptionalView can return null, so a missing view becomes an IllegalStateException naming
    // the field rather than a later NullPointerException inside bind.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690103' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (android.widget.TextView) view;
    view = finder.findOptionalView(source, R.id.list_item_check);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690104' for field 'check' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.check = (android.widget.CheckBox) view;
  }

  public static void reset(ListItemCheckAdapter.ViewHolder target) {
    target.text = null;
    target.check = null;
  }
}
