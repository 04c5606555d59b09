/*
 * Shows a paged list of first-aid entries in one of two modes chosen by type: 1 loads the
 * top-level list, and 2 loads the entries under category itemId. Both values come from the
 * newInstance arguments or from saved state. Clicking an item only posts a FristAidEvent on the
 * shared bus, and the registered activity decides what opens next. FristAidFristListActivity moves
 * on to the second list, and FristAidSecondListActivity moves on to the detail screen.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.dalvora.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.fristaid.task.FristAidListTask;
import zj.health.patient.activitys.healthpedia.fristaid.task.FristAidSecondListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemFristAidAdapter;
import zj.health.patient.event.FristAidEvent;
import zj.health.patient.model.ListItemFristAid;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class FristAidFragment extends PagedItemFragment<ListItemFristAid> {
    int type;
    long itemId;

    /**
     * Type 1 ignores class_id; FristAidFristListActivity passes 0.
     */
    public static FristAidFragment newInstance(int type, long class_id) {
        FristAidFragment e = new FristAidFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putLong("id", class_id);
        e.setArguments(b);
        return e;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle b = getArguments();
            // Without arguments, type stays 0 and createRequestListener returns null.
            if (b != null) {
                type = b.getInt("type");
                itemId = b.getLong("id");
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
    protected List<ListItemFristAid> createItemList() {
        return new ArrayList<ListItemFristAid>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        ListPagerRequestListener listPagerRequestListener = null;
        // Any type other than 1 or 2 leaves the listener null. For example, newInstance(2, 7)
        // gives a FristAidSecondListTask with class id 7.
        switch (type) {
            case 1:
                listPagerRequestListener = new FristAidListTask(getActivity(), this);
                break;
            case 2:
                listPagerRequestListener = new FristAidSecondListTask(getActivity(), this).setClassId(itemId);
                break;
        }
        return listPagerRequestListener;
    }

    @Override
    protected FactoryAdapter<ListItemFristAid> createAdapter(List<ListItemFristAid> list) {
        // This is the same adapter the search list uses, so both lists render ListItemFristAid
        // rows alike.
        return new ListItemFristAidAdapter(getActivity(), list);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Nothing is posted when isItemClickable() returns false.
        if (isItemClickable()) {
            ListItemFristAid lf = (ListItemFristAid) l.getItemAtPosition(position);
            FristAidEvent e = new FristAidEvent(lf.id, lf.name);
            BusProvider.getBus().post(e);

        }
    }
}
