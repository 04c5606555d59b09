package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.zj.eye.patient.R;

/**
 * Asks the server to send an SMS code to a phone (for signing up or resetting the password); the
 * success toast says it was sent.
 */
public class PhoneValidTask extends AccountTask<Void> {

    public PhoneValidTask(Activity activity, Object target) {
        super(activity, target, "api.user.sms.send");
    }

    public PhoneValidTask setParams(String phone) {
        request.addParam("phone", phone);
        return this;
    }

    @Override
    public int getStartPage() {
        return R.string.user_sms_msg;
    }

    /**
     * There is nothing to hand on; the toast says the code was sent.
     */
    @Override
    public void onResult(Void result) {
    }
}
