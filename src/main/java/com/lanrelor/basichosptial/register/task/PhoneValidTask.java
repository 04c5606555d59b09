/*
 * Sends a single, non-paged "api.ysg.reservation.valid" request carrying a phone number and a
 * patient id. The response body is not used. It implements the paging listener, but only
 * loadFirstPage sends anything: loadNextPage does nothing and isLastPage is always false. Call
 * setValidParams before loadFirstPage so the request carries both values.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PhoneValidTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest<Void> request = null;

    public PhoneValidTask(Activity activity, Object targetWeakRef) {
        super(activity, targetWeakRef);
        request = new AppHttpRequest<>(activity, this);
        request.setApiName("api.ysg.reservation.valid");
    }

    /**
     * Adds "phone" and "id" to the request and returns this for chaining, as in
     * setValidParams(phone, id).loadFirstPage().
     */
    public PhoneValidTask setValidParams(String phone
            , long patientId) {

        request.addParam("phone", phone);
        request.addParam("id", patientId);


        return this;
    }

    @Override
    public int getStartPage() {
        return R.string.user_sms_msg;
    }

    @Override
    public int getMaxCount() {
        return -1;
    }

    @Override
    public void loadFirstPage() {
        // Each call sends the request again with the parameters added so far.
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
        return parseResult(response);
    }

    /**
     * Ignores the response and always returns null, so onResult receives null.
     */
    public Void parseResult(JSONObject response) throws AppPaserException {
        return null;
    }

    @Override
    public void onResult(Object httpResultObject) {
        // The argument has static type Void, so Java picks the more specific onResult(Void)
        // overload here rather than calling this method again.
        onResult((Void) httpResultObject);
    }

    public void onResult(Void result) {

    }
}
