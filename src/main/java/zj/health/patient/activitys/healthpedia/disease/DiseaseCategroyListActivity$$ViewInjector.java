/*
 * Finds the list_view view in the given source and assigns it to DiseaseCategroyListActivity's
 * listview field. reset clears that field again.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class DiseaseCategroyListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.disease.DiseaseCategroyListActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.list_view);
    // A missing view is treated as an error and throws IllegalStateException, rather than leaving
    // listview null.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689490' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (android.widget.ListView) view;
  }

  public static void reset(zj.health.patient.activitys.healthpedia.disease.DiseaseCategroyListActivity target) {
    target.listview = null;
  }
}
