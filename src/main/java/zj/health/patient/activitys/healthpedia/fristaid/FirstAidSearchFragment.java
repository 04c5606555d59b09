/*
 * Shows a paged list of first-aid entries that match a search keyword. On first creation the
 * keyword comes from the arguments set by newInstance, and afterwards from saved state. It is
 * handed to a FirstAidSearchTask when the request listener is created. Clicking an item does not
 * act directly: it posts a FristAidEvent with the item's id and name on the shared bus, and
 * whichever activity is registered responds.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.fristaid.task.FirstAidSearchTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemFristAidAdapter;
import zj.health.patient.event.FristAidEvent;
import zj.health.patient.model.ListItemFristAid;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class FirstAidSearchFragment extends PagedItemFragment<ListItemFristAid> {
    String keyword;

    public static FirstAidSearchFragment newInstance(String keyword) {
        FirstAidSearchFragment e = new FirstAidSearchFragment();
        Bundle b = new Bundle();
        b.putString("keyword", keyword);
        e.setArguments(b);
        return e;
    }

    /**
     * This changes only the field. A request listener that already exists keeps its own keyword,
     * so callers must update it separately, as FirstAidSearchActivity.onSearch does.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle b = getArguments();
            // With no arguments the keyword stays null.
            if (b != null) {
                keyword = b.getString("keyword");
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Text shown when the search returns no items.
        setEmptyTextRes(R.string.tip_no_searh_result);
    }

    @Override
    protected List<ListItemFristAid> createItemList() {
        return new ArrayList<ListItemFristAid>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new FirstAidSearchTask(getActivity(), this).setKeyword(keyword);
    }

    @Override
    protected FactoryAdapter<ListItemFristAid> createAdapter(List<ListItemFristAid> list) {
        return new ListItemFristAidAdapter(getActivity(), list);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // No event is posted when isItemClickable() returns false.
        if (isItemClickable()) {
            ListItemFristAid lf = (ListItemFristAid) l.getItemAtPosition(position);
            FristAidEvent e = new FristAidEvent(lf.id, lf.name);
            BusProvider.getBus().post(e);

        }
    }
}
