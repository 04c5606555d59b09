/*
 * Covers account flows against a fresh HospitalServer in each test: sign-up with an SMS code,
 * login with a remembered and automatic password, logout, password reset and change, profile
 * editing through the province, city and street pickers, and cancelling a booking. Codes the app
 * sends are read back from the server's sms table through lastCode. Login state is checked on the
 * static AppContext.isLogin flag and on values stored in AppConfig. Because both of these outlive
 * a single screen, later steps in a test rely on the state left by earlier ones.
 */
package com.lanrelor.basichosptial.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.lanrelor.zj.eye.patient.R;

import hospital.HospitalServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.Launch;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.uitls.AesUtils;

import static com.lanrelor.basichosptial.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserTest {

    /**
     * Set in setUp so lastCode and the assertions can read the server's tables.
     */
    private HospitalServer server;

    @Before
    public void setUp() throws Exception {
        server = HospitalServer.start();
        reset();
    }

    @After
    public void tearDown() {
        pauseAll();
    }

    /**
     * Reads the newest sms row, checks that it went to the given phone, and returns its code. A
     * code sent to another number therefore fails the assertion instead of being used. If the
     * table is empty, index -1 makes getJSONObject throw.
     */
    private String lastCode(String phone) throws Exception {
        JSONArray sms = server.table("sms");
        JSONObject last = sms.getJSONObject(sms.length() - 1);
        assertEquals(phone, last.getString("phone"));
        return last.getString("code");
    }

    @Test
    public void signUpWithTheSmsCodeThenLogInRememberedAndAutomatically() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(R.id.home_user).performClick();
        UserCenterActivity center = follow(home, UserCenterActivity.class);
        tap(center, R.id.user_center_login);
        LoginActivity login = follow(center, LoginActivity.class);
        tap(login, R.id.user_register);
        UserRegisterActivity register = follow(login, UserRegisterActivity.class);

        type(register, R.id.user_phone, "13900000001");
        send(register, R.id.user_config_num);
        assertEquals("验证码已发送，请注意查收短信", ShadowToast.getTextOfLatestToast());
        String code = lastCode("13900000001");
        type(register, R.id.user_pass, "pass123");
        type(register, R.id.user_config_pass, "pass123");
        // The wrong code is chosen so that it can never equal the real one: all ones if the real
        // code is all zeros, all zeros otherwise.
        type(register, R.id.user_ver, code.equals("000000") ? "111111" : "000000");
        send(register, R.id.submit);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(register, R.id.user_ver, code);
        send(register, R.id.submit);
        // A successful sign-up starts the login screen and passes the new phone number as the
        // "phone" extra.
        Intent toLogin = shadowOf(register).getNextStartedActivity();
        assertEquals("13900000001", toLogin.getStringExtra("phone"));

        login = start(LoginActivity.class);
        // The sign-up Intent is handed to a fresh login screen through onNewIntent, which fills in
        // the phone field.
        login.onNewIntent(toLogin);
        assertEquals("13900000001", text(login, R.id.user_name));
        type(login, R.id.user_pass, "wrong12");
        send(login, R.id.submit);
        assertEquals("手机号码或密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password leaves the app logged out.
        assertFalse(AppContext.isLogin);
        type(login, R.id.user_pass, "pass123");
        // Auto-login is ticked before submitting, so the password is stored for the next start.
        tap(login, R.id.user_auto_login);
        send(login, R.id.submit);
        assertTrue(AppContext.isLogin && login.isFinishing());
        // The password is stored encrypted. Decrypting it with the phone number as the first
        // argument gives back the plain text.
        assertEquals("pass123", AesUtils.decrypt("13900000001", AppConfig.getInstance(login).get("pass_word")));

        // The next start fills in the remembered account and logs in by itself.
        AppContext.isLogin = false;
        // The flag is cleared first, so the login seen here must come from the stored account.
        login = start(LoginActivity.class);
        assertEquals("pass123", text(login, R.id.user_pass));
        assertTrue(AppContext.isLogin && login.isFinishing());

        center = start(UserCenterActivity.class);
        // This is the text the user center shows for a logged-in account whose profile is still
        // empty.
        assertEquals("您已登录，请完善个人信息", text(center, R.id.user_center_name));
        tap(center, R.id.submit);
        assertFalse(AppContext.isLogin);
        // Logging out clears the flag and stores auto_login as the string "0".
        assertEquals("0", AppConfig.getInstance(center).get("auto_login"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCodeAndThenChanged() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        tap(login, R.id.user_password_find);
        UserPasswordActivity reset = follow(login, UserPasswordActivity.class);
        type(reset, R.id.user_telephone, "13800000000");
        send(reset, R.id.user_config_num_1);
        // The code is read right after it is sent, so it is the newest sms row.
        type(reset, R.id.user_ver_1, lastCode("13800000000"));
        type(reset, R.id.user_pass_1, "reset99");
        type(reset, R.id.user_config_pass_1, "reset99");
        send(reset, R.id.submit);
        assertTrue(reset.isFinishing());
        // Finishing the reset screen returns to LoginActivity.
        follow(reset, LoginActivity.class);

        login("13800000000", "abc123");
        // After the reset, the old password no longer logs in.
        assertFalse(AppContext.isLogin);
        login("13800000000", "reset99");
        assertTrue(AppContext.isLogin);

        UpdatePassActivity change = start(UpdatePassActivity.class);
        type(change, R.id.user_old_pass, "abc123");
        type(change, R.id.user_new_pass, "newpw88");
        type(change, R.id.user_config_pass, "newpw88");
        send(change, R.id.submit);
        // A wrong old password is refused with a toast, and nothing is changed.
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        type(change, R.id.user_old_pass, "reset99");
        send(change, R.id.submit);
        assertTrue(change.isFinishing());
        // A successful change finishes with LoginActivity.RESULT_LOGIN_OK as the result code. The
        // server's first user row then holds the new password.
        assertEquals(LoginActivity.RESULT_LOGIN_OK, shadowOf(change).getResultCode());
        assertEquals("newpw88", server.table("user").getJSONObject(0).getString("password"));
    }

    @Test
    public void profileEditedWithTheAddressPickerIsSavedAndShownAgain() throws Exception {
        login("13800000000", "abc123");
        UserCenterActivity center = start(UserCenterActivity.class);
        assertEquals("张三", text(center, R.id.user_center_name));
        send(center, R.id.user_change_user_info);
        UpdateUserInfoActivity info = follow(center, UpdateUserInfoActivity.class);
        assertEquals("33010619900101123X", text(info, R.id.user_update_idcard));
        // The address field shows only the province and city; the street is kept in a separate
        // field.
        assertEquals("浙江省 杭州市", text(info, R.id.user_update_address));

        type(info, R.id.user_update_name, "李四");
        tap(info, R.id.layout_address);
        ChooseProvinceListActivity provinces = follow(info, ChooseProvinceListActivity.class);
        tapRow(provinces, "江苏省");
        ChooseCityListActivity cities = follow(provinces, ChooseCityListActivity.class);
        // The chosen province lists two cities.
        assertEquals(2, list(cities).getAdapter().getCount());
        tapRow(cities, "苏州市");
        UserAddressDetailActivity street = follow(cities, UserAddressDetailActivity.class);
        type(street, R.id.address_detail, "干将路");
        type(street, R.id.address_detail_number, "8号");
        tap(street, R.id.submit);
        // Submitting the street returns to the profile form, which keeps the name typed before the
        // picker was opened.
        info = follow(street, UpdateUserInfoActivity.class);
        assertEquals("李四", text(info, R.id.user_update_name));
        assertEquals("江苏省 苏州市", text(info, R.id.user_update_address));

        // Both ID numbers have 18 digits, so the refusal of the first one is not about length.
        type(info, R.id.user_update_idcard, "330106199001011234");
        send(info, R.id.submit);
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        type(info, R.id.user_update_idcard, "330102198506124563");
        send(info, R.id.submit);
        assertTrue(info.isFinishing());

        // Reopening the screens reads the saved values back, which shows the edit was stored.
        center = start(UserCenterActivity.class);
        assertEquals("李四", text(center, R.id.user_center_name));
        send(center, R.id.user_change_user_info);
        info = follow(center, UpdateUserInfoActivity.class);
        assertEquals("330102198506124563", text(info, R.id.user_update_idcard));
        assertEquals("江苏省 苏州市", text(info, R.id.user_update_address));
        assertEquals("干将路8号", text(info, R.id.user_address_detail));
    }

    @Test
    public void aCancelledBookingLeavesTheHistory() throws Exception {
        UserCenterActivity center = start(UserCenterActivity.class);
        tap(center, R.id.user_book_history);
        // Without a login, the history button leads to the login screen first.
        follow(center, LoginActivity.class);
        login("13800000000", "abc123");
        tap(center, R.id.user_book_history);
        UserRegisterHistoryActivity history = follow(center, UserRegisterHistoryActivity.class);
        tapRow(history, "王明");
        Intent open = shadowOf(history).getNextStartedActivity();
        // The detail screen is built from the recorded Intent so that its result can later be
        // delivered back to the history screen.
        UserRegisterDetailActivity detail = start(UserRegisterDetailActivity.class, open);
        assertTrue(texts(detail.findViewById(R.id.list_view)).contains("顺序号|1号"));

        tap(detail, R.id.submit);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The positive button confirms the cancellation.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launch.settle();
        assertEquals("预约已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // The detail screen's result code is passed back to the history screen. After that the
        // history list is empty.
        shadowOf(history).receiveResult(open, shadowOf(detail).getResultCode(), null);
        Launch.settle();
        assertEquals(0, list(history).getAdapter().getCount());
        // The reservation row stays in the table, with its is_cancel value set to "1".
        assertEquals("1", server.table("reservation").getJSONObject(0).getString("is_cancel"));
    }
}
