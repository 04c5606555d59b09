/*
 * Loads lab examination reports for a lab number page by page from "api.cz.examine.list" and
 * appends each page to ReportJYFragment. loadFirstPage calls requestFirstPage on the paging
 * request, loadNextPage calls request() on the same object, and isLastPage asks that request
 * whether the last page has been reached. Each reply is turned into ListItemJYModel rows from the
 * "list" array and passed to appendData through showItems. putParams sets the lab number once for
 * every page.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.basichosptial.report.ReportJYFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListReportJYTask extends RequestCallBackAdapter
        implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemJYModel>> request;

    @Override
    public void onResult(Object object) {
        // The cast matches the list that parseItems builds for parseResponse.
        showItems((ArrayList<ListItemJYModel>) object);
    }

    @Override
    public Object parseResponse(JSONObject jsonObject) throws AppPaserException {
        return parseItems(jsonObject);
    }

    public ListReportJYTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpPageRequest<ArrayList<ListItemJYModel>>(activity, this);
        request.setApiName("api.cz.examine.list");
    }

    /**
     * Returns this for chaining. The lab number stays on the request for every later page.
     */
    public ListReportJYTask putParams(String lab_no) {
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

    /**
     * The target must be a ReportJYFragment, or this cast throws.
     */
    public void showItems(ArrayList<ListItemJYModel> items) {
        ((ReportJYFragment) getTarget()).appendData(items);
    }

    public ArrayList<ListItemJYModel> parseItems(JSONObject jResponse) throws AppPaserException {
        JSONArray jItemArr = jResponse.optJSONArray("list");
        ArrayList<ListItemJYModel> listReviewJyModels = new ArrayList<ListItemJYModel>();
        // parseList fills the list given to it, and its return value is ignored.
        ParseUtil.parseList(listReviewJyModels, jItemArr, ListItemJYModel.class);

        return (ArrayList<ListItemJYModel>) listReviewJyModels;
    }
}
