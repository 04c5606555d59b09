/*
 * Binds the first-aid list screen's list view: inject looks up R.id.list_view in the source
 * through the finder, throws IllegalStateException when it is absent, and stores it in the
 * target's listview field; reset sets that field back to null.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class MedicineFirstAidListActivity$$ViewInjector {   
    public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.medicine.MedicineFirstAidListActivity target, Object source) {     
      View view;    
      // The null check below is what makes this view required, since the finder is asked for it as
      // an optional view.
      view = finder.findOptionalView(source, R.id.list_view);    
      if (view == null) {   
        throw new IllegalStateException("Required view with id '2131689490' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");    
      }   
      target.listview = (android.widget.ListView) view;   
    }   
      
    public static void reset(zj.health.patient.activitys.healthpedia.medicine.MedicineFirstAidListActivity target) {    
      target.listview = null;   
    }   
}
