/*
 * Paged list of body items of one type. It keeps the type from its arguments and supplies its base
 * class with an empty item list, a BodyListTask and a BodyListAdapter. When items are clickable, a
 * click posts a BodyEvent with the item's id and name on the shared event bus.
 */
package zj.health.patient.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.dalvora.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.symptom.model.ListItemBodyModel;
import zj.health.patient.adapter.BodyListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.task.BodyListTask;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class BodyFragment extends PagedItemFragment<ListItemBodyModel> {
    int type;

    /**
     * Use this factory rather than the constructor, so the type survives recreation in the
     * arguments bundle under the key "type".
     */
    public static BodyFragment newInstance(int type) {
        BodyFragment listFragment = new BodyFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        listFragment.setArguments(args);
        return listFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type comes from the arguments on first creation and again after recreation, once the
        // saved state is restored.
        if (savedInstanceState != null) {
            Bundles.restore(this, savedInstanceState);
        }
        Bundle arguments = getArguments();
        // When arguments exist they are read after any restore, so type ends up as the value given
        // to newInstance.
        if (arguments != null) {
            type = arguments.getInt("type");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Bundles.save here must be paired with Bundles.restore in onCreate, so that the fields
        // saved here come back.
        Bundles.save(this, bundle);
    }

    @Override
    protected List<ListItemBodyModel> createItemList() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new BodyListTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<ListItemBodyModel> createAdapter(List<ListItemBodyModel> items) {
        return new BodyListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // When isItemClickable is false the click is ignored and no event is posted.
        if (isItemClickable()) {
            ListItemBodyModel item = (ListItemBodyModel) l.getItemAtPosition(position);
            BodyEvent event = new BodyEvent(item.id, item.name);
            BusProvider.getInstance().post(event);
        }
    }
}
