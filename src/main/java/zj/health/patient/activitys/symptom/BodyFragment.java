/*
 * Shows a paged list of body parts and posts a BodyEvent with the chosen part's id and name when a
 * row is tapped. The base PagedItemFragment drives loading: this class supplies the empty item
 * list, a BodyListTask as the request listener and a BodyListAdapter to render the rows. The type
 * value comes from the arguments on first creation and from saved state after the fragment is
 * recreated.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.dalvora.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.symptom.adapter.BodyListAdapter;
import zj.health.patient.activitys.symptom.model.ListItemBodyModel;
import zj.health.patient.activitys.symptom.task.BodyListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class BodyFragment extends PagedItemFragment<ListItemBodyModel> {

    /**
     * Package-private so the saved-state helper class in this package can read and write it.
     */
    int type;

    public static BodyFragment newInstance(int type) {
        BodyFragment f = new BodyFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh create the type comes from newInstance's arguments; if there are no arguments
        // it stays 0.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                this.type = bundle.getInt("type");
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
    protected List<ListItemBodyModel> createItemList() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        BodyListTask task = new BodyListTask(getActivity(), this);
        return task;
    }

    @Override
    protected FactoryAdapter<ListItemBodyModel> createAdapter(List<ListItemBodyModel> items) {
        return new BodyListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Taps are ignored while the base class reports items as not clickable; otherwise the
        // row's model is read back from the list at that position.
        if (isItemClickable()) {
            ListItemBodyModel datum = (ListItemBodyModel) l.getItemAtPosition(position);
            BodyEvent event = new BodyEvent(datum.id, datum.name);
            BusProvider.getInstance().post(event);
        }
    }

}
