/*
 * Fetches the result rows of one lab examination from the "api.cz.examine.details" API and hands
 * them to ReportJYDetailActivity. putParams puts the lab number, test number, specimen, specimen
 * notes and request time on the single request made in the constructor, and loadFirstPage sends
 * it. The reply passes through parseResponse to parseItems, which maps each element of the "list"
 * array to a JYItemModel. onResult then forwards that list through showItems. loadNextPage sends
 * nothing.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.basichosptial.report.ReportJYDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class JYDetailTask extends RequestCallBackAdapter
        implements ListPagerRequestListener {

    private AppHttpRequest<ArrayList<JYItemModel>> request;

    @Override
    public void onResult(Object object) {
        // The cast matches the list type that parseItems returns, which is the only value
        // parseResponse produces.
        showItems((ArrayList<JYItemModel>) object);
    }

    @Override
    public Object parseResponse(JSONObject jsonObject) throws AppPaserException {
        return parseItems(jsonObject);

    }

    public JYDetailTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpRequest<ArrayList<JYItemModel>>(activity, this);
        request.setApiName("api.cz.examine.details");
    }

    /**
     * Returns this for chaining. Set these before loadFirstPage sends the request.
     */
    public JYDetailTask putParams(String lab_no, String test_no, String specimen,
                                  String notes_for_spcm, String requested_date_time) {
        request.addParam("test_no", test_no);
        request.addParam("specimen", specimen);
        request.addParam("notes_for_spcm", notes_for_spcm);
        request.addParam("requested_date_time", requested_date_time);
        request.addParam("lab_no", lab_no);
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

    }

    @Override
    public boolean isLastPage() {
        return false;
    }

    /**
     * The target must be a ReportJYDetailActivity, or this cast throws.
     */
    public void showItems(ArrayList<JYItemModel> items) {
        ((ReportJYDetailActivity) getTarget()).onDataLoaded(items);
    }

    public ArrayList<JYItemModel> parseItems(JSONObject jResponse) throws AppPaserException {
        // optJSONArray gives null when "list" is absent or is not an array.
        return ParseUtil.parseList(null, jResponse.optJSONArray("list"), JYItemModel.class);
    }
}
