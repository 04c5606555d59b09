/*
 * Shows the booking form for one doctor schedule, lets the patient pick a time window, request an
 * SMS verification code and submit the registration, then opens a detail screen with the returned
 * data. onCreate restores saved fields, binds views, fills the schedule header, builds the time
 * popup and starts an address-loading task. Typed patient data survives a trip to the province
 * picker through the userinfo SharedPreferences and intent extras. A 60-second CountDownTimer
 * shares the isRun flag with the phone watcher, so the timer controls the code button while it
 * runs.
 */
package com.lanrelor.basichosptial.register;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.model.ListItemScheduleQueues;
import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.task.PhoneValidTask;
import com.lanrelor.basichosptial.register.task.RegisterAddressTask;
import com.lanrelor.basichosptial.register.task.RegisterSubmitTask;
import com.lanrelor.basichosptial.user.ChooseProvinceListActivity;
import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.titlepup.ActionItem;
import com.pelvofen.widget.titlepup.TitlePopup;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BI;
import zj.health.patient.ViewBinder;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

public class RegisterSubmitActivity extends BaseLoadingActivity<String[]> implements DialogInterface.OnClickListener, TitlePopup.OnItemOnClickListener {
    /**
     * Index of the picked time window in registerInfo.timeItems, set in onItemOnClick.
     */
    int position;
    @InjectView(R.id.register_submit_doctor_admit_date)
    TextView registerAdmit;
    @InjectView(R.id.submit)
    Button submit;
    String deptName;
    String doctorName;
    ListItemSchedulesModel schedules;
    @InjectView(R.id.register_submit_doctor_name)
    TextView registerName;
    @InjectView(R.id.register_submit_doctor_depart)
    TextView registerDepart;
    @InjectView(R.id.register_submit_doctor_time)
    TextView registerTime;
    @InjectView(R.id.register_submit_doctor_price)
    TextView registerPrice;
    @InjectView(R.id.register_submit_doctor_type)
    TextView registerType;
    /**
     * Same view as registerAdmit, held as a Button so the chosen time can be written onto it.
     */
    @InjectView(R.id.register_submit_doctor_admit_date)

    Button times;
    @InjectView(R.id.register_submit_name)
    EditText patientName;
    @InjectView(R.id.register_submit_phone)
    EditText patientPhone;
    @InjectView(R.id.register_submit_idcard)
    EditText idCard;
    @InjectView(R.id.register_submit_valid)
    EditText patientVf;
    @InjectView(R.id.register_submit_address)
    TextView address;
    @InjectView(R.id.register_submit_v)
    Button vfButton;
    @InjectView(R.id.register_submit_patient_id)
    EditText patientId;
    @InjectView(R.id.user_update_sex)
    RadioButton man;
    @InjectView(R.id.user_update_sex_1)
    RadioButton feman;
    String province;
    String city;
    String street;
    @InjectView(R.id.layout_register_address)
    LinearLayout layout_register_address;
    /**
     * Backed by the userinfo preferences file, which holds the typed name, id card and phone while
     * the address picker is open.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    RegisterInfoModel registerInfo;
    private TitlePopup titlePopup;
    private TimeCount timeCount;
    private TextWatcherFactory textWatcherFactory;
    /**
     * True while the verification countdown runs, so the phone watcher does not re-enable the
     * button partway through.
     */
    boolean isRun = false;
    private String type;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle paramBundle) {
        // Saved fields must be restored before createTimePopup, which builds time items only while
        // registerInfo is still null. Views must be bound before bindRegisterInfo writes to them.
        super.onCreate(paramBundle);
        BI.restoreInstanceState(this, paramBundle);
        setContentView(R.layout.layout_register_submit);
        new HeaderView(this).setTitleRes(R.string.register_submit_order);
        ViewBinder.bind(this);
        this.textWatcherFactory = new TextWatcherFactory();
        prefs = getSharedPreferences("userinfo", 0);
        prefsEditor = prefs.edit();
        bindRegisterInfo();
        createTimePopup();
        new RegisterAddressTask(this, this).loadFirstPage();
        initTextWatchers();
    }

    public void fillPatientInfo(String[] paramArrayOfString, String adr) {
        // A null province at index 0 means there is nothing to fill. When the screen was reopened
        // from the address picker (type_num 1), the values taken from preferences and extras are
        // kept and this data is ignored.
        if (paramArrayOfString[0] == null || getIntent().getIntExtra("type_num", 0) == 1) {
            return;
        }
        // Layout of the array used here: 0 province, 1 city, 2 street, 3 name, 4 id card, 5 phone,
        // so the array needs at least six entries.
        this.patientName.setText(paramArrayOfString[3]);
        this.patientPhone.setText(paramArrayOfString[5]);
        this.idCard.setText(paramArrayOfString[4]);
        this.address.setText(paramArrayOfString[0] + ' ' + paramArrayOfString[1] + ' ' + paramArrayOfString[2]);
        province = paramArrayOfString[0];
        city = paramArrayOfString[1];
        street = paramArrayOfString[2];
    }


    private void initTextWatchers() {
        textWatcherFactory.addEditText(patientName);
        // Name, phone and id card are registered with the factory, which is also given the submit
        // button; onResume asks it to refresh the submit state.
        textWatcherFactory.addEditText(patientPhone).addEditText(idCard);
        textWatcherFactory.setSubmitButton(submit);
        patientPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // while the countdown runs the button state is owned by the timer
                if (!isRun)
                    updateValidButton();
            }
        });
    }

    final void updateValidButton() {
        // Example: an empty phone field disables the button and any typed character enables it;
        // the number itself is validated only on click.
        vfButton.setEnabled(!TextUtils.isEmpty(patientPhone.getText()));
    }
    @OnClick(R.id.layout_register_address)
    public void chooseAddress() {
        type = "register";
        // The typed values are written synchronously with commit before the screen is left,
        // because bindRegisterInfo reads these keys back when the form is reopened with type_num
        // 1.
        prefsEditor.putString("strName", patientName.getText().toString());
        prefsEditor.putString("strIdCard", idCard.getText().toString());
        prefsEditor.putString("number", patientPhone.getText().toString());
        prefsEditor.commit();
        Intent intent = new Intent(this, ChooseProvinceListActivity.class);
        // 向下一个界面传值
        intent.putExtra("dept_name", deptName);
        intent.putExtra("doctor_name", doctorName);
        intent.putExtra("models", schedules);
        intent.putExtra("type", type);

        startActivity(intent);
    }
    /**
     * The admit-date popup offers the schedule's time windows; registerInfo holds them (and, once
     * chosen, the one picked) and is kept across recreation.
     */
    private void createTimePopup() {
        // A non-null registerInfo here came from saved state, so its time items and any chosen
        // time are kept rather than rebuilt. On a fresh start schedules must be non-null.
        if (registerInfo == null) {
            registerInfo = new RegisterInfoModel();
            for (ListItemScheduleQueues queue : schedules.queues) {
                registerInfo.timeItems.add(new RegisterInfoModel.TimeItem(queue.queueNo, queue.time));
            }
        }
        titlePopup = new TitlePopup(this);
        titlePopup.setItemOnClickListener(this);
        // Popup actions are added in timeItems order, so each action's position equals its index
        // in timeItems, which onItemOnClick relies on.
        for (RegisterInfoModel.TimeItem item : registerInfo.timeItems) {
            titlePopup.addAction(new ActionItem(item.text));
        }
    }

    @OnClick(R.id.register_submit_doctor_admit_date)
    public void time(View V) {
            titlePopup.show(V, V);
    }
    @OnClick(R.id.register_submit_v)
    public void sendVerificationCode() {
        // An invalid number only shows a toast; no timer starts and no request is sent.
        if (!ValidUtils.isValidPhone(this.patientPhone.getText().toString()))
            Toaster.show(this, R.string.valid_phone);
        else {
            // A single timer is reused, and start() restarts the countdown from 60 seconds with
            // ticks one second apart.
            if (timeCount == null) {
                timeCount = new TimeCount(60 * 1000, 1000);
            }
            timeCount.start();
            // The code request carries the typed phone number and the schedule id.
            new PhoneValidTask(this, this).setValidParams(this.patientPhone.getText().toString(), schedules.scheduleId).loadFirstPage();
        }
    }

    @OnClick(R.id.submit)
    public void submitRegistration() {
        // Checks run in the order id card, phone, address. The first failure shows its toast and
        // stops, so at most one message appears per tap.
        if (!ValidUtils.isValidIdCard(this.idCard))
            Toaster.show(this, R.string.valid_idcard);
        else {
            if (!ValidUtils.isValidPhone(this.patientPhone.getText().toString())) {
                Toaster.show(this, R.string.valid_phone);
            } else {
                // All three address parts must be non-empty; they are set either by
                // fillPatientInfo or from the picker extras in bindRegisterInfo.
                if (TextUtils.isEmpty(this.province) || TextUtils.isEmpty(this.city) || TextUtils.isEmpty(this.street)) {
                    Toaster.show(this, R.string.valid_address);
                } else {
                    registerInfo.name = this.patientName.getText().toString();
                    registerInfo.phone = this.patientPhone.getText().toString();
                    registerInfo.validCode = this.patientVf.getText().toString();
                    registerInfo.address = this.address.getText().toString();
                    // Any state other than man checked, including neither button checked, is sent
                    // as F.
                    registerInfo.sex = this.man.isChecked() ? "M" : "F";
                    registerInfo.idCard = this.idCard.getText().toString();
                    String codeText = this.patientVf.getText().toString();
                    new RegisterSubmitTask(this, this).setSubmitParams(schedules.number, schedules.date,
                            schedules.week, schedules.timeFlag, schedules.deptCode,
                            schedules.doctorCode, province, city, street, registerInfo.name,
                            registerInfo.idCard, registerInfo.phone, schedules.scheduleId, codeText).loadFirstPage();
                }
            }
        }
    }

    private void bindRegisterInfo() {
        registerDepart.setText(deptName);
        registerName.setText(doctorName);

        // A timeFlag of "1" gives the morning label, and any other value, null included, gives the
        // afternoon label; the header line then reads date, week and label joined by spaces.
        String time = "1".equals(schedules.timeFlag) ? getString(R.string.register_time_am) : getString(R.string.register_time_pm);

        registerTime.setText(schedules.date + ' ' + schedules.week + ' ' + time);
        AppConfig config = AppConfig.getInstance(this);
        config.remove("real_name");
        config.commit();
        config.remove("id_card");

        // type_num 1 marks a return from the address picker. Saved form values are copied back
        // only when non-empty, and the address parts come from the province, city and addresss
        // extras.
        if (getIntent().getIntExtra("type_num", 0) == 1) {
            String strName = prefs.getString("strName", "");
            String patientPhoneT = prefs.getString("number", "");
            String strIdCard = prefs.getString("strIdCard", "");

            if (strName != null && !TextUtils.isEmpty(strName)) {
                this.patientName.setText(strName);
            }
            if (patientPhoneT != null && !TextUtils.isEmpty(patientPhoneT)) {
                this.patientPhone.setText(patientPhoneT);
            }
            if (strIdCard != null && !TextUtils.isEmpty(strIdCard)) {
                this.idCard.setText(strIdCard);
            }

            province = getIntent().getStringExtra("province");
            city = getIntent().getStringExtra("city");
            street = getIntent().getStringExtra("addresss");
            address.setText(province + ' ' + city + ' ' + street);
        }

        if (province != null)
            address.setText(province + ' ' + city + ' ' + street);

    }

    @OnClick(R.id.header_left_small)
    public void showExitConfirm() {
        UIHelper.createExitDialog(this, this).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on resume brings the submit and code buttons in line with text set while the
        // activity was not in front, such as values filled in during onCreate.
        this.textWatcherFactory.updateSubmitState();
        this.updateValidButton();
    }

    @Override
    protected void onSaveInstanceState(Bundle paramBundle) {
        super.onSaveInstanceState(paramBundle);
        Bundles.save(this, paramBundle);
    }

    @Override
    public void onDataLoaded(String[] paramT) {
        // Reorders the nine result fields for RegisterDetailActivity. result[3] moves to slot 8,
        // results 4 to 6 move down to slots 3 to 5, and result[8] goes to slot 6. Indices 0 to 2
        // and 7 stay where they are, and the result needs at least nine entries.
        String[] ticketinfo = new String[9];
        Intent localIntent =  new Intent(this, RegisterDetailActivity.class);
        ticketinfo[0] = paramT[0];
        ticketinfo[1] = paramT[1];
        ticketinfo[2] = paramT[2];
        ticketinfo[8] = paramT[3];
        ticketinfo[3] = paramT[4];
        ticketinfo[4] = paramT[5];
        ticketinfo[5] = paramT[6];
        ticketinfo[7] = paramT[7];
        ticketinfo[6] = paramT[8];
        localIntent.putExtra("infos", ticketinfo);
        startActivity(localIntent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is the back key; it shows the same exit dialog as the header button instead
        // of closing at once.
        if (keyCode == 4) {
            UIHelper.createExitDialog(this, this).show();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        // -1 is the positive button, so only confirming closes the screen.
        if (paramInt == -1)
            finish();
    }
    /**
     * Disables the code button while counting and shows the seconds left; on finish it re-enables
     * the button, restores its label and clears isRun.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            vfButton.setEnabled(true);
            vfButton.setText(R.string.user_ver_tip);
            isRun = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            vfButton.setEnabled(false);
            isRun = true;
            // Whole seconds left, truncated: 42500 ms shows as 42.
            vfButton.setText(AppContext.getInstance().getString(R.string.user_next_times, String.valueOf(millisUntilFinished
                    / 1000)));
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating the button after the activity is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }
    @Override
    public void onItemOnClick(ActionItem actionItem, int position) {
        // position is the tapped action's index, which matches timeItems order from
        // createTimePopup. The chosen text, its code and the index are kept so they survive in
        // saved state.
        times.setText(actionItem.getTitle());
        // registerInfo and its timeItems are set up with the popup in onCreate.
        registerInfo.timeText = actionItem.getTitle().toString();
        registerInfo.timeCode = registerInfo.timeItems.get(position).code;
        this.position = position;
    }
}
