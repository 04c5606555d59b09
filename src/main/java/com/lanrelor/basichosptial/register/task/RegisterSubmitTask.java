/*
 * Submits a reservation to "api.reservation" in one non-paged request and returns the confirmation
 * to RegisterSubmitActivity.onDataLoaded as a nine-element String array. setSubmitParams loads all
 * fourteen form values into the request, and loadFirstPage then sends it. The response is read by
 * parseResult and delivered through the String[]-typed onResult. The paging methods are fixed
 * stubs: loadNextPage does nothing and isLastPage is always false.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.register.RegisterSubmitActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterSubmitTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {

    private AppHttpRequest<String[]> request = null;

    public RegisterSubmitTask(Activity activity, Object targetWeakRef) {
        super(activity, targetWeakRef);
        request = new AppHttpRequest<>(activity, this);
        request.setApiName("api.reservation");
    }

    /**
     * The parameters are positional and all are Strings or longs, so a swapped argument still
     * compiles. For example, no comes first and valid comes last. Each value is sent under the key
     * shown in its addParam call.
     */
    public RegisterSubmitTask setSubmitParams(String no, String clinicDate
            , String week, String sxw, long deptId
            , long doctId, String province, String city
            , String address, String name, String id_card
            , String phone, long id, String valid) {

        request.addParam("name", name);
        request.addParam("id_card", id_card);
        request.addParam("phone", phone);
        // The patient id goes under "id", the same key PhoneValidTask uses for it.
        request.addParam("id", id);
        request.addParam("valid", valid);

        request.addParam("province", province);
        request.addParam("city", city);
        request.addParam("address", address);

        request.addParam("doct_id", doctId);
        request.addParam("dept_id", deptId);

        request.addParam("sxw", sxw);
        request.addParam("clinic_date", clinicDate);
        request.addParam("week", week);
        request.addParam("no", no);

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

    @Override
    public String[] parseResponse(JSONObject response) throws AppPaserException {
        return parseResult(response);
    }

    /**
     * Unlike RegisterAddressTask, the keys are read from the top level of the response, not from a
     * nested "obj".
     */
    public String[] parseResult(JSONObject jsonObject) throws AppPaserException {
        String dept_name = jsonObject.optString("dept_name");
        String doct_name = jsonObject.optString("doct_name");

        String clinic_date = jsonObject.optString("clinic_date");
        String clinic_time = jsonObject.optString("clinic_time");

        String name = jsonObject.optString("name");
        String id_card = jsonObject.optString("id_card");
        String phone = jsonObject.optString("phone");
        // The server key "reg_no" is placed at index 7.
        String no = jsonObject.optString("reg_no");
        String regist_fee = jsonObject.optString("regist_fee");

        // The receiver reads by index: 0 dept_name, 1 doct_name, 2 clinic_date, 3 clinic_time, 4
        // name, 5 id_card, 6 phone, 7 reg_no, 8 regist_fee.
        return new String[]{dept_name, doct_name, clinic_date, clinic_time
                , name, id_card, phone, no, regist_fee};
    }


    /**
     * The target must be a RegisterSubmitActivity for this cast to succeed.
     */
    @Override
    public void onResult(String[] result) {
        ((RegisterSubmitActivity) getTarget()).onDataLoaded(result);
    }
}
