/*
 * Fetches one user's detail record from "api.ysg.user.detail" and passes six of its fields to
 * RegisterSubmitActivity.fillPatientInfo. It is typed on String[], so parseResponse and onResult
 * exchange the array without a cast. Paging does not apply here: loadFirstPage issues one plain
 * request, loadNextPage does nothing and isLastPage is always false.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.register.RegisterSubmitActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterAddressTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {

    private AppHttpPageRequest<String[]> request;

    public RegisterAddressTask(Activity activity, Object targetWeakRef) {
        super(activity, targetWeakRef);
        request = new AppHttpPageRequest<>(activity, this);
        request.setApiName("api.ysg.user.detail");
    }

    @Override
    public String[] parseResponse(JSONObject response) throws AppPaserException {
        return parseAddress(response);
    }

    public String[] parseAddress(JSONObject response) throws AppPaserException {

        // The fields are read from the nested "obj" object, not from the top level of the
        // response.
        JSONObject jsonObject = response.optJSONObject("obj");
        String province = jsonObject.optString("province");
        String city = jsonObject.optString("city");
        String address = jsonObject.optString("address");
        String real_name = jsonObject.optString("real_name");
        String id_card = jsonObject.optString("id_card");
        String login_name = jsonObject.optString("login_name");


        // The order is fixed, since the receiver reads by index: 0 province, 1 city, 2 address, 3
        // real_name, 4 id_card, 5 login_name. Keys missing from "obj" get optString's default
        // instead of throwing.
        return new String[]{province, city, address, real_name, id_card, login_name};
    }


    @Override
    public void onResult(String[] addressInfo) {
        // The target must be a RegisterSubmitActivity, or this cast throws ClassCastException.
        RegisterSubmitActivity loadAreaFragment = (RegisterSubmitActivity) getTarget();
        loadAreaFragment.fillPatientInfo(addressInfo, "useless");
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

}
