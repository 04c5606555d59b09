/*
 * Shows a read-only summary of a registration built from the infos string array, and sends the
 * user to HomeActivity from the submit button or the back key. onCreate sets the layout, binds
 * views, restores infos and only then builds the list, because setupList needs both the views and
 * infos. infos comes from the launching intent the first time and from the saved bundle after
 * recreation.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.ViewBinder;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ActivityUtils;

/**
 * 注册-详细列表
 */
public class RegisterDetailActivity extends BaseActivity {

    @InjectView(R.id.list_view)
    LinearListView list;

    @InjectView(R.id.submit)
    Button submit;

    @InjectView(R.id.register_tip)
    TextView tag;

    /**
     * Package-private so the state helper can read and write it; it must hold at least nine
     * entries, since setupList reads index 8.
     */
    String[] infos;

    private ArrayList<KeyValueModel> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_detail);
        ViewBinder.inject(this);
        new HeaderView(this).setTitleRes(R.string.register_info).showHomeButton();
        // restoreState has to come before setupList, which reads infos directly and would throw on
        // a null array.
        restoreState(savedInstanceState);
        setupList();

    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            infos = getIntent().getStringArrayExtra("infos");
        } else {
            Bundles.restore(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    private void setupList() {

        submit.setText(com.baidu.navisdk.R.string.nsdk_string_navi_calc_mod_detail_format);
        tag.setText(R.string.register_tag_1);

        items = new ArrayList<KeyValueModel>();

        // Rows appear in a different order from the array, using indices 0, 1, 2, 8, 3, 4, 5 and
        // 7, so the time at index 8 follows the date at index 2, and index 6 is never shown.
        KeyValueModel km1 = new KeyValueModel();
        km1.value = infos[0];
        km1.setLabelRes(R.string.register_doctor_dept);
        items.add(km1);

        KeyValueModel km3 = new KeyValueModel();
        km3.value = infos[1];
        km3.setLabelRes(R.string.register_doctor_name);
        items.add(km3);

        KeyValueModel km2 = new KeyValueModel();
        km2.value = infos[2];
        km2.setLabelRes(R.string.register_doctor_look_date);
        items.add(km2);

        KeyValueModel km4 = new KeyValueModel();
        km4.value = infos[8];
        km4.setLabelRes(R.string.register_doctor_look_time);
        items.add(km4);

        KeyValueModel km5 = new KeyValueModel();
        km5.value = infos[3];
        km5.setLabelRes(R.string.register_patient_name);
        items.add(km5);

        KeyValueModel km6 = new KeyValueModel();
        km6.value = infos[4];
        km6.setLabelRes(R.string.register_patient_idcard);
        items.add(km6);

        KeyValueModel km7 = new KeyValueModel();
        km7.value = infos[5];
        km7.setLabelRes(R.string.register_patient_phone);
        items.add(km7);

        KeyValueModel km8 = new KeyValueModel();
        // The sequence number gets the register_unit_hao text appended, e.g. an infos[7] of "12"
        // shows as 12 followed by that unit.
        km8.value = infos[7] + getString(R.string.register_unit_hao);
        km8.setLabelRes(R.string.register_seq_code);
        items.add(km8);

        list.setAdapter(new DetailKeyValueNoArrowAdapter(this, items));
    }

    @OnClick(R.id.submit)
    public void home() {
        ActivityUtils.startActivity(this, HomeActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always opens HomeActivity instead of finishing this screen, while every
        // other key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityUtils.startActivity(this, HomeActivity.class);
            return true;
        }
        return false;

    }
}
