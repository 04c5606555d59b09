/*
 * Binds VaccineAboutActivity's ListView from the list_view id, throwing IllegalStateException at
 * injection if the layout lacks it; reset sets the field back to null.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class VaccineAboutActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, VaccineAboutActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689490' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (ListView) view;
  }

  public static void reset(VaccineAboutActivity target) {
    target.listview = null;
  }
}
