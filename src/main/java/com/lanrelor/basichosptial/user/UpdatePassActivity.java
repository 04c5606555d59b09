/*
 * Change-password screen whose submit button stays disabled while any of the three fields is
 * empty. Submit checks each value with ValidUtils.isPassword and checks that new and confirm
 * match, then starts UpdatePassTask with the old and new values. onDataLoaded does nothing. The
 * screen closes with RESULT_LOGIN_OK only when a RegisterSuccessEvent arrives on the bus, which it
 * listens to between onResume and onPause.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.user.task.UpdatePassTask;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UpdatePassActivity extends BaseLoadingActivity<Void> {
    @InjectView(R.id.user_config_pass)
    EditText configPass;
    @InjectView(R.id.user_new_pass)
    EditText newPass;
    @InjectView(R.id.user_old_pass)
    EditText oldPass;
    @InjectView(R.id.submit)
    Button submit;
    private TextWatcherAdapter textWatcher = new UpdatePassActivity$1(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_change_pass);
        new HeaderView(this).setTitleRes(R.string.user_change_pass_title);
        // bindTextWatchers must follow injection because it uses the injected fields.
        BK.inject(this);
        bindTextWatchers();
    }

    private void bindTextWatchers() {
        oldPass.addTextChangedListener(textWatcher);
        newPass.addTextChangedListener(textWatcher);
        configPass.addTextChangedListener(textWatcher);
    }

    final boolean isInputValid() {
        return !TextUtils.isEmpty(oldPass.getText())
                && !TextUtils.isEmpty(newPass.getText())
                && !TextUtils.isEmpty(configPass.getText());
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        // Example: if any field fails isPassword, valid_pass is shown and the match is never
        // checked; if all pass but new differs from confirm, user_pass_not_same is shown.
        if (ValidUtils.isPassword(oldPass.getText().toString())
                && ValidUtils.isPassword(newPass.getText().toString())
                && ValidUtils.isPassword(configPass.getText().toString())) {
            if (ValidUtils.isSame(newPass.getText().toString(),
                    configPass.getText().toString())) {
                // Only the old and new values are sent; the confirm field is used only for the
                // local match check.
                new UpdatePassTask(this, this)
                        .setParams(oldPass.getText().toString(),
                                newPass.getText().toString()).start();
            } else
                Toaster.show(this, R.string.user_pass_not_same);
        } else Toaster.show(this, R.string.valid_pass);
    }

    @Override
    public void onDataLoaded(Void data) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
        // Refreshes submit on resume because an untouched form fires no watcher event; with all
        // fields empty the button starts disabled.
        submit.setEnabled(isInputValid());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Because of this unregister, an event posted while the screen is paused is not delivered
        // here.
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent event) {
        // Returns LoginActivity's result code 1002 as this screen's success result.
        setResult(LoginActivity.RESULT_LOGIN_OK);
        finish();
    }
}
