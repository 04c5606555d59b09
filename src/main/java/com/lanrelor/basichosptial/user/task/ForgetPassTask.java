package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

/**
 * Sets a new password for a phone's account, proven by the SMS code sent to that phone.
 */
public class ForgetPassTask extends AccountTask<Void> {

    public ForgetPassTask(Activity activity, Object target) {
        super(activity, target, "api.user.password.reset");
    }

    /**
     * Call before request(); all three values go out in the same request. On success, the default
     * RegisterSuccessEvent is posted.
     */
    public ForgetPassTask setParams(String phone, String password, String validCode) {
        request.addParam("phone", phone);
        request.addParam("password", password);
        request.addParam("valid_code", validCode);
        return this;
    }
}
