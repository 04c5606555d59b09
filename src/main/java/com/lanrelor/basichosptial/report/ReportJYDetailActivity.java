/*
 * Shows the detail of one lab test. The header fields come from the launching Intent or from saved
 * state, and three of them fill the info list at once; JYDetailTask is given the fields to load
 * the item rows, which onDataLoaded puts in the second list. The fields must be loaded before
 * setupInfoItems and the task, since both read them, and infoItem must be bound before
 * setupInfoItems uses it. getLoadViewId and getContentViewId override BaseLoadViewActivity hooks
 * that name the loading and content views.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueAdapter;
import com.lanrelor.basichosptial.adapter.ListJYItemAdapter;
import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.task.JYDetailTask;
import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ReportJYDetailActivity extends BaseLoadViewActivity<ArrayList<JYItemModel>> {
    @InjectView(R.id.report_report_jy_list_item)
    LinearListView listItem;
    @InjectView(R.id.report_report_jy_info)
    LinearListView infoItem;

    /**
     * These hold the test's identity and display values. They are filled in loadExtras and kept
     * across recreation through onSaveInstanceState.
     */
    String testNo;
    String specimen;
    String notesForSpcm;
    String requestedDateTime;
    String labNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_detail_jy);
        // Runs after setContentView but before setupInfoItems and the task, which both read these
        // fields.
        loadExtras(savedInstanceState);
        BK.inject(this);
        new HeaderView(this).setTitleRes(R.string.report_jyd_list);
        setupInfoItems();
        // Passes labNo, testNo, specimen, notesForSpcm and requestedDateTime in that order, so
        // keep it in step with the parameter order of putParams.
        new JYDetailTask(this, this).putParams(labNo, testNo,specimen, notesForSpcm, requestedDateTime).loadFirstPage();
    }

    private void loadExtras(Bundle savedInstanceState) {
        // On first start the values come from the Intent extras that ReportJYFragment sets; after
        // recreation the saved fields are restored instead. A missing extra leaves its field null.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            testNo=intent.getStringExtra("test_no");
            specimen = intent.getStringExtra("specimen");
            notesForSpcm = intent.getStringExtra("notes_for_spcm");
            labNo = intent.getStringExtra("lab_no");
            requestedDateTime = intent.getStringExtra("requested_date_time");
        } else {
            Bundles.restore(this, savedInstanceState);
        }
    }

    private void setupInfoItems() {

        // Builds three label/value rows in display order: specimen, specimen notes, then request
        // time. testNo and labNo are not shown here, and a null value goes to the adapter as it
        // is.
        ArrayList<KeyValueModel> list = new ArrayList<>();

        KeyValueModel kv= new KeyValueModel();
        kv.setLabelRes(R.string.report_jy_samplename);
        kv.value=specimen;
        list.add(kv);

        kv= new KeyValueModel();
        kv.setLabelRes(R.string.report_jy_sampleitem);
        kv.value=notesForSpcm;
        list.add(kv);


        kv= new KeyValueModel();
        kv.setLabelRes(R.string.report_jy_time);
        kv.value=requestedDateTime;
        list.add(kv);
        infoItem.setAdapter(new DetailKeyValueAdapter(this,list));

    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the state fields after the superclass state, so loadExtras can read them back on
        // recreation.
        Bundles.save(this, outState);
    }

    @Override
    protected int getLoadViewId() {
        return  R.id.report_jy_loading;
    }

    @Override
    protected int getContentViewId() {
        return R.id.report_jy_content;
    }

    @Override
    public void onDataLoaded(ArrayList<JYItemModel> data) {
        listItem.setAdapter(new ListJYItemAdapter(this, data));
    }
}
