/*
 * Loads the schedules for one doctor in one department from "api.doctor.schedul.new" and hands
 * each parsed page to RegisterOutpatientListActivity.onDataLoaded. The task is the listener of its
 * own AppHttpPageRequest. Filter ids are added first with filterByDeptAndDoctor, then
 * loadFirstPage and loadNextPage send requests. Each response goes through parseResponse and
 * parseList, then onResult and showList. Unlike the department and doctor tasks, the target here
 * is an activity, and it gets onDataLoaded rather than appendData.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.basichosptial.register.RegisterOutpatientListActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterSchedulesTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemSchedulesModel>> request = null;

    public ListRegisterSchedulesTask(Activity activity, Object targetWeakRef) {
        super(activity, targetWeakRef);
        request = new AppHttpPageRequest<>(activity, this);
        request.setApiName("api.doctor.schedul.new");
    }

    /**
     * Both ids are stored as request parameters, so they apply to every later page request; call
     * this before loadFirstPage.
     */
    public ListRegisterSchedulesTask filterByDeptAndDoctor(long deptId, long doctId) {
        request.addParam("doct_id", doctId);
        request.addParam("dept_id", deptId);
        return this;
    }

    @Override
    public int getStartPage() {
        return 0;
    }

    @Override
    public int getMaxCount() {
        return -1;
    }

    @Override
    public void loadFirstPage() {
        request.requestFirstPage();
    }

    @Override
    public void loadNextPage() {
        request.request();
    }

    @Override
    public boolean isLastPage() {
        return request.isLastPage();
    }

    @Override
    public Object parseResponse(JSONObject response) throws AppPaserException {
        return parseList(response);
    }

    @Override
    public void onResult(Object httpResultObject) {
        // Safe only while parseResponse returns parseList's ArrayList of ListItemSchedulesModel.
        showList((ArrayList<ListItemSchedulesModel>) httpResultObject);
    }

    public void showList(ArrayList<ListItemSchedulesModel> list) {

        // The target must be a RegisterOutpatientListActivity; any other target makes this cast
        // throw.
        RegisterOutpatientListActivity loadAreaFragment = (RegisterOutpatientListActivity) getTarget();
        loadAreaFragment.onDataLoaded(list);
    }

    public ArrayList<ListItemSchedulesModel> parseList(JSONObject response)
            throws AppPaserException {
        // optJSONArray yields null, not an exception, when "list" is absent or not an array.
        JSONArray jArray = response.optJSONArray("list");
        final ArrayList<ListItemSchedulesModel> list = new ArrayList<ListItemSchedulesModel>();
        ParseUtil.parseList(list, jArray, ListItemSchedulesModel.class);

        return list;
    }

}
