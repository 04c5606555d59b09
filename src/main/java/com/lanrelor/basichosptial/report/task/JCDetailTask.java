/*
 * Fetches the details of one inspection report and hands them to the detail screen as two labelled
 * rows. The constructor binds one HTTP request to the "api.cz.inspect.details" API, with this
 * object as its callback. putParams adds the patient and exam identifiers, and loadFirstPage sends
 * the request. The JSON reply goes through parseResponse to parseItems, and onResult passes the
 * resulting list to showItems, which gives it to the ReportJCDetailActivity passed in as target.
 * Only loadFirstPage sends a request, because loadNextPage does nothing.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.ReportJCDetailActivity;
import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class JCDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest<ArrayList<KeyValueModel>> request;

    @Override
    public void onResult(Object object) {
        // The cast holds because parseResponse returns only the ArrayList<KeyValueModel> built by
        // parseItems.
        showItems((ArrayList<KeyValueModel>) object);
    }

    @Override
    public Object parseResponse(JSONObject jsonObject) throws AppPaserException {
        return parseItems(jsonObject);
    }

    public JCDetailTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpRequest<ArrayList<KeyValueModel>>(activity, this);
        request.setApiName("api.cz.inspect.details");
    }

    /**
     * Returns this so the parameters can be set in a chain on the new task. Call it before
     * loadFirstPage so the values are on the request when it is sent.
     */
    public JCDetailTask putParams(String patient_id, String exam_no, String exam_class,
                                  String exam_sub_class) {
        request.addParam("exam_no", exam_no);
        request.addParam("exam_class", exam_class);
        request.addParam("exam_sub_class", exam_sub_class);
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
     * The target given to the constructor must be a ReportJCDetailActivity, or this cast throws
     * ClassCastException.
     */
    public void showItems(ArrayList<KeyValueModel> items) {
        ((ReportJCDetailActivity) getTarget()).onDataLoaded(items);
    }

    public ArrayList<KeyValueModel> parseItems(JSONObject jResponse) throws AppPaserException {
        // optJSONObject returns null instead of throwing when "obj" is missing or is not an
        // object.
        JSONObject jResultObj = jResponse.optJSONObject("obj");

        // The list holds exactly two rows in a fixed order: impression first, then description,
        // each labelled from a string resource.
        ArrayList<KeyValueModel> keyValueModelArrayList = new ArrayList<KeyValueModel>();
        KeyValueModel keyValueModel = new KeyValueModel();
        keyValueModel.setLabelRes(R.string.report_jc_impression);
        keyValueModel.loadValue(jResultObj, "impression");
        // type 1 is set on both rows, so each row is shown the same way.
        keyValueModel.type = 1;
        keyValueModelArrayList.add(keyValueModel);

        keyValueModel = new KeyValueModel();
        keyValueModel.type = 1;
        keyValueModel.setLabelRes(R.string.report_jc_description);
        keyValueModel.loadValue(jResultObj, "description");
        keyValueModelArrayList.add(keyValueModel);


        return keyValueModelArrayList;
    }
}
