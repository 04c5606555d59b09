/*
 * Binds the sticky-header list view and the letter index view of the letter list screen onto the
 * activity's fields, and reset clears both. Each lookup is required.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.LetterListView;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class DiseaseLetterListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DiseaseLetterListActivity target, Object source) {
    View view;
    // If a view is not found, inject stops with an IllegalStateException, and no field after it is
    // set.
    view = finder.findOptionalView(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689490' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (StickyListHeadersListView) view;
    view = finder.findOptionalView(source, R.id.letterlistview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689487' for field 'letterListView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.letterListView = (LetterListView) view;
  }

  /**
   * Drops both view references so the activity no longer holds the old views.
   */
  public static void reset(DiseaseLetterListActivity target) {
    target.listview = null;
    target.letterListView = null;
  }
}
