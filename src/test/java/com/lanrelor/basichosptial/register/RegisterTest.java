/*
 * Drives a complete booking through the app, checking each step on screen and in the server's
 * tables: home screen, booking notice, login redirect, department, doctor, schedule, submit form,
 * confirmation, and then the account's booking history. Each screen is reached by clicking a view
 * and passing the screen it started to the Screens helpers, so every step depends on the one
 * before it. The test reads the server's sms, reservation and schedule tables directly to get the
 * verification code and to see what was stored.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.widget.ListView;

import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UserRegisterDetailActivity;
import com.lanrelor.basichosptial.user.UserRegisterHistoryActivity;
import com.lanrelor.zj.eye.patient.R;

import hospital.HospitalServer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.activitys.HomeActivity;

import static com.lanrelor.basichosptial.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Set in setUp for each test so the test can read the server's tables.
     */
    private HospitalServer server;

    @Before
    public void setUp() throws Exception {
        server = HospitalServer.start();
        reset();
    }

    @After
    public void tearDown() {
        // Runs after every test, including failed ones, since JUnit always runs @After methods.
        pauseAll();
    }

    @Test
    public void aBookingMadeThroughTheFormIsInTheHistoryWithItsNumber() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(R.id.home_register).performClick();
        RegisterNoteActivity note = follow(home, RegisterNoteActivity.class);
        // While no one is logged in, this first tap does not go on with the booking. It starts
        // LoginActivity instead, and the next two assertions check that.
        tap(note, R.id.register_note_submit_1);
        Intent toLogin = shadowOf(note).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // The default of 0 makes the assertion fail when the extra is missing.
        assertEquals(1, toLogin.getIntExtra("from", 0));
        login("13800000000", "abc123");
        // Once the login succeeds, the same button leads to the department list.
        tap(note, R.id.register_note_submit_1);

        RegisterDepartListActivity departs = follow(note, RegisterDepartListActivity.class);
        tapRow(departs, "眼科门诊");
        RegisterDoctorListActivity doctors = follow(departs, RegisterDoctorListActivity.class);
        tapRow(doctors, "王明");
        RegisterOutpatientListActivity schedules = follow(doctors, RegisterOutpatientListActivity.class);
        ListView rows = (ListView) schedules.findViewById(R.id.list_view);
        // The row's texts are checked with any doubled bar collapsed to one, so a blank text in
        // the row does not change the compared string.
        assertEquals("2030-03-05 13:30-16:30|3号|", texts(rows.getAdapter().getView(1, null, rows)).replace("||", "|"));
        // Position 1 selects the same second row whose text was just checked.
        rows.performItemClick(null, 1, 1);
        RegisterSubmitActivity form = follow(schedules, RegisterSubmitActivity.class);
        assertEquals("2030-03-05 星期二 下午", text(form, R.id.register_submit_doctor_time));
        // The name and address are not typed anywhere in this test, so they are filled in from the
        // logged-in account.
        assertEquals("张三", text(form, R.id.register_submit_name));
        assertEquals("浙江省 杭州市 文三路100号", text(form, R.id.register_submit_address));

        tap(form, R.id.register_submit_doctor_admit_date);
        // The time slots open in a popup window whose content view is a ListView. Clicking index 1
        // picks the second slot, and that slot's text then becomes the button label.
        ListView times = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        times.performItemClick(null, 1, 1);
        assertEquals("15:00-16:30", text(form, R.id.register_submit_doctor_admit_date));
        send(form, R.id.register_submit_v);
        // Sending the code adds a row to the server's sms table, and the newest row is the last
        // one.
        JSONArray sms = server.table("sms");
        type(form, R.id.register_submit_valid, sms.getJSONObject(sms.length() - 1).getString("code"));
        type(form, R.id.register_submit_idcard, "33010619900101123");
        // This ID number has 17 characters, so the form refuses it with the toast below.
        send(form, R.id.submit);
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        // The count stays at the single row that was already there, so a refused submit stores no
        // reservation.
        assertEquals(1, server.table("reservation").length());

        // Adding a trailing X makes the ID number 18 characters long, and this one is accepted.
        type(form, R.id.register_submit_idcard, "33010619900101123X");
        send(form, R.id.submit);
        RegisterDetailActivity done = follow(form, RegisterDetailActivity.class);
        assertTrue(texts(done.findViewById(R.id.list_view)).contains("顺序号|1号"));
        // After the first sequence number is handed out, the schedule row at index 1 holds 2.
        assertEquals("2", server.table("schedule").getJSONObject(1).getString("number"));

        UserRegisterHistoryActivity history = start(UserRegisterHistoryActivity.class);
        // The history row is found by the visit day text shown on it.
        tapRow(history, "2030-03-05 星期二");
        UserRegisterDetailActivity detail = follow(history, UserRegisterDetailActivity.class);
        String shown = texts(detail.findViewById(R.id.list_view));
        // The full text is passed as the assertion message, so a failure prints what was actually
        // shown.
        assertTrue(shown, shown.contains("就诊时间|下午 13:30-16:30|") && shown.contains("顺序号|1号"));
    }
}
