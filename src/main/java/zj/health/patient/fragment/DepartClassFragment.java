/*
 * Paged list of departments whose source depends on type: first-level classes, second-level
 * classes under a parent id, or the departments of one hospital. The type and id come from the
 * arguments, and createRequestListener turns them into the matching task. DepartListAdapter shows
 * the rows. When items are clickable, a click posts a DepartEvent with the department's id and
 * name on the shared bus.
 */
package zj.health.patient.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.dalvora.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.doctor.task.HospitalDepartListTask;
import zj.health.patient.adapter.DepartListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.task.DepartFristClassListTask;
import zj.health.patient.task.DepartSecondClassListTask;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DepartClassFragment extends PagedItemFragment<ListItemDepartModel> {
    long id;
    int type;

    /**
     * @param t 1:一级科室 2：二级科室 3：医院科室
     * @param i 二级科室时为一级科室id，医院科室时为医院id，一级科室里id值无用
     */
    public static DepartClassFragment newInstance(int t, long i) {
        DepartClassFragment listFragment = new DepartClassFragment();
        Bundle args = new Bundle();
        args.putInt("type", t);
        args.putLong("id", i);
        listFragment.setArguments(args);
        return listFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read on first creation and again after recreation, where saved state is
        // restored first.
        if (savedInstanceState == null) {
            // Both branches read the arguments the same way. Recreation only adds a restore of the
            // saved fields first, so the arguments have the last word.
            Bundle arguments = getArguments();
            if (arguments != null) {
                type = arguments.getInt("type");
                id = arguments.getLong("id");
            }
        } else {
            Bundles.restore(this, savedInstanceState);
            Bundle arguments = getArguments();
            if (arguments != null) {
                type = arguments.getInt("type");
                id = arguments.getLong("id");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Bundles.save(this, bundle);
    }

    @Override
    protected List<ListItemDepartModel> createItemList() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        ListPagerRequestListener task = null;
        // Any type other than 1, 2 or 3 leaves task null and returns it. For example,
        // newInstance(2, 7) yields a DepartSecondClassListTask with class fid 7, and
        // newInstance(3, 7) yields a HospitalDepartListTask for hospital 7.
        switch (type) {
            case 1:
                task = new DepartFristClassListTask(getActivity(), this);
                break;
            case 2:
                // The setter's return value is what gets assigned, so it must be the configured
                // task.
                task = new DepartSecondClassListTask(getActivity(), this).setClassFid(id);
                break;
            case 3:
                task = new HospitalDepartListTask(getActivity(), this).setHospitalId(id);
                break;
        }
        return task;
    }

    @Override
    protected FactoryAdapter<ListItemDepartModel> createAdapter(List<ListItemDepartModel> items) {
        return new DepartListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The parameter id here hides the field; the event uses the model's id instead.
        super.onListItemClick(l, v, position, id);
        if (isItemClickable()) {
            ListItemDepartModel item = (ListItemDepartModel) l.getItemAtPosition(position);
            DepartEvent event = new DepartEvent(item.id, item.name);
            BusProvider.getInstance().post(event);
        }
    }
}
