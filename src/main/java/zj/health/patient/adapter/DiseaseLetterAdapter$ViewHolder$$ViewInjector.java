/*
 * Assigns the TextView found under one id in the given source to the row holder's key field,
 * throwing IllegalStateException when the lookup returns null; reset sets key back to null so the
 * holder drops the view.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class DiseaseLetterAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DiseaseLetterAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131690143);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690143' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(DiseaseLetterAdapter.ViewHolder target) {
    target.key = null;
  }
}
