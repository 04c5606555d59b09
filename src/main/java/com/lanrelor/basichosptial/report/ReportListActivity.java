/*
 * Hosts one report list fragment, chosen by type: 0 shows ReportJCFragment and 1 shows
 * ReportJYFragment, each built for patientId and each with its own header title. type and
 * patientId come from Intent extras on first start or from saved state after recreation, and are
 * saved again in onSaveInstanceState.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportListActivity extends BaseFragmentActivity {
    int type;
    String patientId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        loadExtras(savedInstanceState);
        showReportFragment();
    }

    private void loadExtras(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // The default is the field's initial value of 0, so a missing type extra selects the
            // ReportJCFragment branch.
            type = intent.getIntExtra("type", type);
            patientId=intent.getStringExtra("patientId");
        } else {
            Bundles.restore(this, savedInstanceState);
        }
    }


    private void showReportFragment() {
        // Any type other than 0 or 1 sets no title and adds no fragment, which leaves the
        // container empty.
        switch (type) {
            //检查
            case 0:
                new HeaderView(this).setTitleRes(R.string.report_jcd_list);
                replaceFragment(ReportJCFragment.newInstance(patientId));
                break;
            //检验
            case 1:
                new HeaderView(this).setTitleRes(R.string.report_jyd_list);
                replaceFragment(ReportJYFragment.newInstance(patientId));
                break;
        }
    }

    private void replaceFragment(Fragment fragment) {
        // replace removes whatever fragment list_container already holds, so running onCreate
        // again after recreation swaps the restored fragment for a new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }
}
