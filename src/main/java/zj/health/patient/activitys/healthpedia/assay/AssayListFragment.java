/*
 * Paged list of assay classes at one of three levels, chosen by type. newInstance stores the type
 * and a parent id in the arguments, onCreate reads them back, and createRequestListener builds the
 * task for that level. A tapped row is not opened here; it is posted on the event bus as an
 * AssayEvent carrying the row's id and name, for whichever screen is registered to handle it.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.dalvora.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.assay.task.AssayFristClassListTask;
import zj.health.patient.activitys.healthpedia.assay.task.AssaySecondClassListTask;
import zj.health.patient.activitys.healthpedia.assay.task.AssayThirdClassListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemAssayAdapter;
import zj.health.patient.event.AssayEvent;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 化验单列表页面
 */
public class AssayListFragment extends PagedItemFragment<ListItemAssayModel> {

    int type;
    long id;

    /**
     * The keyword parameter is a long and is stored under the "id" argument key.
     */
    public static AssayListFragment newInstance(int type, long keyword) {
        AssayListFragment listFragment = new AssayListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("id", keyword);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read on first creation and again after the saved state is restored.
        if (savedInstanceState != null) {
            Bundles.restore(this, savedInstanceState);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            id = bundle.getLong("id");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    @Override
    protected List<ListItemAssayModel> createItemList() {
        return new ArrayList<ListItemAssayModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        ListPagerRequestListener requestListener = null;
        // Type 1 lists the first level and ignores id; types 2 and 3 pass id as the parent class
        // id; any other type returns null.
        switch (type) {
            case 1:
                requestListener = new AssayFristClassListTask(getActivity(), this);
                break;
            case 2:
                requestListener = new AssaySecondClassListTask(getActivity(), this).withClassId(id);
                break;
            case 3:
                requestListener = new AssayThirdClassListTask(getActivity(), this).withClassId(id);
                break;
        }
        return requestListener;
    }


    @Override
    protected FactoryAdapter<ListItemAssayModel> createAdapter(List<ListItemAssayModel> list) {
        return new ListItemAssayAdapter(getActivity(), list);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Rows are acted on only when isItemClickable() allows it, after the superclass has
        // handled the click.
        if(isItemClickable()){
            // The cast holds because createAdapter builds ListItemAssayAdapter over the same
            // ListItemAssayModel type.
            ListItemAssayModel itemAssayModel = (ListItemAssayModel)l.getItemAtPosition(position);
            AssayEvent event = new AssayEvent(itemAssayModel.id,itemAssayModel.name);
            BusProvider.getInstance().post(event);
        }
    }

}
