/*
 * Shows a floor's department list in a sticky-header list view. onCreate sets the layout, binds
 * the list view, then sets the header title and starts a HospitalFloorTask for the first page.
 * onDataLoaded wraps the loaded list in a FloorListAdapter and shows it.
 */
package com.lanrelor.basichosptial.floor;

import android.os.Bundle;
import android.util.Log;

import butterknife.InjectView;

import com.lanrelor.basichosptial.adapter.FloorListAdapter;
import com.lanrelor.basichosptial.floor.task.HospitalFloorTask;
import com.lanrelor.basichosptial.model.ListItemFloorModel;
import com.lanrelor.zj.eye.patient.R;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;

/**
 * 科室列表
 */
public class FloorListActivity extends BaseLoadingActivity<ArrayList<ListItemFloorModel>> {
    private FloorListAdapter adapter;
    @InjectView(R.id.list_view)
    StickyListHeadersListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_floor);
        // Binding comes before the task starts because onDataLoaded sets the adapter on listview.
        BK.inject(this);
        createLoadingDialog();
        Log.d("time", "onCreate" + System.currentTimeMillis());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("time", "onResume" + System.currentTimeMillis());
    }

    private void createLoadingDialog() {
        new HeaderView(this).setTitleRes(R.string.hospital_floor_title);
        // This activity is passed both as the context and as the task's target.
        new HospitalFloorTask(FloorListActivity.this, this, false).loadFirstPage();
    }


    @Override
    public void onDataLoaded(ArrayList<ListItemFloorModel> depts) {
        // A new adapter is built on every load, replacing any earlier one.
        adapter = new FloorListAdapter(this, depts);
        listview.setAdapter(adapter);
    }
}
