/*
 * Screen for picking a city within a province: it shows a search box above a CityListFragment for
 * the province it was opened with. On first creation the province comes from the launching
 * intent's "province" extra. After recreation it comes from the saved state. Either way it is
 * handed to the fragment as its argument. The search view is given to the fragment so the fragment
 * can attach its adapter's filter to it. The activity is registered on the event bus only while
 * resumed.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.ViewBinder;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ChooseCityListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    private HeaderView headerView;
    private CityListFragment listFragment;
    private CustomSearchView searchView;
    String province;
    String city = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the fragment is built below, because newInstance reads province.
        restoreState(savedInstanceState);
        setContentView(R.layout.layout_list_fragment_search);
        headerView = new HeaderView(this);
        headerView.setTitleRes(R.string.user_address_manage);
        searchView = new CustomSearchView(this);
        searchView.setButtonVisible(false)
                .setHintRes(R.string.user_search_city)
                .setOnSearchListener(this);

        // Runs after setContentView, so the inflated layout is already in place.
        ViewBinder.inject(this);

        listFragment = CityListFragment.newInstance(province);
        // Must come before showFragment: CityListFragment.createAdapter calls setFilter on this
        // view and needs it to be set.
        listFragment.setSearchView(searchView);
        // false keeps this first fragment off the back stack, so Back finishes the activity.
        showFragment(listFragment, false);
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            province = getIntent().getStringExtra("province");
        } else {
            Bundles.restore(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves province and city here so that restoreState can bring them back after recreation.
        Bundles.save(this, outState);
    }

    @Override
    public void onSearch(String keyWord) {

    }

    @Override
    public boolean onSearchTextChange(String keyWord) {
        return true;
    }

    private void showFragment(CityListFragment fragment, boolean addToBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.list_container, fragment);
        if (addToBackStack)
            transaction.addToBackStack(null);
        transaction.commit();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so bus events reach this activity only while it is
        // resumed.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);

    }

}
