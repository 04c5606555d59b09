package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.zj.eye.patient.R;

/**
 * Cancels a booking of the logged-in account; then the detail screen closes with result 1002,
 * on which the history reloads.
 */
public class CancelRegisterTask extends AccountTask<Void> {

    public CancelRegisterTask(Activity activity, Object target) {
        super(activity, target, "api.user.reservation.cancel");
    }

    public CancelRegisterTask setOrderId(long orderId) {
        // Call before request(); the id is sent as order_id.
        request.addParam("order_id", orderId);
        return this;
    }

    @Override
    public int getStartPage() {
        return R.string.register_cancel_ok;
    }

    /**
     * Replaces the default, so no RegisterSuccessEvent is posted; the result code is what the
     * history screen reloads on.
     */
    @Override
    public void onResult(Void result) {
        activity.setResult(LoginActivity.RESULT_LOGIN_OK);
        activity.finish();
    }
}
