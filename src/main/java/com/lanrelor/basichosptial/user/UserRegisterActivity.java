/*
 * Registration screen: phone, password, password confirmation and verification code fields, plus a
 * button that requests a code and a submit button. Typing a phone number enables the code button
 * unless a countdown is running. Clicking the code button validates the phone, sends
 * PhoneValidTask and starts a 60-second countdown that disables the button and shows the remaining
 * seconds. Submit validates the fields in order and then sends UserRegisterTask. A
 * RegisterSuccessEvent from the bus, received only between onResume and onPause, opens
 * LoginActivity with the phone number.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.user.task.PhoneValidTask;
import com.lanrelor.basichosptial.user.task.UserRegisterTask;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

/**
 * 用户注册
 */
public class UserRegisterActivity extends BaseLoadingActivity<Void> {

    /**
     * The code-request button. Its enabled state follows the phone field while idle and is forced
     * by TimeCount during a countdown.
     */
    @InjectView(R.id.user_config_num)
    Button number;
    @InjectView(R.id.user_phone)
    EditText name; // 手机号
    @InjectView(R.id.user_pass)
    EditText pass; // 密码
    @InjectView(R.id.user_ver)
    EditText user_ver; // 验证码
    @InjectView(R.id.user_config_pass)
    EditText Configpass; // 确认密码

    @InjectView(R.id.submit)
    Button submit;

    /**
     * Holds the latest countdown so onDestroy can cancel it. Each new send replaces the reference.
     */
    private TimeCount timer;

    private TextWatcherFactory watcherFactory;
    /**
     * Format string loaded in initViews and filled in onTick with the remaining seconds as a
     * string.
     */
    private String countdownFormat;
    /**
     * True from the first tick until onFinish. While it is true, edits to the phone field leave
     * the code button alone. The field is package-visible so the state helper can read and write
     * it.
     */
    boolean isRunning = false;
    /**
     * Attached only to the phone field, so edits to the other fields never change the code button.
     */
    private TextWatcher textWatcher = new TextWatcherAdapter() {
        public void afterTextChanged(final Editable gitDirEditText) {
            if (!isRunning)
                updateButtonState();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_register);
        BK.inject(this);
        new HeaderView(this).setTitleRes(R.string.user_register_title);
        // Created before initViews because initViews registers the fields on it.
        watcherFactory = new TextWatcherFactory();
        initViews();

    }

    private void initViews() {
        countdownFormat = getString(R.string.user_next_times);
        // The four text fields and the submit button are registered with the factory, and onResume
        // later asks it to update the submit state.
        watcherFactory.addEditText(name).addEditText(pass).addEditText(Configpass).addEditText(user_ver);
        watcherFactory.setSubmitButton(submit);

        name.addTextChangedListener(textWatcher);
    }

    /**
     * Enables the code button exactly when the phone field has text. It does not check isRunning
     * itself, so each caller decides.
     */
    final void updateButtonState() {
        number.setEnabled(isPhoneFilled());
    }

    private boolean isPhoneFilled() {
        return !TextUtils.isEmpty(name.getText());
    }


    @OnClick(R.id.submit)
    public void createLoadingDialog() {
        // Checks run in order: phone format, password rule, then password equals confirmation.
        // Only the first failure is toasted, and the task is sent only when all three pass. The
        // verification code itself is not checked here.
        if (!ValidUtils.isPhone(name.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else if (!ValidUtils.isPassword(pass.getText().toString())) {
            Toaster.show(this, R.string.valid_pass);
        } else if (!ValidUtils.isSame(pass.getText().toString(), Configpass.getText().toString())) {
            Toaster.show(this, R.string.valid_pass_same);
        } else {
            UserRegisterTask task = new UserRegisterTask(this, this);
            task.setParams(name.getText().toString(), pass.getText().toString(), user_ver.getText().toString());
            task.request();
        }
    }

    @OnClick(R.id.user_config_num)
    public void onSendCodeClick() {
        if (!ValidUtils.isPhone(name.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else {
            PhoneValidTask task= new PhoneValidTask(this, this);
            task.setParams(name.getText().toString());
            task.request();
            // The countdown starts as soon as the request is sent, without waiting for its result.
            startCountdown();
        }
    }

    public void startCountdown() {
        // Runs 60000 ms in total with a tick every 1000 ms.
        timer = new TimeCount(60000, 1000);// 构造CountDownTimer对象
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // timer stays null if no code was ever requested.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() { // 计时完毕时触发
            // Restores the button's label and clears the flag, so the phone watcher controls the
            // button again.
            number.setEnabled(true);
            number.setText(R.string.user_ver_tip);
            isRunning = false;
        }

        @Override
        public void onTick(long millisUntilFinished) { // 计时过程显示
            number.setEnabled(false);
            isRunning = true;
            // Integer division drops the fraction. For example, 42700 ms left shows "42".
            number.setText(String.format(countdownFormat, String.valueOf(millisUntilFinished / 1000)));
        }
    }

    @Override
    public void onDataLoaded(Void data) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits success events to when the screen
        // is in the foreground.
        BusProvider.getInstance().register(this);
        // Re-evaluates both buttons on return, since the field contents may have changed
        // meanwhile.
        watcherFactory.updateSubmitState();
        updateButtonState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent event) {

        ActivityUtils.startActivity(this, LoginActivity.class, new ActivityUtils.OnIntentPutListener() {
            @Override
            public void onIntentPut(Intent intent) {

                // The entered phone number is read again at launch time and passed under the key
                // "phone".
                intent.putExtra("phone", name.getText().toString());
            }
        });

    }

}
