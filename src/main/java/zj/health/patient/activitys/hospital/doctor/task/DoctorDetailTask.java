/*
 * Fetches a single doctor's record from the "api.doctor.detail" endpoint and delivers it to a
 * DoctorDetailActivity. The constructor builds the request with this task as its callback,
 * setDoctorId adds the id, and loadFirstPage sends it. The reply goes through parseResponse, which
 * turns it into a DoctorDetail, and onResult hands that result to the target activity.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity;
import zj.health.patient.model.DoctorDetail;
import zj.health.patient.ui.ListPagerRequestListener;

public class DoctorDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest<DoctorDetail> request;

    @Override
    public void onResult(Object result) {
        // The cast relies on parseResponse returning a DoctorDetail.
        showDetail((DoctorDetail) result);
    }

    @Override
    public Object parseResponse(JSONObject response) throws AppPaserException {
        return parseDetail(response);
    }

    public DoctorDetailTask(Activity activity, Object t) {
        super(activity, t);
        request = new AppHttpRequest<>(activity, this);
        request.setApiName("api.doctor.detail");
    }

    public DoctorDetailTask setDoctorId(long doctor_id) {
        // Returns this, so the id can be chained onto the constructor before loadFirstPage is
        // called.
        request.addParam("id", doctor_id);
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
     * A detail is a single object, so there is no further page to request.
     */
    @Override
    public void loadNextPage() {

    }

    @Override
    public boolean isLastPage() {
        return false;
    }

    public void showDetail(DoctorDetail data) {
        ((DoctorDetailActivity) getTarget()).onDataLoaded(data);
    }

    public DoctorDetail parseDetail(JSONObject response) throws AppPaserException {
        // optJSONObject yields null when "doctor" is missing or isn't an object, and that null
        // goes straight into the DoctorDetail constructor.
        JSONObject json = response.optJSONObject("doctor");
        return new DoctorDetail(json);
    }
}
