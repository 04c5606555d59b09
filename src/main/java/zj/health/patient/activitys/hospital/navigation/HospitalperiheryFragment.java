/*
 * Shows a paged list of places of one category around a given point and mirrors its results onto
 * the event bus for the map screen. The flag and coordinates come from the arguments on first
 * creation and from saved state after recreation. They configure the HospitalPeriheryListTask that
 * loads the pages. Every appended page is posted with the flag so the map can draw markers,
 * request outcomes are posted as status events, and a row tap posts that place's position and
 * name.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.github.dalvora.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.navigation.adapter.ListItemHospitalPeriheryAdapter;
import zj.health.patient.activitys.hospital.navigation.event.HospitalPeriheryEvent;
import zj.health.patient.activitys.hospital.navigation.event.LocationEvent;
import zj.health.patient.activitys.hospital.navigation.model.ListItemHospitalPeriheryModel;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class HospitalperiheryFragment extends PagedItemFragment {
    int flag;
    double longitude;
    double latitude;

    @Override
    public void onDataLoaded(Object data) {
        @SuppressWarnings("unchecked")
        final List<ListItemHospitalPeriheryModel> models = (List<ListItemHospitalPeriheryModel>) data;
        appendData(models);
    }

    public static HospitalperiheryFragment newInstance(int flag, double longitude, double latitude) {
        HospitalperiheryFragment fragment = new HospitalperiheryFragment();
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        args.putDouble("longitude", longitude);
        args.putDouble("latitude", latitude);
        fragment.setArguments(args);
        return fragment;
    }

    public void setFlag(int flag) {
        // Changes only this field, because the task keeps its own flag; callers also update the
        // request listener and call refresh, as the map screen does.
        this.flag = flag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on a fresh start; after recreation the saved values win, so a
        // flag changed through setFlag survives.
        if (savedInstanceState == null) {
            Bundle arguments = this.getArguments();
            if (arguments != null) {
                flag = arguments.getInt("flag");
                longitude = arguments.getDouble("longitude");
                latitude = arguments.getDouble("latitude");
            }
        } else {
            Bundles.restore(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    @Override
    protected List<ListItemHospitalPeriheryModel> createItemList() {
        return new ArrayList<ListItemHospitalPeriheryModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // The task is configured with the flag and coordinates current when it is created; later
        // category changes reach it through its own setFlag.
        return new HospitalPeriheryListTask(getActivity(), this).setFlagAndLocation(flag, longitude, latitude);
    }

    @Override
    public void onMessage(Message message) {
        super.onMessage(message);
        // success is true only when the message code is 200, and the code is passed as well; the
        // map screen uses it to tell a status report from a page of places.
        HospitalPeriheryEvent event = new HospitalPeriheryEvent(message.what == 200, message.what);
        BusProvider.getInstance().post(event);
    }

    @Override
    public void appendData(List items) {
        super.appendData(items);
        // The flag travels with the items so the receiver can pick the marker icon for this
        // category.
        BusProvider.getInstance().post(new HospitalPeriheryEvent(items, flag));
    }

    @Override
    protected FactoryAdapter createAdapter(List data) {
        return new ListItemHospitalPeriheryAdapter(getActivity(), data);
    }

    @Override
    public void onListItemClick(ListView listView, View v, int position, long id) {
        super.onListItemClick(listView, v, position, id);
        final ListItemHospitalPeriheryModel model = (ListItemHospitalPeriheryModel) listView.getItemAtPosition(position);
        // Longitude comes before latitude in this constructor call; the row's name becomes the
        // info window title.
        final LocationEvent event = new LocationEvent(model.longitude, model.latitude, model.name);
        BusProvider.getInstance().post(event);
    }
}
