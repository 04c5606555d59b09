package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.user.LoginActivity;

import org.json.JSONObject;

import zj.health.patient.AppContext;

/**
 * Logs in with a phone and password. On success the app is logged in: AppContext.isLogin is set
 * and the reply's session is kept in AppContext.session, which every later request carries; the
 * profile goes to the LoginActivity target.
 */
public class LoginTask extends AccountTask<UserModel> {

    private String session;

    public LoginTask(Activity activity, Object target) {
        super(activity, target, "api.user.login");
    }

    public LoginTask setParams(String phone, String password) {
        request.addParam("phone", phone);
        request.addParam("password", password);
        return this;
    }

    public void start() {
        request();
    }

    @Override
    public UserModel parseResponse(JSONObject response) {
        // This runs off the main thread, so the session waits in this field until onResult
        // publishes it. optString gives "" when session_id is absent.
        session = response.optString("session_id");
        return new UserModel(response);
    }

    @Override
    public void onResult(UserModel user) {
        // The login flag and the session are set together, before the target sees the profile.
        AppContext.isLogin = true;
        AppContext.session = session;
        ((LoginActivity) getTarget()).onDataLoaded(user);
    }
}
