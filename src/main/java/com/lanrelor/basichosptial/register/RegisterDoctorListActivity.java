/*
 * Hosts the doctor list for one department. On a fresh start, onCreate takes deptCode and deptName
 * from the launching intent; on recreation it takes them from the saved bundle. It then titles the
 * header with deptName and places DoctorListFragment.newInstance(deptCode) in list_container.
 * onSaveInstanceState hands the activity to Bundles.save so the same fields come back through
 * Bundles.restore.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class RegisterDoctorListActivity extends BaseFragmentActivity {

    long deptCode;
    String deptName;

    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);

        readState(savedInstanceState);

        header = new HeaderView(this);
        header.setTitle(deptName);
        showFragment(DoctorListFragment.newInstance(deptCode), false);
    }

    private void readState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Absent extras give deptCode 0 and deptName null, so the header title is then null.
            deptCode = getIntent().getLongExtra("dept_code", 0);
            deptName = getIntent().getStringExtra("dept_name");
        } else {
            Bundles.restore(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    private void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment list_container already holds before adding this one,
        // so a repeat onCreate still leaves a single list.
        transaction.replace(R.id.list_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
