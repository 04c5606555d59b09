/*
 * Edits name, treatment card, ID card, sex and province/city address, then submits them with
 * UpdateUserInfoTask. loadInfo fills the form from the "userinfo" preferences and the address
 * extras when the intent carries type_num 1, and from AppConfig otherwise. createLoadingDialog
 * saves the typed text to those preferences before leaving to pick an address, so the form
 * survives the round trip. A RegisterSuccessEvent, received only between onResume and onPause,
 * stores the values in AppConfig and finishes.
 */
package com.lanrelor.basichosptial.user;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.dalvora.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.user.task.UpdateUserInfoTask;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.AppConfig;
import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

/**
 * 修改用户信息界面
 */
public class UpdateUserInfoActivity extends BaseLoadingActivity<Void> {
    /**
     * Result code set in success only when the caller passed a nonzero "from" extra.
     */
    public static final int RESULT_UPDATED = 1003;
    @InjectView(R.id.user_update_name)
    EditText name;
    @InjectView(R.id.user_update_treate)
    EditText identifyNo;
    @InjectView(R.id.user_update_idcard)
    EditText idcard;
    @InjectView(R.id.user_update_address)
    TextView address;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.user_update_sex)
    RadioButton man;
    @InjectView(R.id.user_update_sex_1)
    RadioButton feman;
    @InjectView(R.id.user_address_detail)
    TextView address_detail;
    String detailAddress;
    String city;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Set to 1 when UserAddressDetailActivity starts this screen after an address is entered. It
     * is read from the intent on every loadInfo and is not saved in the Bundle.
     */
    int typeNum;
    /**
     * A nonzero value asks for RESULT_UPDATED on success. It comes from the intent on first
     * creation and from the saved Bundle afterwards.
     */
    int from;
    private AppConfig config;
    private TextWatcherAdapter textWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(isFormFilled());
        }
    };
    String province;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_change_info);
        BK.inject(this);

        new HeaderView(this).setTitleRes(R.string.user_change_info_title);
        config = AppConfig.getInstance(this);
        preferences = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        editor = preferences.edit();
        loadInfo(savedInstanceState);
    }

    private void loadInfo(Bundle saveBundle) {
        if (null == saveBundle) {
            from = getIntent().getIntExtra("from", 0);
        } else {
            Bundles.restore(this, saveBundle);
        }
        // The watchers are attached before the setText calls below, so filling the fields
        // re-evaluates isFormFilled and sets submit's enabled state.
        name.addTextChangedListener(textWatcher);
        idcard.addTextChangedListener(textWatcher);
        identifyNo.addTextChangedListener(textWatcher);
        address.addTextChangedListener(textWatcher);
        typeNum = getIntent().getIntExtra("type_num", 0);
        String str_name, str_idCard, str_treate;
        // For example, returning with type_num 1 shows the text saved by createLoadingDialog
        // instead of the profile stored in AppConfig.
        if (typeNum == 1) {
            str_name = preferences.getString("strName", null);
            str_idCard = preferences.getString("strIdCard", null);
            str_treate = preferences.getString("strTreate", null);
        } else {
            str_name = config.get("real_name");
            str_idCard = config.get("id_card");
            str_treate = config.get("treate_card");
        }
        if (typeNum == 1) {
            province = getIntent().getStringExtra("province");
            city = getIntent().getStringExtra("city");
            detailAddress = getIntent().getStringExtra("addresss");
        } else {
            province = config.get("province");
            city = config.get("city");
            detailAddress = config.get("addresss");
        }
        // With no province the detail line is hidden and the address field keeps its layout text,
        // and submitInfo then refuses to send.
        if (null == province) {
            address_detail.setVisibility(View.GONE);
        } else {
            address.setText(province + " " + city);
            address_detail.setText(detailAddress);
        }
        // Any stored sex other than "女", including none, checks the male button.
        if ("女".equals(config.get("user_sex"))) {
            feman.setChecked(true);
        } else {
            man.setChecked(true);
        }
        name.setText(str_name);
        idcard.setText(str_idCard);
        identifyNo.setText(str_treate);
    }

    /**
     * Only name and ID card count here. The treatment card and address may be empty even though
     * their changes also trigger this check.
     */
    final boolean isFormFilled() {
        if (TextUtils.isEmpty(name.getText()) || TextUtils.isEmpty(idcard.getText())) {
            return false;
        } else {
            return true;
        }
    }

    @OnClick(R.id.layout_address)
    public void createLoadingDialog() {
        type = "User";
        config.put("user_sex", man.isChecked() ? "男" : "女");
        editor.putString("strName", name.getText().toString());
        editor.putString("strIdCard", idcard.getText().toString());
        editor.putString("strTreate", identifyNo.getText().toString());
        editor.commit();
        Intent it = new Intent(UpdateUserInfoActivity.this, ChooseProvinceListActivity.class);
        it.putExtra("type", type);
        startActivity(it);
    }

    @OnClick(R.id.submit)
    public void submitInfo() {
        // Checks run in order: an invalid ID card is reported first, then a missing province. Sex
        // goes to the task as "1" for male and "2" for female.
        if (!ValidUtils.isValidIdCard(idcard)) {
            Toaster.show(this, R.string.valid_idcard);
        } else if (province == null) {
            Toaster.show(this, R.string.register_address_tip);
        } else {
            new UpdateUserInfoTask(this, this).setParams(name.getText().toString(), identifyNo.getText().toString(),
                    idcard.getText().toString(), man.isChecked() ? "1" : "2", province, city, detailAddress).request();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means a success event posted while the
        // activity is paused does not reach success.
        BusProvider.getInstance().register(this);
        submit.setEnabled(isFormFilled());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent e) {
        config.put("real_name", name.getText().toString());
        config.put("id_card", idcard.getText().toString());
        config.put("treate_card", identifyNo.getText().toString());
        config.put("user_sex", man.isChecked() ? "男" : "女");
        if (from != 0) {
            setResult(RESULT_UPDATED);
        }
        finish();
    }

    @Override
    public void onDataLoaded(Void data) {
    }
}
