/*
 * Hosts a DepartListFragment and opens RegisterDoctorListActivity when a department event arrives
 * on the bus. It registers in onResume and unregisters in onPause, so events posted while it is
 * not in the foreground are not handled here.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;

/**
 * 注册-科室列表
 */

public class RegisterDepartListActivity extends FragmentActivity {

    private DepartListFragment departFragment;
    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        header = new HeaderView(this);
        header.setTitleRes(com.baidu.navisdk.R.string.nsdk_string_common_alert_delete);

        // A new fragment is created and swapped into list_container on every onCreate, including
        // after recreation.
        departFragment = DepartListFragment.newInstance();
        showFragment(departFragment, false);
    }

    private void showFragment(DepartListFragment fragment, boolean addToBack) {
        FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
        tran.replace(R.id.list_container, fragment);
        // The only call passes false, so the department list is not put on the back stack.
        if (addToBack)
            tran.addToBackStack(null);
        tran.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemClick(Events.RegisterDepartEvent event) {
        Intent intent = new Intent(this, RegisterDoctorListActivity.class);
        // The event's id and name are passed on as the extras dept_code and dept_name.
        intent.putExtra("dept_code", event.departId);
        intent.putExtra("dept_name", event.departName);
        startActivity(intent);
    }

}
