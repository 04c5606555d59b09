/*
 * Fetches floor data from one of two API endpoints and hands the flattened result to a
 * FloorListActivity. The constructor picks the endpoint from searchMode, filterByDept can add a
 * department parameter, and loadFirstPage sends the request. The response goes through
 * parseResponse and parseFloors, and then onResult passes the list to showFloors. loadNextPage
 * sends nothing, so every item shown comes from the first request.
 */
package com.lanrelor.basichosptial.floor.task;

import android.app.Activity;

import com.lanrelor.basichosptial.floor.FloorListActivity;
import com.lanrelor.basichosptial.model.ListItemFloorModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 医院楼层信息 Task
 */
public class HospitalFloorTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest<ArrayList<ListItemFloorModel>> request;
    private boolean searchMode;


    @Override
    public void onResult(Object response) {
        showFloors((ArrayList<ListItemFloorModel>) response);
    }

    @Override
    public Object parseResponse(JSONObject response) throws AppPaserException {
        return parseFloors(response);
    }


    public HospitalFloorTask(Activity activity, Object target, boolean searchMode) {
        super(activity, target);
        // The request gets this task as its callback, so parseResponse and onResult below handle
        // its response.
        request = new AppHttpRequest<>(activity, this);
        this.searchMode = searchMode;

        // The endpoint is fixed here, so any parameter added later goes to whichever endpoint
        // searchMode chose.
        if (searchMode)
            request.setApiName("api.faculty.search");
        else
            request.setApiName("api.floor.list");
    }

    public HospitalFloorTask filterByDept(String dept) {
        // The department parameter is added only in search mode; in list mode the call changes
        // nothing but still returns this for chaining.
        if (searchMode)
            request.addParam("dept_name", dept);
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
        request.request();
    }

    @Override
    public void loadNextPage() {
        // nothing
    }

    @Override
    public boolean isLastPage() {
        return false;
    }

    public void showFloors(ArrayList<ListItemFloorModel> list) {
        // The target is the object given to the constructor; a non-Activity target throws
        // ClassCastException, and any activity other than FloorListActivity gets no data.
        Activity activity = (Activity) getTarget();
        if (activity instanceof FloorListActivity) {
            ((FloorListActivity) activity).onDataLoaded(list);
        }
    }

    /**
     * 将每个楼层的科室展开为单独的列表项
     */
    public ArrayList<ListItemFloorModel> parseFloors(JSONObject object) throws AppPaserException {
        // Each faculty of each floor becomes its own item, and floorId is set to the floor's
        // position in the list rather than its server id; e.g. floors with 2 and 3 faculties give
        // 5 items, the first two with floorId 0 and the rest with 1, and a floor with no faculties
        // adds none.
        ArrayList<ListItemFloorModel> temp = new ArrayList<>();
        ArrayList<ListItemFloorModel> tempFloor = new ArrayList<>();
        ParseUtil.parseList(tempFloor, object.optJSONArray("list"), ListItemFloorModel.class);
        for (int i = 0; i < tempFloor.size(); i++) {
            int lenth = tempFloor.get(i).faculties.size();
            for (int j = 0; j < lenth; j++) {
                ListItemFloorModel item = new ListItemFloorModel();
                item.floorId = i;
                item.floorName = tempFloor.get(i).floorName;
                item.floorLabel = tempFloor.get(i).faculties.get(j).facultyName;
                temp.add(item);
            }
        }

        return temp;

    }

}
