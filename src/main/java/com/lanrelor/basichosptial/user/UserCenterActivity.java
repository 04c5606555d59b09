/*
 * User center screen that shows either a login button or the user's name and a logout button,
 * chosen on every resume from the shared AppContext.isLogin flag. Clicks for info, password change
 * and booking history go through requireLogin, which sends logged-out users to LoginActivity
 * instead. info starts a UserInfoTask, and onDataLoaded copies a seven-item String[] into
 * AppConfig, then opens UpdateUserInfoActivity. logout clears the session and the auto_login
 * setting and closes the screen.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.basichosptial.user.task.UserInfoTask;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.ViewUtils;

public class UserCenterActivity extends BaseLoadingActivity<String[]> {
    @InjectView(R.id.user_center_login)
    Button login;
    @InjectView(R.id.submit)
    Button logout;
    @InjectView(R.id.user_center_name)
    TextView name;
    private AppConfig appConfig;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_center);
        BK.inject(this);
        new HeaderView(this).showHomeButton().setTitleRes(R.string.user_info_center_title);
        // appConfig is read in onResume and onDataLoaded, and both run after onCreate.
        appConfig = AppConfig.getInstance(this);
    }

    @Override protected void onResume() {
        super.onResume();
        // This runs on resume rather than in onCreate, so the screen reflects a login or logout
        // done in another activity. login gets isLogin, and the other two views get its negation.
        ViewUtils.setGone(login, AppContext.isLogin);
        ViewUtils.setGone(name, !AppContext.isLogin);
        ViewUtils.setGone(logout, !AppContext.isLogin);
        if (AppContext.isLogin) {
            String userName = appConfig.get("real_name");
            // An empty or missing stored real_name shows the user_info_ok text instead.
            if (TextUtils.isEmpty(userName)) {
                name.setText(R.string.user_info_ok);
            } else {
                name.setText(userName);
            }
        }
    }

    // Opens the login screen when the user is not logged in.
    private boolean requireLogin() {
        boolean result;
        // Returns true only when the user is already logged in; callers skip their action on
        // false.
        if (AppContext.isLogin) {
            result = true;
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            result = false;
        }
        return result;
    }

    @OnClick(R.id.submit) public void logout() {
        AppConfig config = AppConfig.getInstance(this);
        // Clearing the flag and the session, and saving auto_login as "0", together mark the user
        // as logged out before the screen closes.
        AppContext.isLogin = false;
        AppContext.session = null;
        config.save("auto_login", "0");
        finish();
    }

    @OnClick({ R.id.user_change_user_info, R.id.user_center_name }) public void info() {
        if (requireLogin()) {
            new UserInfoTask(this, this).request();
        }
    }

    @OnClick(R.id.user_change_pass) public void updatePass() {
        if (requireLogin()) {
            startActivity(new Intent(this, UpdatePassActivity.class));
        }
    }

    @OnClick(R.id.user_book_history) public void bookHistory() {
        if (requireLogin()) {
            startActivity(new Intent(this, UserRegisterHistoryActivity.class));
        }
    }

    @OnClick(R.id.user_center_login) public void login() {
        // The result is ignored; when the user is already logged in, this click does nothing.
        requireLogin();
    }

    @Override public void onDataLoaded(String[] info) {
        Intent intent = new Intent(UserCenterActivity.this, UpdateUserInfoActivity.class);
        // Expects at least seven entries in a fixed order. A shorter array throws partway through
        // these puts, and UpdateUserInfoActivity is then never started.
        appConfig.put("province", info[0]);
        appConfig.put("city", info[1]);
        appConfig.put("addresss", info[2]);
        appConfig.put("real_name", info[3]);
        appConfig.put("user_sex", info[4]);
        appConfig.put("id_card", info[5]);
        appConfig.put("treate_card", info[6]);
        startActivity(intent);
    }
}
