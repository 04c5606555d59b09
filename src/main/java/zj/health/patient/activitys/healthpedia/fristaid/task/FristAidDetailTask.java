/*
 * Fetches one first-aid entry from "api.firstaid.detail" by id and passes the parsed model to the
 * detail activity. It fits the pager interface with a single fetch: loadFirstPage sends the
 * request, loadNextPage does nothing and isLastPage always reports false. parseResponse wraps the
 * response's "firstaid" object in a FristAidDetailModel, and onResult delivers that model.
 */
package zj.health.patient.activitys.healthpedia.fristaid.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidDetailActivity;
import zj.health.patient.model.FristAidDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class FristAidDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest<FristAidDetailModel> request;

    @Override
    public void onResult(Object obj) {
        // The cast holds because parseResponse always returns parseDetail's model.
        showDetail((FristAidDetailModel) obj);
    }

    @Override
    public Object parseResponse(JSONObject json) throws AppPaserException {
        return parseDetail(json);
    }

    public FristAidDetailTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpRequest<>(activity, this);
        this.request.setApiName("api.firstaid.detail");
    }

    /**
     * Sends the id as the "id" parameter; chainable, and must be set before loadFirstPage sends
     * the request.
     */
    public FristAidDetailTask setId(long id) {
        this.request.addParam("id", id);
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

    /**
     * A detail has no further pages, so this is a no-op.
     */
    @Override
    public void loadNextPage() {

    }

    @Override
    public boolean isLastPage() {
        return false;
    }

    /**
     * The target from the superclass is cast to FristAidDetailActivity, so the task must be built
     * with that activity as its target or a ClassCastException follows.
     */
    public void showDetail(FristAidDetailModel item) {
        ((FristAidDetailActivity) getTarget()).onDataLoaded(item);
    }

    public FristAidDetailModel parseDetail(JSONObject json) throws AppPaserException {
        // optJSONObject yields null when "firstaid" is absent, and the model is built from that
        // null.
        return new FristAidDetailModel(json.optJSONObject("firstaid"));
    }
}
