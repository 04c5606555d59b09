/*
 * Fills the header holder's text field with the TextView found under one id in the given source,
 * and reset clears it again. A null lookup throws IllegalStateException at once, so an incomplete
 * header layout fails at injection rather than later in bind.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class DiseaseLetterAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DiseaseLetterAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131690144);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690144' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
  }

  public static void reset(DiseaseLetterAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}
