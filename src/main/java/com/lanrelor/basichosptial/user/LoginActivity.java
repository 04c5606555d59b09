/*
 * Login screen that fills the name and password from AppConfig, may start LoginTask at once when
 * auto login was saved, and on success writes the remember and auto-login flags and the encrypted
 * password back to AppConfig. BK.inject runs in onCreate before restoreState touches any view. One
 * shared text watcher keeps submit enabled only while both fields are non-empty. The from value
 * comes from the launching intent or from saved state and decides whether a successful login sets
 * RESULT_LOGIN_OK before finishing.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.user.task.LoginTask;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.AppConfig;
import zj.health.patient.BK;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.AesUtils;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class LoginActivity extends BaseLoadingActivity<UserModel> {
    /**
     * Set as the result of a successful login only when from is non-zero; UpdatePassActivity also
     * returns this code.
     */
    public static final int RESULT_LOGIN_OK = 1002;
    @InjectView(R.id.user_auto_login)
    CheckBox auto;
    @InjectView(R.id.user_name)
    EditText name;
    @InjectView(R.id.user_pass)
    EditText pass;
    @InjectView(R.id.user_rember_psw)
    CheckBox rember;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(com.lanbevo.waplink.R.id.header_title)
    TextView title;
    /**
     * Non-zero when the caller wants a result. It is read from the "from" extra on first launch
     * and is saved and restored through Bundles on recreation.
     */
    int from;
    private LoginTask loginTask;
    /**
     * Shared by name and pass so that an edit to either one refreshes submit's enabled state.
     */
    private TextWatcher textWatcher = new LoginActivity$1(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_login);
        // Injection must come before the title and restoreState steps, because both read the
        // injected views.
        BK.inject(this);
        title.setText(R.string.user_login_title);
        restoreState(savedInstanceState);

    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // A missing extra gives 0, which means no result is set after login.
            from = getIntent().getIntExtra("from", 0);
        } else {
            Bundles.restore(this, savedInstanceState);
        }

        // The watchers are added before the setText calls below, so filling in the saved values
        // also updates submit.
        name.addTextChangedListener(textWatcher);
        pass.addTextChangedListener(textWatcher);

        AppConfig appConfig = AppConfig.getInstance(this);
        String reme = appConfig.getString("re_pass");
        String uname = appConfig.getString("user_name");
        String auto_login = appConfig.getString("auto_login");
        name.setText(uname);
        if ("1".equals(reme)) {
            rember.setChecked(true);
            // Decrypts the stored password, passing the saved user name first, as onDataLoaded
            // does when it encrypts.
            pass.setText(AesUtils.decrypt(uname, appConfig.getString("pass_word")));
        } else {
            rember.setChecked(false);
        }
        if ("1".equals(auto_login)) {
            auto.setChecked(true);
            // Auto login starts only when the restored values pass the same phone and password
            // checks as a manual submit. Since restoreState runs on every create, a recreated
            // activity with auto login saved starts another login.
            if (ValidUtils.isPhone(name.getText().toString()) && ValidUtils.isPassword(pass.getText().toString())) {
                login();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the name with the intent's "phone" extra and clears the password; the watcher
        // then disables submit.
        name.setText(intent.getStringExtra("phone"));
        pass.setText(null);
    }

    @OnClick(com.lanbevo.waplink.R.id.header_left_small)
    public void onBackClick() {
        finish();
    }

    private void login() {
        // Each call builds a new task and replaces the previous loginTask reference.
        loginTask = new LoginTask(this, this);
        loginTask.setParams(name.getText().toString(), pass.getText().toString());
        loginTask.start();
    }

    final boolean isInputValid() {
        // Checks only that both fields are non-empty; the format checks happen in onSubmitClick.
        return !TextUtils.isEmpty(name.getText()) && !TextUtils.isEmpty(pass.getText());
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        // Example: a valid phone with an invalid password shows valid_pass, while an invalid phone
        // shows valid_phone and the password is never checked.
        if (ValidUtils.isPhone(name.getText().toString())) {
            if (ValidUtils.isPassword(pass.getText().toString())) {
                // The user name is saved before the request starts, so it stays stored even if the
                // login then fails.
                AppConfig.getInstance(this).setUserName(name.getText().toString());
                login();
            } else Toaster.show(this, R.string.valid_pass);
        } else Toaster.show(this, R.string.valid_phone);
    }

    @OnClick(R.id.user_register)
    public void onRegisterClick() {
        startActivity(new Intent(this, UserRegisterActivity.class));
    }

    @OnClick(R.id.user_password_find)
    public void onPasswordFindClick() {
        startActivity(new Intent(this, UserPasswordActivity.class));
    }

    // auto login always needs the remembered password
    @OnClick(R.id.user_auto_login)
    public void onAutoLoginClick(CheckBox checkBox) {
        // Runs on both checking and unchecking auto, so unchecking auto still leaves remember
        // checked.
        rember.setChecked(true);
    }

    @OnClick(R.id.user_rember_psw)
    public void onRemberClick() {
        // The click has already toggled rember when this runs, so isChecked reflects the new
        // state. Unchecking remember also unchecks auto, so auto is never left checked without
        // remember.
        if (!rember.isChecked()) {
            rember.setChecked(false);
            auto.setChecked(false);
        } else {
            rember.setChecked(true);
        }
    }

    @Override
    public void onDataLoaded(UserModel data) {
        AppConfig appConfig = AppConfig.getInstance(this);
        String uname = name.getText().toString();
        appConfig.setUserName(name.getText().toString());
        // Three outcomes: both boxes checked store re_pass 1, auto_login 1 and the encrypted
        // password; remember only stores 1, 0 and the password; otherwise 0, 0 and an empty
        // password.
        if (auto.isChecked() && rember.isChecked()) {
            appConfig.putString("re_pass", "1");
            appConfig.putString("auto_login", "1");
            appConfig.putString("pass_word", AesUtils.encrypt(uname, pass.getText().toString()));
        } else {
            if (rember.isChecked()) {
                appConfig.putString("re_pass", "1");
                appConfig.putString("auto_login", "0");
                appConfig.putString("pass_word", AesUtils.encrypt(uname, pass.getText().toString()));
            } else {
                appConfig.putString("re_pass", "0");
                appConfig.putString("auto_login", "0");
                appConfig.putString("pass_word", "");
            }
        }
        // Persists the returned user model before the screen closes.
        data.saveTo(this);
        // Example: when launched with from 3, the caller receives RESULT_LOGIN_OK (1002); with
        // from 0 no result is set.
        if (from != 0) {
            setResult(RESULT_LOGIN_OK);
        }
        finish();
    }
}
