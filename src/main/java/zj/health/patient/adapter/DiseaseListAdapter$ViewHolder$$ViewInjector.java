/*
 * Puts the TextView found under one id in the given source into the row holder's key field,
 * throwing IllegalStateException when it is absent so a wrong layout fails early; reset sets key
 * back to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class DiseaseListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DiseaseListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131690143);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690143' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(DiseaseListAdapter.ViewHolder target) {
    target.key = null;
  }
}
