/*
 * Lists floor and faculty entries in a paged multi-type list, either the children of one floor id
 * or the results of a key search. The type chosen by the factory method decides how
 * createPagerListener configures the ListFloorTask. Type, key and id survive recreation through
 * Bundles. setKey lets a caller change the search key later and reload the list.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.hospital.navigation.adapter.ListItemFloorFacultyAdapter;
import zj.health.patient.activitys.hospital.navigation.model.ListItemFloorFacultyModel;
import zj.health.patient.activitys.hospital.navigation.task.ListFloorTask;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemMultiTypeFragment;

public class ListFloorFacultyFragment extends PagedItemMultiTypeFragment<ListItemFloorFacultyModel> {
    int type;
    String key;
    long floorId;

    public static ListFloorFacultyFragment newInstanceById(long floorId) {
        ListFloorFacultyFragment fragment = new ListFloorFacultyFragment();
        Bundle args = new Bundle();
        // Type 0 selects loading by parent floor id in createPagerListener.
        args.putInt("type", 0);
        args.putLong("id", floorId);
        fragment.setArguments(args);
        return fragment;
    }

    public static ListFloorFacultyFragment newInstanceByKey(String key) {
        ListFloorFacultyFragment fragment = new ListFloorFacultyFragment();
        Bundle args = new Bundle();
        // Type 1 means searching by key.
        args.putInt("type", 1);
        args.putString("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The no-search-result text is used as the empty message for both kinds of list.
        setEmptyTextRes(R.string.tip_no_searh_result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on a fresh start; after recreation the saved values are used, so
        // a key set later through setKey is kept. Worked case: newInstanceByKey puts no "id", so
        // floorId reads 0; newInstanceById puts no "key", so key is null.
        if (savedInstanceState == null) {
            Bundle arguments = this.getArguments();
            if (arguments != null) {
                type = arguments.getInt("type");
                floorId = arguments.getLong("id");
                key = arguments.getString("key");
            }
        } else {
            Bundles.restore(this, savedInstanceState);
        }
    }

    public void setKey(String key) {
        this.key = key;
        ((ListFloorTask) getPagerListener()).setKey(key);
        refresh();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    @Override
    protected List<ListItemFloorFacultyModel> createItems() {
        return new ArrayList<ListItemFloorFacultyModel>();
    }

    @Override
    protected ListPagerRequestListener createPagerListener() {
        ListFloorTask task = null;
        // Any type other than 0 or 1 leaves task as null.
        switch (type) {
            case 0:
                // The floor id becomes the task's parent id, so the list shows that floor's
                // children.
                task = new ListFloorTask(getActivity(), this).setParentId(floorId);
                break;
            case 1:
                task = new ListFloorTask(getActivity(), this).setKey(key);
                break;
        }
        return task;
    }

    @Override
    protected MultiTypeFactoryAdapter<ListItemFloorFacultyModel> createFactoryAdapter(final List<ListItemFloorFacultyModel> data) {
        return new ListItemFloorFacultyAdapter(getActivity(), data);
    }

    @Override
    public int getEndTextId() {
        // Text shown once the last page has loaded.
        return R.string.list_end_load_text;
    }
}
