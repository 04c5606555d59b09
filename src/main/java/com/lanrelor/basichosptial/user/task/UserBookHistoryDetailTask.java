package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.UserRegisterDetailActivity;

import org.json.JSONObject;

/**
 * Loads one booking of the logged-in account for the UserRegisterDetailActivity target: dept,
 * doctor, date, time, patient, ID card, phone, sequence number, fee, and the cancelled and visited
 * flags ("1" hides the cancel button); the booking's order id becomes the one a cancel sends.
 */
public class UserBookHistoryDetailTask extends AccountTask<String[]> {

    private long orderId;

    public UserBookHistoryDetailTask(Activity activity, Object target) {
        super(activity, target, "api.user.reservation.detail");
    }

    public UserBookHistoryDetailTask setId(long id) {
        request.addParam("id", id);
        return this;
    }

    @Override
    public String[] parseResponse(JSONObject response) {
        JSONObject obj = response.optJSONObject("obj");
        // parseResponse runs off the main thread, so the id is held here until onResult. optLong
        // gives 0 when order_id is absent.
        orderId = obj.optLong("order_id");
        // The activity reads these by position, so keep the order: is_cancel is at 9 and is_visit
        // at 10.
        return new String[]{obj.optString("dept_name"), obj.optString("doct_name"), obj.optString("clinic_date"),
                obj.optString("clinic_time"), obj.optString("name"), obj.optString("id_card"), obj.optString("phone"),
                obj.optString("reg_no"), obj.optString("regist_fee"), obj.optString("is_cancel"), obj.optString("is_visit")};
    }

    @Override
    public void onResult(String[] detail) {
        UserRegisterDetailActivity activity = getTarget();
        // setOrderId runs before onDataLoaded, so the id is in place by the time the cancel button
        // is shown.
        activity.setOrderId(orderId);
        activity.onDataLoaded(detail);
    }
}
