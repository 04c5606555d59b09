/*
 * Forgot-password screen where the user enters a phone number, a code, a new password and its
 * repeat. getNum validates the phone, sends PhoneValidTask and starts a 60-second TimeCount that
 * disables the number button and shows the seconds left. isRun marks that countdown, so the phone
 * watcher leaves the button alone. submit validates the inputs and sends ForgetPassTask. While
 * resumed, the activity is on the bus, where a RegisterSuccessEvent opens LoginActivity with the
 * phone and closes this screen.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.user.task.ForgetPassTask;
import com.lanrelor.basichosptial.user.task.PhoneValidTask;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UserPasswordActivity extends BaseLoadingActivity<Void> {
    @InjectView(R.id.user_pass_1)
    EditText pass;
    @InjectView(R.id.user_telephone)
    EditText name;
    @InjectView(R.id.user_config_pass_1)
    EditText repass;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.user_config_num_1)
    Button number;
    @InjectView(R.id.user_ver_1)
    EditText user_ver;
    // 验证码更新时间
    private TimeCount timer;
    private TextWatcherFactory watcherFactory;
    private String timerFormat;
    /**
     * True from the first tick until onFinish. It is package-visible so the phone watcher and the
     * state saver can read and write it.
     */
    boolean isRun = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_password);
        BK.inject(this);
        new HeaderView(this).setTitleRes(R.string.user_forget_pass);
        // Must exist before initViews, which gives it the four inputs and the submit button.
        watcherFactory = new TextWatcherFactory();
        initViews();
    }

    private void initViews() {
        timerFormat = getString(R.string.user_next_times);
        watcherFactory.addEditText(name).addEditText(pass)
                .addEditText(repass).addEditText(user_ver);
        watcherFactory.setSubmitButton(submit);
        // nameWatcher is a field initializer, so it is already built when onCreate runs.
        name.addTextChangedListener(nameWatcher);
    }

    private TextWatcher nameWatcher = new UserPasswordActivity$1(this);

    final void updateNumberButton() {
        // Enabled exactly when the phone field has any text, since TextUtils.isEmpty treats null
        // and zero length as empty.
        number.setEnabled(hasPhone());
    }

    private boolean hasPhone() {
        return !TextUtils.isEmpty(name.getText());
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        finish();
    }

    @OnClick(R.id.submit)
    public void submit() {

        // Checks stop at the first failure with a single toast. For example, a valid phone and
        // password with a different repeat shows valid_pass_same. The request is sent only when
        // all three checks pass.
        if (!ValidUtils.isPhone(name.getText().toString())) {
            Toaster.show(this, R.string.valid_telephone);
        } else if (!ValidUtils.isPassword(pass.getText().toString())) {
            Toaster.show(this, R.string.valid_pass);
        } else if (!ValidUtils.isSame(pass.getText().toString(), repass.getText()
                .toString())) {
            Toaster.show(this, R.string.valid_pass_same);
        } else {
            new ForgetPassTask(this, this).setParams(name.getText().toString(),
                    pass.getText().toString(), user_ver.getText().toString())
                    .request();
        }
    }

    @OnClick(R.id.user_config_num_1)
    public void getNum() {
        if (!ValidUtils.isPhone(name.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else {
            new PhoneValidTask(this, this).setParams(name.getText().toString()).request();
            // The countdown starts right after the request is sent, without waiting for its
            // result.
            startTimer();
        }
    }

    public void startTimer() {
        // 60000 ms in 1000 ms steps: a tick with 59500 ms left shows 59, because integer division
        // drops the remainder.
        timer = new TimeCount(60000, 1000);
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so its tick and finish callbacks stop touching this activity's views
        // once it is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so success events arrive only while the
        // screen is in front; the two calls must stay paired.
        BusProvider.getInstance().register(this);
        watcherFactory.updateSubmitState();
        updateNumberButton();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDataLoaded(Void aVoid) {
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the button even if the phone field is now empty, and restores its label.
            number.setEnabled(true);
            number.setText(R.string.user_ver_tip);
            UserPasswordActivity.this.isRun = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            number.setEnabled(false);
            UserPasswordActivity.this.isRun = true;
            number.setText(String.format(timerFormat,
                    String.valueOf(millisUntilFinished / 1000)));
        }
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent event) {
        ActivityUtils.startActivity(this, LoginActivity.class,
                new UserPasswordActivity$2(this));
        finish();
    }

}
