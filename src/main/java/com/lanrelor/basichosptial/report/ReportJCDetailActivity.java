/*
 * Shows the detail of one exam report as a list of key-value rows. onCreate sets the layout, binds
 * views, sets the title and fills four identifiers from the intent or the saved state. It then
 * starts JCDetailTask with those identifiers, and the loaded models arrive in onDataLoaded, which
 * sets the list adapter. The two id getters point BaseLoadViewActivity at the loading view and the
 * content view.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.InjectView;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.task.JCDetailTask;
import com.lanrelor.zj.eye.patient.R;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ReportJCDetailActivity extends BaseLoadViewActivity<ArrayList<KeyValueModel>> {
    /**
     * These fields are package-private so the generated Icicle helper in this package can read and
     * write them.
     */
    String examNo;
    String examClass;
    String examSubClass;
    String patientId;
    @InjectView(R.id.list_view)
    ListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_jc_detail);
        // Must follow setContentView, because injection looks up list_view in the layout that was
        // just set.
        BK.inject(this);
        new HeaderView(this).setTitleRes(R.string.report_jcd_detail);
        // Must run before the task is built, since putParams reads these four fields.
        initArguments(savedInstanceState);
        // This runs on every onCreate, including after a restore, so the detail is requested again
        // each time the activity is recreated.
        new JCDetailTask(this, this)
                .putParams(
                        patientId,
                        examNo,
                        examClass,
                        examSubClass
                )
                .loadFirstPage();

    }

    private void initArguments(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            final Intent intent = getIntent();
            // These extra keys match the ones ReportJCFragment.onListItemClick puts into the
            // intent.
            examNo = intent.getStringExtra("exam_no");
            examClass = intent.getStringExtra("exam_class");
            examSubClass = intent.getStringExtra("exam_sub_class");
            patientId = intent.getStringExtra("patientId");
        } else {
            // Restores the four fields written by Bundles.save in onSaveInstanceState.
            Bundles.restore(this, savedInstanceState);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    @Override
    protected int getLoadViewId() {
        return R.id.listview_loading;
    }

    @Override
    protected int getContentViewId() {
        return R.id.list_view;
    }

    @Override
    public void onDataLoaded(ArrayList<KeyValueModel> keyValueModels) {
        // Each load replaces the adapter instead of appending, so the list shows only the latest
        // result.
        listview.setAdapter(new DetailKeyValueAdapter(this, keyValueModels));
    }



}
