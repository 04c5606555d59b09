/*
 * Loads a patient's inspection reports page by page from "api.cz.inspect.list" and appends each
 * page to ReportJCFragment. The task wraps a paging request: loadFirstPage calls requestFirstPage,
 * loadNextPage calls request() on the same object, and isLastPage asks that object whether the
 * last page has been reached. Each reply is parsed into ListItemJCModel rows from the "list" array
 * and passed to the fragment's appendData through showItems. putParams sets the patient id once on
 * the shared request.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.basichosptial.report.ReportJCFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListReportJCTask extends RequestCallBackAdapter
        implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemJCModel>> request;

    @Override
    public void onResult(Object object) {
        // Safe to cast because parseResponse returns only the list built in parseItems.
        showItems((ArrayList<ListItemJCModel>) object);
    }

    @Override
    public Object parseResponse(JSONObject jsonObject) throws AppPaserException {
        return parseItems(jsonObject);
    }

    public ListReportJCTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpPageRequest<ArrayList<ListItemJCModel>>(activity, this);
        request.setApiName("api.cz.inspect.list");
    }

    /**
     * Returns this for chaining. The patient id stays on the request that both loadFirstPage and
     * loadNextPage use.
     */
    public ListReportJCTask putParams(String patient_id) {
        request.addParam("patient_id", patient_id);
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
     * The target must be a ReportJCFragment, or this cast throws.
     */
    public void showItems(ArrayList<ListItemJCModel> items) {
        ((ReportJCFragment) getTarget()).appendData(items);
    }

    public ArrayList<ListItemJCModel> parseItems(JSONObject jResponse) throws AppPaserException {
        JSONArray jItemArr = jResponse.optJSONArray("list");
        ArrayList<ListItemJCModel> listReviewJcModels = new ArrayList<ListItemJCModel>();
        // parseList fills the list passed in, and its return value is not used here.
        ParseUtil.parseList(listReviewJcModels, jItemArr, ListItemJCModel.class);

        return (ArrayList<ListItemJCModel>) listReviewJcModels;
    }
}
