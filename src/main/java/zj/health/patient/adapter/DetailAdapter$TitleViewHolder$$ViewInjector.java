/*
 * Fills the title field of a DetailAdapter title-row holder from the detail_title_text view in
 * source, and clears it on reset.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class DetailAdapter$TitleViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailAdapter.TitleViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.detail_title_text);
    // A row layout lacking detail_title_text fails here instead of at setText in bind.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690108' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
  }

  public static void reset(DetailAdapter.TitleViewHolder target) {
    target.title = null;
  }
}
