/*
 * Shows one appointment's details and lets the user cancel it. On first launch, type and id come
 * from the intent; on recreation, they are restored with order_id from the saved bundle. Only type
 * 0 loads data: it sets the tip and title and sends UserBookHistoryDetailTask with id. The
 * String[] result arrives in onDataLoaded and is shown as label/value rows. The submit button
 * opens a confirmation dialog, and the positive answer sends CancelRegisterTask with order_id,
 * which only setOrderId or restored state supplies.
 */
package com.lanrelor.basichosptial.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.dalvora.icepick.annotation.Icicle;
import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.user.task.CancelRegisterTask;
import com.lanrelor.basichosptial.user.task.UserBookHistoryDetailTask;
import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ViewUtils;

/**
 * 历史预约详情
 */
public class UserRegisterDetailActivity extends BaseLoadViewActivity<String[]>
        implements DialogInterface.OnClickListener {

    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.register_tip)
    TextView tag;
    @InjectView(R.id.list_view)
    LinearListView list;

    @Icicle
    int type;
    @Icicle
    long id;

    /**
     * Not read from the intent. It is set through setOrderId or restored state and is used only by
     * the cancel request.
     */
    @Icicle
    long order_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_detail);
        BK.inject(this);
        readArguments(savedInstanceState);
        loadDetail();
    }

    private void readArguments(final Bundle savedInstanceState) {
        // On first launch, missing extras default to 0. On recreation, all three saved fields are
        // restored instead.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            type = intent.getIntExtra("type", 0);
            id = intent.getLongExtra("id", 0);
        } else {
            Bundles.restore(this, savedInstanceState);
        }
        // The cancel label is set on both paths, after the views are injected in onCreate.
        submit.setText(R.string.register_cancle);
    }

    private void loadDetail() {
        // Only type 0 sets the title and requests data. Any other value leaves the header and list
        // untouched.
        switch (type) {
            case 0: {
                tag.setText(R.string.register_detail_tag);
                new HeaderView(this).setTitleRes(R.string.register_info);
                new UserBookHistoryDetailTask(this, this).setId(id).request();
                break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    @Override
    protected int getLoadViewId() {
        return R.id.register_detail_loading;
    }

    @Override
    protected int getContentViewId() {
        return R.id.register_detail_content;
    }

    @Override
    public void onDataLoaded(String[] data) {
        // This mirrors loadDetail: only type 0 results are shown.
        switch (type) {

            case 0:
                showDetail(data);
                break;
        }
    }

    private void showDetail(String[] data) {
        // data needs at least 11 entries. The cancel button is hidden if entry 9 or entry 10
        // equals "1". For example, data[9]="0" and data[10]="1" hides it. "1".equals also
        // tolerates null entries.
        if ("1".equals(data[9]) || "1".equals(data[10])) {
            ViewUtils.setGone(submit, true);
        }

        // Rows are built in fixed order from data[0] through data[7], each paired with its label.
        // data[8] is not shown.
        ArrayList<KeyValueModel> keyValueModels = new ArrayList<KeyValueModel>();
        KeyValueModel keyValueModel;

        keyValueModel = new KeyValueModel();
        keyValueModel.value = data[0];
        keyValueModel.setLabelRes(R.string.register_doctor_dept);
        keyValueModels.add(keyValueModel);

        keyValueModel = new KeyValueModel();
        keyValueModel.value = data[1];
        keyValueModel.setLabelRes(R.string.register_doctor_name);
        keyValueModels.add(keyValueModel);

        keyValueModel = new KeyValueModel();
        keyValueModel.value = data[2];
        keyValueModel.setLabelRes(R.string.register_doctor_look_date);
        keyValueModels.add(keyValueModel);

        keyValueModel = new KeyValueModel();
        keyValueModel.value = data[3];
        keyValueModel.setLabelRes(R.string.register_doctor_look_time);
        keyValueModels.add(keyValueModel);

        keyValueModel = new KeyValueModel();
        keyValueModel.value = data[4];
        keyValueModel.setLabelRes(R.string.register_patient_name);
        keyValueModels.add(keyValueModel);

        keyValueModel = new KeyValueModel();
        keyValueModel.value = data[5];
        keyValueModel.setLabelRes(R.string.register_patient_idcard);
        keyValueModels.add(keyValueModel);

        keyValueModel = new KeyValueModel();
        keyValueModel.value = data[6];
        keyValueModel.setLabelRes(R.string.register_patient_phone);
        keyValueModels.add(keyValueModel);

        keyValueModel = new KeyValueModel();
        // The sequence number gets the unit string appended. For example, data[7]="12" displays as
        // "12" followed by that unit.
        keyValueModel.value = data[7] + getString(R.string.register_unit_hao);
        keyValueModel.setLabelRes(R.string.register_seq_code);
        keyValueModels.add(keyValueModel);

        list.setAdapter(new DetailKeyValueNoArrowAdapter(this, keyValueModels));
    }

    @OnClick(R.id.submit)
    public void showCancelDialog() {
        // The activity is the dialog's listener, so button presses arrive in onClick below.
        UIHelper.createConfirmDialog(this, this).show();
    }

    public void setOrderId(long id) {
        this.order_id = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button sends the cancel request; any other choice does nothing.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            new CancelRegisterTask(this, this).setOrderId(order_id).request();
        }
    }

}
