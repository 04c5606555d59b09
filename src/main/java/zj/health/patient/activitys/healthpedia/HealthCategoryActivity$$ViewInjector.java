/*
 * Binds and clears HealthCategoryActivity's listview field. inject looks up the list view in
 * source and fails with IllegalStateException when it is absent, and reset sets the field back to
 * null.
 */
package zj.health.patient.activitys.healthpedia;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class HealthCategoryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.HealthCategoryActivity target, Object source) {
    View view;
    // findOptionalView can return null, so the check below turns a missing required view into an
    // explicit error.
    view = finder.findOptionalView(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689490' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (ListView) view;
  }

  public static void reset(zj.health.patient.activitys.healthpedia.HealthCategoryActivity target) {
    target.listview = null;
  }
}
