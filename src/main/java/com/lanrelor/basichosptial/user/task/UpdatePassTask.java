/*
 * Sends the old and the new password to the server's password-update api for the logged-in
 * account.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

/**
 * Changes the logged-in account's password, given the old one.
 */
public class UpdatePassTask extends AccountTask<Void> {

    public UpdatePassTask(Activity activity, Object target) {
        super(activity, target, "api.user.password.update");
    }

    /**
     * Puts both passwords among the request's params and returns the task, so a caller can chain
     * start().
     */
    public UpdatePassTask setParams(String oldPassword, String newPassword) {
        request.addParam("old_password", oldPassword);
        request.addParam("new_password", newPassword);
        return this;
    }

    public void start() {
        request();
    }
}
