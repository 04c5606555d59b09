/*
 * Lists the cities of one province and opens the address detail screen for the city tapped. The
 * province is fixed when the fragment is made: newInstance stores it as the "province" argument,
 * onCreate reads it back, and createRequestListener passes it to ListChooseCityTask, which loads
 * the list. createAdapter attaches the adapter's filter to the search view given through
 * setSearchView, so typing in the host's search box narrows the list. A tap sends the province,
 * the chosen city, the host's "type" extra and the register-flow extras to
 * UserAddressDetailActivity.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemUserCityListAdapter;
import com.lanrelor.basichosptial.model.ListItemUserCityModel;
import com.lanrelor.basichosptial.user.task.ListChooseCityTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.CustomSearchView;
import zj.health.patient.BI;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class CityListFragment extends ItemListFragment<List<ListItemUserCityModel>, ListItemUserCityModel> {
    ListItemUserCityListAdapter adapter;
    String province;
    String city;
    private CustomSearchView searchView;

    /**
     * The argument is the province. It is stored under "province", the key that onCreate reads
     * back.
     */
    public static CityListFragment newInstance(String mFrTabAlias) {
        CityListFragment creationFragment = new CityListFragment();
        Bundle arguments = new Bundle();
        arguments.putString("province", mFrTabAlias);
        creationFragment.setArguments(arguments);
        return creationFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new fragment takes province from its arguments. A recreated one restores its saved
        // state instead.
        if (savedInstanceState == null) {
            province = getArguments().getString("province");
        } else {
            BI.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    public void setSearchView(CustomSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    protected List<ListItemUserCityModel> createItemList() {
        return new ArrayList<ListItemUserCityModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // putParams returns the task itself, so the configured task is returned in one expression.
        return new ListChooseCityTask(getActivity(), this).putParams(province);
    }

    @Override
    public int getDialogTheme() {
        return 0;
    }

    @Override
    protected FactoryAdapter<ListItemUserCityModel> createAdapter(List<ListItemUserCityModel> list) {
        ListItemUserCityListAdapter adapter = new ListItemUserCityListAdapter(getActivity(), list);
        // setSearchView must have been called before the adapter is created, since this call goes
        // through searchView.
        searchView.setFilter(adapter.getFilter());
        return adapter;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Taps are ignored while isItemClickable() returns false.
        if (!isItemClickable())
            return;
        // The cast relies on the list's adapter holding ListItemUserCityModel rows.
        ListItemUserCityModel item = (ListItemUserCityModel) l.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), UserAddressDetailActivity.class);
        intent.putExtra("province", province);
        intent.putExtra("city", item.city);
        // Reads "type" from the host activity's intent, which ChooseProvinceListActivity filled
        // from its own.
        intent.putExtra("type", getActivity().getIntent().getStringExtra("type"));
        // Same rule as in ChooseProvinceListActivity: only the "register" flow forwards
        // department, doctor and models.
        if (getActivity().getIntent().getStringExtra("type").equals("register")) {
            intent.putExtra("dept_name", getActivity().getIntent().getStringExtra("dept_name"));
            intent.putExtra("doctor_name", getActivity().getIntent().getStringExtra("doctor_name"));
            intent.putExtra("models", (Parcelable) getActivity().getIntent().getParcelableExtra("models"));
        }
        startActivity(intent);
    }
}
