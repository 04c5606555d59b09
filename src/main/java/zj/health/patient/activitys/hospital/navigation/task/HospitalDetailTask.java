/*
 * Fetches one hospital's details through the api.hospital.detail call and hands the parsed
 * HospitalDetail to HospitalDetailActivity. The constructor sets the API name and the id
 * parameter, and loadFirstPage sends the request. parseResponse turns the reply JSON into a
 * HospitalDetail, and onResult forwards that object to the activity. Paging is effectively off:
 * loadNextPage does nothing and isLastPage always reports false.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity;
import zj.health.patient.activitys.hospital.navigation.model.HospitalDetail;
import zj.health.patient.ui.ListPagerRequestListener;

public class HospitalDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest<HospitalDetail> request;


    @Override
    public int getStartPage() {
        return 0;
    }

    @Override
    public int getMaxCount() {
        return -1;
    }

    public HospitalDetailTask(Activity target, Object tag) {
        super(target, tag);
        // The task registers itself as the request's callback, which is how parseResponse and
        // onResult receive this request's reply.
        request = new AppHttpRequest<HospitalDetail>(target, this);
        request.setApiName("api.hospital.detail");
        request.addParam("id", 3380L);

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

    @Override
    public Object parseResponse(JSONObject response) throws AppPaserException {
        return parseDetail(response);
    }

    @Override
    public void onResult(Object result) {
        // The cast holds because parseResponse only ever returns a HospitalDetail.
        showDetail((HospitalDetail) result);
    }

    /**
     * The target must be a HospitalDetailActivity, or this cast throws ClassCastException.
     */
    public void showDetail(HospitalDetail detail) {
        ((HospitalDetailActivity) getTarget()).onDataLoaded(detail);
    }

    public HospitalDetail parseDetail(JSONObject json) throws AppPaserException {
        // optJSONObject returns null when "hospital" is absent or not an object, and the
        // HospitalDetail constructor then throws NullPointerException.
        JSONObject o = json.optJSONObject("hospital");
        return new HospitalDetail(o);
    }
}
