/*
 * Binds the view with id list_view from the source into MedicineCategroyListActivity.listview, and
 * clears that field again in reset.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class MedicineCategroyListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, MedicineCategroyListActivity target, Object source) {
    View view;
    // findOptionalView returns null instead of throwing, so the check below is what makes the view
    // required.
    view = finder.findOptionalView(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689490' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (ListView) view;
  }

  /**
   * Drops the activity's reference to the list view.
   */
  public static void reset(MedicineCategroyListActivity target) {
    target.listview = null;

  }
}
