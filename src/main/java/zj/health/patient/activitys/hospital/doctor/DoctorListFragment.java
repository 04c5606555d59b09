/*
 * Pages through a department's doctors and lets the list be narrowed by name without a new
 * request. Each loaded page passes through appendData, which copies it into the doctors list
 * before the base class adds it to the shown data. filterByName rebuilds the shown data from that
 * copy. Clicking a row posts a DoctorEvent with the doctor's id and name on the Otto bus.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.github.dalvora.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.doctor.task.DoctorListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.event.DoctorEvent;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DoctorListFragment extends PagedItemFragment {

    int type;
    long itemId;

    /**
     * Holds every item loaded so far, kept apart from the shown data so that a later filter can
     * work on the full list.
     */
    private List<ListItemDoctor> doctors = new ArrayList<ListItemDoctor>();

    @Override
    public void onDataLoaded(Object obj) {
        // The loaded object is treated as a list of doctors and routed through appendData, which
        // keeps the copy in doctors in step with the shown data.
        appendData((List) obj);
    }

    public static DoctorListFragment newInstance(int type, long id){
        DoctorListFragment fragment = new DoctorListFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("id", id);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read on a fresh create and again after recreation, once the saved state is
        // restored.
        if (savedInstanceState != null) {
            Bundles.restore(this, savedInstanceState);
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
            itemId = arguments.getLong("id");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Bundles.save(this, outState);
    }

    @Override
    protected List<ListItemDoctor> createItemList() {
        return new ArrayList<ListItemDoctor>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // Only type 1 yields a DoctorListTask for itemId. Any other type returns null.
        switch (type) {
            case 1:
                return new DoctorListTask(getActivity(), this).setFacultyId(itemId);
        }
        return null;
    }

    @Override
    protected FactoryAdapter createAdapter(List items) {
        return new ListItemDoctorAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        if (isItemClickable()) {
            ListItemDoctor listItemDoctor = (ListItemDoctor) l.getItemAtPosition(position);
            DoctorEvent event = new DoctorEvent(listItemDoctor.id, listItemDoctor.name);
            //post item click event to activity
            BusProvider.getInstance().post(event);
        }
    }

    @Override
    public void appendData(List items) {
        // add more items to temp doctor list
        doctors.addAll(items);

        super.appendData(items);
    }

    /**
     * The filter keeps names that contain the keyword, and the match is case-sensitive. For
     * example, "Li" keeps "Li Wei" but not "li wei". An empty string keeps every doctor, because
     * every string contains it.
     */
    public void filterByName(String name) {
        // clear the current item list
        this.data.clear();

        Log.e("HttpClient", doctors.size() + "");
        for (ListItemDoctor doctor : doctors) {
            Log.d("HttpClient", doctor.name);
            Log.d("HttpClient", name);
            if (doctor.name.contains(name)) {
                this.data.add(doctor);
            }
        }

        Log.e("HttpClient", this.data.size() + "");
        notifyAdapterChanged();
    }
}
