/*
 * Lists departments loaded by ListRegisterDepartTask and announces the chosen one on the event bus
 * instead of opening a screen itself. createItemList, createRequestListener and createAdapter
 * supply the list, loader and adapter to the base ItemListFragment. createAdapter also connects
 * the optional search view to the adapter's filter. An object registered on BusProvider, such as
 * RegisterDepartListActivity, receives the RegisterDepartEvent.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.adapter.ListItemRegisterDapartListAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.task.ListRegisterDepartTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 注册-科室列表
 */
public class DepartListFragment extends ItemListFragment<List<ListItemRegisterDepartModel>, ListItemRegisterDepartModel> {
    private CustomSearchView searchView;

    public static DepartListFragment newInstance() {
        return new DepartListFragment();
    }

    /**
     * The view is only connected inside createAdapter, so setting it after the adapter exists has
     * no effect until createAdapter runs again.
     */
    public void setSearchView(CustomSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    protected List<ListItemRegisterDepartModel> createItemList() {
        return new ArrayList<ListItemRegisterDepartModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new ListRegisterDepartTask(getActivity(), this);
    }

    @Override
    public int getDialogTheme() {
        return 0;
    }

    @Override
    protected FactoryAdapter<ListItemRegisterDepartModel> createAdapter(List<ListItemRegisterDepartModel> data) {
        ListItemRegisterDapartListAdapter adapter = new ListItemRegisterDapartListAdapter(getActivity(), data);
        // Without a search view the list still shows, just with no filtering.
        if (searchView != null)
            searchView.setFilter(adapter.getFilter());
        return adapter;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The base click handling runs first, and the event is posted only when isItemClickable
        // allows it.
        if (isItemClickable()) {
            ListItemRegisterDepartModel item = (ListItemRegisterDepartModel) l.getItemAtPosition(position);
            // Only the department id and name travel in the event.
            Events.RegisterDepartEvent event = new Events.RegisterDepartEvent(item.deptId, item.deptName);
            BusProvider.getInstance().post(event);
        }
    }

}
