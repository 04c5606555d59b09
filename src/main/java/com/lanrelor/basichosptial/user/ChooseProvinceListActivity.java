/*
 * First step of choosing an address: shows a ProvinceListFragment and, when a province is picked,
 * opens ChooseCityListActivity for it. The pick arrives as a ChooseProvinceEvent on the event bus,
 * and it reaches onItemClick only between onResume and onPause. The "type" extra from this
 * activity's intent is passed on. For "register", the department, doctor and "models" extras are
 * forwarded too, so CityListFragment can pass them on to the next screen. The header's back
 * control finishes the activity.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;

public class ChooseProvinceListActivity extends FragmentActivity {

    private HeaderView headerView;
    private ProvinceListFragment listFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        headerView = new HeaderView(this);
        headerView.setTitleRes(R.string.user_address_manage);
        listFragment = ProvinceListFragment.newInstance();
        // false keeps the fragment off the back stack, so Back leaves the activity directly.
        showFragment(listFragment, false);
    }

    private void showFragment(ProvinceListFragment fragment, boolean addToBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.list_container, fragment);
        if (addToBackStack)
            transaction.addToBackStack(null);
        transaction.commit();
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so province events are handled only while this screen
        // is resumed.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);

    }

    @Subscribe
    public void onItemClick(Events.ChooseProvinceEvent event) {
        Intent intent = new Intent(this, ChooseCityListActivity.class);
        // ChooseCityListActivity reads this "province" extra on first creation and passes it to
        // CityListFragment.
        intent.putExtra("province", event.province);
        intent.putExtra("type", getIntent().getStringExtra("type"));

        // Only the "register" flow carries department, doctor and models forward. Other types pass
        // on only province and type.
        if(getIntent().getStringExtra("type").equals("register")){
            intent.putExtra("dept_name", getIntent().getStringExtra("dept_name"));
            intent.putExtra("doctor_name", getIntent().getStringExtra("doctor_name"));
            // The Parcelable cast selects the putExtra(String, Parcelable) overload for the
            // generic getParcelableExtra result.
            intent.putExtra("models",(Parcelable) getIntent().getParcelableExtra("models"));
        }
        startActivity(intent);

    }

}
