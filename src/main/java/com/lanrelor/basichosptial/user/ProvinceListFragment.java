/*
 * List fragment that loads provinces through ListChooseProvinceTask and shows them with
 * ListItemUserProvinceListAdapter. Tapping an item posts a ChooseProvinceEvent on the shared bus,
 * but only when the item is clickable. An optional CustomSearchView receives the adapter's filter
 * only if setSearchView was called before createAdapter runs. A later call leaves the view without
 * a filter until an adapter is created again.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.adapter.ListItemUserProvinceListAdapter;
import com.lanrelor.basichosptial.model.ListItemUserProvinceModel;
import com.lanrelor.basichosptial.user.task.ListChooseProvinceTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class ProvinceListFragment extends ItemListFragment<List<ListItemUserProvinceModel>, ListItemUserProvinceModel> {
    private CustomSearchView searchView;

    public static ProvinceListFragment newInstance() {
        return new ProvinceListFragment();
    }

    public void setSearchView(CustomSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    protected List<ListItemUserProvinceModel> createItemList() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new ListChooseProvinceTask(getActivity(), this);
    }

    @Override
    public int getDialogTheme() {
        return 0;
    }

    @Override
    protected FactoryAdapter<ListItemUserProvinceModel> createAdapter(List<ListItemUserProvinceModel> data) {
        ListItemUserProvinceListAdapter adapter = new ListItemUserProvinceListAdapter(getActivity(), data);
        // Without a search view the adapter is returned with no filter hooked up.
        if (searchView != null) {
            searchView.setFilter(adapter.getFilter());
        }
        return adapter;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The event is posted only when isItemClickable() allows it. Otherwise the click only gets the
        // base class handling.
        super.onListItemClick(l, v, position, id);
        if (isItemClickable()) {
            // The item is read through the ListView, so it comes from whatever adapter the list
            // currently shows rather than from the backing list.
            ListItemUserProvinceModel model = (ListItemUserProvinceModel) l.getItemAtPosition(position);
            Events.ChooseProvinceEvent event = new Events.ChooseProvinceEvent(model.province);
            // Subscribers receive only the model's province value, posted on the BusProvider bus.
            BusProvider.getInstance().post(event);
        }
    }
}
