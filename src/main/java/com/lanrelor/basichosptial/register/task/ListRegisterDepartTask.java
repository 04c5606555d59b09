/*
 * Lists departments page by page from the "api.department.list" endpoint and appends each page to
 * a DepartListFragment. The task is both the paging listener the list UI drives and the callback
 * its AppHttpPageRequest reports to, since the constructor passes this to the request. The list UI
 * calls loadFirstPage and then loadNextPage. Each response goes through parseResponse and
 * parseList into models, then through onResult and showList to the fragment.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.DepartListFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterDepartTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemRegisterDepartModel>> request = null;

    public ListRegisterDepartTask(Activity activity, Object targetWeakRef) {
        super(activity, targetWeakRef);
        // The request is built once and reused, so page state for the first and later pages stays
        // in this one object.
        request = new AppHttpPageRequest<>(activity, this);
        request.setApiName("api.department.list");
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
        // The unchecked cast holds only because parseResponse always returns the ArrayList built
        // by parseList.
        showList((ArrayList<ListItemRegisterDepartModel>) httpResultObject);
    }

    public void showList(ArrayList<ListItemRegisterDepartModel> list) {

        // The target passed to the constructor must be a DepartListFragment, or this cast throws
        // ClassCastException.
        DepartListFragment loadAreaFragment = (DepartListFragment) getTarget();
        loadAreaFragment.appendData(list);
    }

    public ArrayList<ListItemRegisterDepartModel> parseList(JSONObject response)
            throws AppPaserException {
        // optJSONArray returns null instead of throwing when "list" is missing or is not an array.
        JSONArray jArray = response.optJSONArray("list");
        final ArrayList<ListItemRegisterDepartModel> list = new ArrayList<ListItemRegisterDepartModel>();
        ParseUtil.parseList(list, jArray, ListItemRegisterDepartModel.class);
        return list;
    }

}
