/*
 * Sends the seven profile fields of the logged-in account to the server's user-update api, each
 * under its own param name.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

/**
 * Saves the logged-in account's profile; sex is "1" (male) or "2" (female).
 */
public class UpdateUserInfoTask extends AccountTask<Void> {

    public UpdateUserInfoTask(Activity activity, Object target) {
        super(activity, target, "api.user.update");
    }

    /**
     * Values are passed through as given: sex must already be the "1" or "2" string the class
     * comment names, and treateCard goes out as treate_card. Returns the task for chaining.
     */
    public UpdateUserInfoTask setParams(String name, String treateCard, String idCard, String sex,
                                        String province, String city, String address) {
        request.addParam("real_name", name);
        request.addParam("treate_card", treateCard);
        request.addParam("id_card", idCard);
        request.addParam("sex", sex);
        request.addParam("province", province);
        request.addParam("city", city);
        request.addParam("address", address);
        return this;
    }
}
