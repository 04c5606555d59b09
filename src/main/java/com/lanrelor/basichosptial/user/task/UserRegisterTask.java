package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

/**
 * Creates an account from a phone, a password and the SMS code sent to that phone.
 */
public class UserRegisterTask extends AccountTask<Void> {

    public UserRegisterTask(Activity activity, Object target) {
        super(activity, target, "api.user.register");
    }

    /**
     * validCode is the SMS code that PhoneValidTask had sent to this same phone.
     */
    public UserRegisterTask setParams(String phone, String password, String validCode) {
        request.addParam("phone", phone);
        request.addParam("password", password);
        request.addParam("valid_code", validCode);
        return this;
    }
}
