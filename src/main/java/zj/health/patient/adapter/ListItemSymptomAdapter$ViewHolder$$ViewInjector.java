/*
 * Injects the label and the delete button of a deletable symptom row into
 * ListItemSymptomAdapter.ViewHolder, throwing IllegalStateException on the first absent view;
 * reset nulls both fields.
 */
package zj.health.patient.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class ListItemSymptomAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemSymptomAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.list_item_delete_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690105' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (android.widget.TextView) view;
    view = finder.findOptionalView(source, R.id.list_item_delete);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690106' for field 'delete' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The delete view must be a Button in the layout, or this cast throws ClassCastException.
    target.delete = (android.widget.Button) view;
  }

  public static void reset(ListItemSymptomAdapter.ViewHolder target) {
    target.text = null;
    target.delete = null;
  }
}
