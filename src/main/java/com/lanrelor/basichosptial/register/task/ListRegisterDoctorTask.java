/*
 * Lists doctors page by page from "api.ysg.doctor.list", optionally limited to one department, and
 * appends each page to a DoctorListFragment. The request holds the query parameters and the paging
 * state. The list UI calls loadFirstPage and loadNextPage, and each response flows through
 * parseResponse and parseList, then onResult and showList. Call filterByDept before the first load
 * so the department id goes out with every page request.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterDoctor;
import com.lanrelor.basichosptial.register.DoctorListFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterDoctorTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemRegisterDoctor>> request = null;

    public ListRegisterDoctorTask(Activity activity, Object targetWeakRef) {
        super(activity, targetWeakRef);
        request = new AppHttpPageRequest<>(activity, this);
        request.setApiName("api.ysg.doctor.list");
    }

    /**
     * Adds "dept_id" to the shared request and returns this, so it chains with a load call, as in
     * filterByDept(5).loadFirstPage().
     */
    public ListRegisterDoctorTask filterByDept(long deptId) {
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
        // The cast relies on parseResponse returning parseList's ArrayList of
        // ListItemRegisterDoctor.
        showList((ArrayList<ListItemRegisterDoctor>) httpResultObject);

    }

    public void showList(ArrayList<ListItemRegisterDoctor> list) {

        // The constructor's target must be a DoctorListFragment, or this cast throws
        // ClassCastException.
        DoctorListFragment loadAreaFragment = (DoctorListFragment) getTarget();
        loadAreaFragment.appendData(list);
    }

    public ArrayList<ListItemRegisterDoctor> parseList(JSONObject response)
            throws AppPaserException {
        // A missing or non-array "list" key gives null here rather than an exception.
        JSONArray jArray = response.optJSONArray("list");
        final ArrayList<ListItemRegisterDoctor> list = new ArrayList<ListItemRegisterDoctor>();
        ParseUtil.parseList(list, jArray, ListItemRegisterDoctor.class);

        return list;
    }

}
