/*
 * Lists a doctor's schedules for registration. onCreate sets the layout and passes the saved
 * bundle to BI.restoreInstanceState. It then titles the header with doctorName and starts
 * ListRegisterSchedulesTask filtered by deptCode and doctorCode, handing this activity in twice.
 * onDataLoaded builds the adapter and registers this activity as the item listener. A tap then
 * opens RegisterSubmitActivity with the department and doctor names and the tapped item.
 * onSaveInstanceState hands the fields to Bundles.save.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemRegisterScheduleAdapter;
import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.task.ListRegisterSchedulesTask;
import com.lanrelor.zj.eye.patient.R;

import java.util.ArrayList;

import zj.health.patient.AppConfig;
import zj.health.patient.BI;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ViewUtils;

public class RegisterOutpatientListActivity extends
        BaseLoadViewActivity<ArrayList<ListItemSchedulesModel>> implements AdapterView.OnItemClickListener {

    @InjectView(R.id.emptyview)
    TextView empty;

    long deptCode;
    String deptName;
    long doctorCode;
    String doctorName;

    @InjectView(R.id.list_view)
    ListView tree;

    String scheduleId;

    RegisterInfoModel registerInfo;

    private ListItemRegisterScheduleAdapter adapter;

    private AppConfig appConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_doctor);
        BK.bind(this);

        // Runs before the header and the task, which read doctorName, deptCode and doctorCode. A
        // long field that nothing assigns stays 0.
        restoreArguments(savedInstanceState);

        new HeaderView(this).setTitle(doctorName);

        new ListRegisterSchedulesTask(this, this)
                .filterByDeptAndDoctor(deptCode, doctorCode)
                .loadFirstPage();

        appConfig = AppConfig.getInstance(this);
    }

    private void restoreArguments(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    /**
     * After the base handling, the empty label goes to ViewUtils.setVisible with true. onMessage
     * passes false, and onResume passes true again.
     */
    @Override
    public void onLoadingStart() {
        super.onLoadingStart();
        ViewUtils.setVisible(empty, true);
    }

    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
        ViewUtils.setVisible(empty, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ViewUtils.setVisible(empty, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Gives BaseLoadViewActivity its loading view id and its content view id. The content is the
     * same list_view that the schedules fill.
     */
    @Override
    protected int getLoadViewId() {
        return R.id.register_doctor_loading;
    }

    @Override
    protected int getContentViewId() {
        return R.id.list_view;
    }

    @Override
    public void onDataLoaded(ArrayList<ListItemSchedulesModel> data) {
        // With null or no data, the label gets the no-data text and becomes the list's empty view.
        // The adapter is still built with that data below.
        if (data == null || data.size() == 0) {
            empty.setText(R.string.register_no_data_1);
            tree.setEmptyView(empty);
        }

        adapter = new ListItemRegisterScheduleAdapter(this, data);
        tree.setAdapter(adapter);
        // The listener is registered only here, after adapter is assigned, so onItemClick never
        // sees a null adapter.
        tree.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent it = new Intent(this, RegisterSubmitActivity.class);
        it.putExtra("dept_name", deptName);
        it.putExtra("doctor_name", doctorName);
        it.putExtra("models", adapter.getItem(position));
        startActivity(it);
    }
}
