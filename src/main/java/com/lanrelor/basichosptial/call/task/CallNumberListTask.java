/*
 * Fetches pages of call-number items from the api.cz.query.no endpoint and hands them to a
 * CallNumberFragment. setLabelType adds the label_type filter and returns this so it chains onto
 * the constructor. loadFirstPage and loadNextPage start the paged request, parseResponse turns its
 * JSON into model items, and onResult appends them to the fragment given as target.
 */
package com.lanrelor.basichosptial.call.task;

import android.app.Activity;

import com.lanrelor.basichosptial.call.CallNumberFragment;
import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class CallNumberListTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemCallNumberModel>> request;

    /**
     * target must be a CallNumberFragment, since deliverItems casts it to one.
     */
    public CallNumberListTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpPageRequest<ArrayList<ListItemCallNumberModel>>(
                activity, this);
        request.setApiName("api.cz.query.no");
    }

    /**
     * Adds the parameter to the shared request, so it must be called before the first load to go
     * with it.
     */
    public CallNumberListTask setLabelType(String labelType) {
        request.addParam("label_type", labelType);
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
    public Object parseResponse(JSONObject jo) throws AppPaserException {
        return parseItems(jo);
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
    public void onResult(Object result) {
        deliverItems((ArrayList<ListItemCallNumberModel>) result);
    }

    public void deliverItems(ArrayList<ListItemCallNumberModel> result) {
        ((CallNumberFragment) getTarget()).appendData(result);
    }

    public ArrayList<ListItemCallNumberModel> parseItems(JSONObject jo)
            throws AppPaserException {
        // optJSONArray gives null rather than throwing when "list" is absent or is not an array.
        final JSONArray list = jo.optJSONArray("list");
        // A fresh list on each response, filled in place by ParseUtil.parseList and returned.
        ArrayList<ListItemCallNumberModel> items = new ArrayList<ListItemCallNumberModel>();
        ParseUtil.parseList(items, list, ListItemCallNumberModel.class);
        return items;
    }
}
