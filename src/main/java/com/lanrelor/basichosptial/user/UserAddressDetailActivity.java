/*
 * Collects a street and a house number for a province and city handed over in the intent, then
 * sends the full address onward. The province and city come from the intent on first creation and
 * from the saved Bundle after recreation, and are shown read-only. submitAddress routes to
 * RegisterSubmitActivity when the "type" extra is "register" and to UpdateUserInfoActivity
 * otherwise. It passes type_num 1 so the receiver reads the address extras.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.register.RegisterSubmitActivity;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.AppConfig;
import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.uitls.Toaster;

/**
 * 添加地址
 */
public class UserAddressDetailActivity extends BaseFragmentActivity {
    String province, city;
    String address;
    String detailAddress;
    @InjectView(R.id.address_province)
    TextView address_province;
    @InjectView(R.id.address_detail)
    EditText address_detail;
    @InjectView(R.id.address_city)
    TextView address_city;
    @InjectView(R.id.address_detail_number)
    EditText address_detail_number;
    @InjectView(R.id.submit)
    Button submit;

    AppConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This can run before setContentView and injection because it only sets strings. The
        // TextViews are filled after BK.inject.
        loadArguments(savedInstanceState);
        setContentView(R.layout.layout_user_address);
        new HeaderView(this).setTitleRes(R.string.user_address_manage);
        BK.inject(this);
        config = AppConfig.getInstance(this);
        address_province.setText(province);
        address_city.setText(city);
    }

    private void loadArguments(Bundle saveBundle) {
        if (null == saveBundle) {
            province = getIntent().getStringExtra("province");
            city = getIntent().getStringExtra("city");
        } else {
            Bundles.restore(this, saveBundle);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    @OnClick(R.id.header_left_small)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.submit)
    public void submitAddress() {
        // Both inputs must be non-empty. Whitespace counts as content, since only length is
        // checked.
        if (address_detail.getText().toString().length() > 0
                && address_detail_number.getText().toString().length() > 0) {
            address = address_detail.getText().toString();
            detailAddress = address_detail_number.getText().toString();
            Intent intent = new Intent();
            // Requires a "type" extra, because equals is called on it. The "register" path also
            // forwards dept_name, doctor_name and the "models" Parcelable unchanged.
            if (getIntent().getStringExtra("type").equals("register")) {
                intent = new Intent(UserAddressDetailActivity.this,
                        RegisterSubmitActivity.class);
                intent.putExtra("dept_name",
                        getIntent().getStringExtra("dept_name"));
                intent.putExtra("doctor_name",
                        getIntent().getStringExtra("doctor_name"));
                intent.putExtra("models",
                        (Parcelable) getIntent().getParcelableExtra("models"));
            } else {
                intent = new Intent(this, UpdateUserInfoActivity.class);
            }
            intent.putExtra("province", province);
            intent.putExtra("city", city);
            // Street and number are joined with no separator, e.g. "Park Road" and "12" become
            // "Park Road12", under the "addresss" key that UpdateUserInfoActivity reads.
            intent.putExtra("addresss", address + detailAddress);
            intent.putExtra("type_num", 1);
            // CLEAR_TOP finishes the activities above an existing instance of the target, if one
            // is in the task, so the address screens do not stay on the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Toaster.show(this, R.string.message);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }
}
