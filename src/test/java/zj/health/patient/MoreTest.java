/*
 * Robolectric tests of the More screen's feedback form and update check, and of UpdataService
 * downloading a new build. HospitalServer is restarted before each test. Its feedback table shows
 * what a submit stored, and changing its version record changes what the next update check
 * returns. feedback fills in and submits the form, then settles before returning the screen.
 */
package zj.health.patient;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.lanrelor.zj.eye.patient.R;

import com.pelvofen.updata.manager.service.UpdataService;

import hospital.HospitalServer;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.more.FeedBackActivity;
import zj.health.patient.activitys.more.MoreMainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    private HospitalServer server;

    @Before
    public void startServer() throws Exception {
        server = HospitalServer.start();
    }

    private FeedBackActivity feedback(String content, String contact) throws Exception {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.feedback_content)).setText(content);
        ((EditText) screen.findViewById(R.id.feedback_userinfo)).setText(contact);
        screen.findViewById(R.id.feedback_submit).performClick();
        // Settling lets the submit's request and answer finish before the caller checks toasts or
        // the table.
        Launch.settle();
        return screen;
    }

    @Test
    public void homeOpensMoreAndFeedbackIsStoredByTheServer() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_more).performClick();
        assertEquals(MoreMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        MoreMainActivity more = Robolectric.buildActivity(MoreMainActivity.class).setup().get();
        more.findViewById(R.id.more_feedback).performClick();
        assertEquals(FeedBackActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());

        FeedBackActivity screen = feedback("挂号页面字太小", "13800000000");
        JSONArray stored = server.table("feedback");
        assertEquals(1, stored.length());
        // The stored content is the typed text with a client suffix in full-width parentheses
        // added to the end.
        assertTrue(stored.getJSONObject(0).getString("content").startsWith("挂号页面字太小（客户端："));
        assertEquals("13800000000", stored.getJSONObject(0).getString("contact_way"));
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void feedbackFormRefusesAnEmptyTextOrABadContact() throws Exception {
        // Content made only of whitespace is refused, even with a valid contact.
        FeedBackActivity screen = feedback("   ", "user@example.com");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // 12345 is neither a phone number nor an email address, so the contact check refuses it.
        feedback("很好用", "12345");
        assertEquals("请输入正确的手机号码或邮箱", ShadowToast.getTextOfLatestToast());
        // Neither refused form reaches the server.
        assertEquals(0, server.table("feedback").length());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void serverErrorReachesTheScreenAsItsMessage() throws Exception {
        StringBuilder longText = new StringBuilder();
        // Sixty copies of a 10-character text make 600 characters, over the 500 allowed; the
        // server's error message is shown as the toast and nothing is stored.
        for (int i = 0; i < 60; i++) longText.append("视力检查等候时间太长");
        FeedBackActivity screen = feedback(longText.toString(), "13800000000");
        assertEquals("反馈内容不能超过500字", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(0, server.table("feedback").length());
    }

    @Test
    public void updateCheckShowsLatestOptionalAndForcedAnswers() throws Exception {
        MoreMainActivity more = Robolectric.buildActivity(MoreMainActivity.class).setup().get();
        more.findViewById(R.id.more_update).performClick();
        Launch.settle();
        assertEquals("当前版本 1.0 已是最新版本", ShadowToast.getTextOfLatestToast());

        // Changes to the version record show in the next check: edition 2.0 is newer than the
        // installed 1.0, so an optional update is offered.
        server.record("version").put("edition", "2.0").put("content", "新增在线问诊");
        more.findViewById(R.id.more_update).performClick();
        Launch.settle();
        AlertDialog optional = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("发现新版本 2.0", shadowOf(optional).getTitle().toString());
        assertEquals("新增在线问诊", shadowOf(optional).getMessage().toString());
        assertTrue(shadowOf(optional).isCancelable());

        // is_update 1 marks the update as forced, while the edition and content set earlier stay
        // in place.
        server.record("version").put("is_update", "1");
        // Clearing the recorded dialogs ensures the dialog checked next comes from this click.
        ShadowAlertDialog.reset();
        more.findViewById(R.id.more_update).performClick();
        Launch.settle();
        AlertDialog forced = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertFalse(shadowOf(forced).isCancelable());
        // Refusing a forced update closes the screen.
        forced.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Launch.settle();
        assertTrue(more.isFinishing());
    }

    @Test
    public void updateServiceDownloadsTheNewBuildAndNotifies() throws Exception {
        // As on a device, the app's external files lie under the external storage.
        ShadowEnvironment.setExternalStorageDirectory(RuntimeEnvironment.getApplication().getExternalFilesDir(null)
                .getParentFile().getParentFile().getParentFile().toPath());
        Intent intent = new Intent().putExtra("url", "http://127.0.0.1:18089/files/patient.apk").putExtra("version", "2.0");
        // handleIntent runs onHandleIntent synchronously; the handler's progress and completion
        // messages wait on the main looper until settle runs them.
        UpdataService service = Robolectric.buildIntentService(UpdataService.class, intent).create().handleIntent().get();
        Launch.settle();
        // The name follows the service's rule: package name, a dash, the version, then .apk.
        File apk = new File(service.getExternalFilesDir(null), service.getPackageName() + "-2.0.apk");
        assertTrue(new String(Files.readAllBytes(apk.toPath()), "UTF-8").contains("version 2.0"));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The installer gets the build through a content uri; a file uri would be refused.
        assertEquals("content", shadowOf(shadowOf(manager).getNotification(1).contentIntent).getSavedIntent().getData().getScheme());
    }
}
