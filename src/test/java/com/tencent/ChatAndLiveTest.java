/*
 * Tests chat and live video started from a web page inside WapLinkMainActivity. A plugin method is
 * invoked on the page's WebView with the session data built by call(), and the container then
 * starts ChatActivity or LiveActivity. The tests drive those screens and check results in the
 * ImCloud group state, the chat list's bubbles and AVContext. That state is reset before each test
 * along with the HospitalServer, and Launch.settle runs after each asynchronous step before
 * anything is asserted.
 */
package com.tencent;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbevo.waplink.activity.WapLinkMainActivity;
import com.lanrelor.zj.eye.patient.R;
import com.tencent.av.sdk.AVContext;
import com.tencent.qcloud.suixinbo.avcontrollers.QavsdkControl;
import com.tencent.qcloud.suixinbo.views.LiveActivity;
import com.tencent.qcloud.timchat.ui.ChatActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import hospital.HospitalServer;
import zj.health.patient.Launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat with a doctor and live video, started from the web container's page. */
@RunWith(RobolectricTestRunner.class)
public class ChatAndLiveTest {

    /**
     * The page loaded into the container, served by the HospitalServer.
     */
    static final String PAGE = "http://127.0.0.1:18089/files/interhos.html";
    /**
     * The patient, doctor and room IDs are used both in call() and in the assertions on the group.
     */
    static final String PATIENT = "patient_1001";
    static final String DOCTOR = "doctor_2001";
    static final String ROOM = "room_88";

    /**
     * Created fresh before each test. fromPage calls into its WebView.
     */
    private WapLinkMainActivity container;

    @Before
    public void start() throws Exception {
        HospitalServer.start();
        ImCloud.reset();
        AVContext.reset();
        container = Robolectric.buildActivity(WapLinkMainActivity.class, new Intent().putExtra("url", PAGE)).setup().get();
    }

    /** The page's data for a chat or a call between the patient and the doctor. */
    static JSONObject call(String userSig) throws Exception {
        // Keys v1 to v6 carry the patient ID and name, the doctor ID and name, the room and the
        // user signature. doctorMsg holds the name and title that the chat header shows.
        return new JSONObject().put("v1", PATIENT).put("v2", "张三").put("v3", DOCTOR).put("v4", "李医生")
                .put("v5", ROOM).put("v6", userSig).put("v7", "1400000001").put("v8", "8001")
                .put("doctorMsg", new JSONObject().put("doctorName", "李医生").put("doctorTital", "主任医师"));
    }

    private Intent fromPage(String method, JSONObject params) throws Exception {
        // The method and params are passed to the container's WebView through WapLinkTest.call.
        // The Intent the container started in response is returned, or null if it started none.
        com.lanbevo.waplink.WapLinkTest.call((android.webkit.WebView) container.findViewById(R.id.wb_main), method, params, "");
        return shadowOf(container).getNextStartedActivity();
    }

    /** The text in a row's bubble. */
    private static String row(ListView list, int position) {
        View view = list.getAdapter().getView(position, null, list);
        // A message sits either in the left or the right panel. The left panel's visibility
        // decides which message container is read, and that container's first child is taken as
        // the text view.
        boolean left = view.findViewById(R.id.leftPanel).getVisibility() == View.VISIBLE;
        ViewGroup bubble = (ViewGroup) view.findViewById(left ? R.id.leftMessage : R.id.rightMessage);
        return ((TextView) bubble.getChildAt(0)).getText().toString();
    }

    @Test
    public void chatFromThePagePutsBothInTheGroupAndMessagesAndFilesGoBothWays() throws Exception {
        Intent open = fromPage("PluginTextArrayArgu", call("sig-patient"));
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        // Member IDs are compared as ordered lists, so the patient must come before the doctor.
        assertEquals(new ArrayList<>(java.util.Arrays.asList(PATIENT, DOCTOR)), new ArrayList<>(ImCloud.get().group(ROOM).members.keySet()));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        assertEquals("李医生 主任医师", ((TextView) chat.findViewById(R.id.chat_doctor)).getText().toString());
        ((EditText) chat.findViewById(R.id.chat_input)).setText("医生您好，我右眼视物模糊");
        chat.findViewById(R.id.chat_send).performClick();
        Launch.settle();
        // The patient's text is the group's first message.
        TIMMessage sent = ImCloud.get().group(ROOM).messages.get(0);
        assertEquals(PATIENT, sent.getSender());
        assertEquals("医生您好，我右眼视物模糊", ((TIMTextElem) sent.getElement(0)).getText());

        // A file uploaded by the doctor and posted to the room appears as the second chat row.
        ImCloud.get().post(DOCTOR, ROOM, ImCloud.get().upload("检查单.pdf", "视力 0.6".getBytes("UTF-8")));
        Launch.settle();
        ListView list = (ListView) chat.findViewById(R.id.chat_list);
        assertEquals(2, list.getCount());
        assertEquals("检查单.pdf", row(list, 1));
        // Clicking a file row saves the file to the public downloads directory, and the bytes are
        // checked below.
        list.performItemClick(null, 1, 1);
        Launch.settle();
        assertEquals("文件已保存到下载目录", ShadowToast.getTextOfLatestToast());
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "检查单.pdf");
        assertEquals("视力 0.6", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));

        File photo = new File(chat.getCacheDir(), "眼底照片.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        chat.findViewById(R.id.chat_file).performClick();
        // The file button starts a picker, and the picked file is returned to the chat as a file
        // URI. It is then posted as the group's third message.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Launch.settle();
        TIMFileElem file = (TIMFileElem) ImCloud.get().group(ROOM).messages.get(2).getElement(0);
        assertEquals("眼底照片.jpg", file.getFileName());
    }

    @Test
    public void chatAddsTheMissingDoctorAndALoginErrorClosesTheWaiting() throws Exception {
        // The room is created by the patient alone, so the doctor is not yet a member.
        ImCloud.get().createGroupAs(PATIENT, ROOM, TIMGroupAddOpt.TIM_GROUP_ADD_ANY);
        // With an empty signature no activity starts, and the waiting dialog is closed.
        assertNull(fromPage("PluginTextArrayArgu", call("")));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // With a signature, the chat starts and the missing doctor is added to the group.
        assertEquals(ChatActivity.class.getName(), fromPage("PluginTextArrayArgu", call("sig-patient")).getComponent().getClassName());
        assertTrue(ImCloud.get().group(ROOM).members.containsKey(DOCTOR));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void endingTheChatTellsTheDoctorAndTheDoctorsEndClosesTheChat() throws Exception {
        Intent open = fromPage("PluginTextArrayArgu", call("sig-patient"));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        chat.findViewById(R.id.chat_end).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("结束后将不能继续向医生提问，确定结束问诊吗？", ((TextView) confirm.findViewById(R.id.close_mes)).getText().toString());
        // close_type_1 confirms the end of the chat.
        confirm.findViewById(R.id.close_type_1).performClick();
        Launch.settle();
        assertTrue(chat.isFinishing());
        // Ending the chat posts this text as the group's first message.
        assertEquals("本次问诊已结束", ((TIMTextElem) ImCloud.get().group(ROOM).messages.get(0).getElement(0)).getText());

        // A new chat is opened from the same Intent, to see how it handles the end text posted by
        // the doctor.
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        TIMTextElem end = new TIMTextElem();
        end.setText("本次问诊已结束");
        ImCloud.get().post(DOCTOR, ROOM, end);
        Launch.settle();
        Dialog later = ShadowDialog.getLatestDialog();
        assertTrue(later.isShowing());
        // The dialog shows first and the chat closes later. Idling the main looper for six seconds
        // is enough for the close to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(again.isFinishing());
    }

    @Test
    public void liveVideoFromThePageWaitsForTheDoctorAndItsControlsSwitchCameraAndSound() throws Exception {
        // classid is added to the page data, and AVContext.recording then reports 12 for the room.
        Intent open = fromPage("PluginVideoArrayArgu", call("sig-patient").put("classid", 12));
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, open).setup().get();
        TextView status = (TextView) live.findViewById(R.id.qav_wait_status);
        assertEquals("正在等待医生接入…", status.getText().toString());
        assertEquals("李医生", ((TextView) live.findViewById(R.id.qav_wait_mes)).getText().toString());
        assertEquals(Integer.valueOf(12), AVContext.recording(ROOM));

        // Once the doctor enters the room, the waiting header is hidden.
        AVContext.enterAs(DOCTOR, ROOM);
        Launch.settle();
        assertEquals(View.GONE, live.findViewById(R.id.layout_wait_header).getVisibility());

        live.findViewById(R.id.live_controls).performClick();
        // Turning the camera off switches the status to a voice call.
        ShadowDialog.getLatestDialog().findViewById(R.id.qav_bottombar_camera).performClick();
        assertFalse(QavsdkControl.getInstance().getAVContext().getVideoCtrl().isCameraOn());
        assertEquals("语音通话中", status.getText().toString());

        live.findViewById(R.id.live_controls).performClick();
        Dialog controls = ShadowDialog.getLatestDialog();
        controls.findViewById(R.id.qav_bottombar_switch).performClick();
        // Each button's label names the action it would take next, so these labels reflect the
        // speaker and camera being off.
        assertEquals("打开免提", ((TextView) controls.findViewById(R.id.qav_bottombar_switch)).getText().toString());
        assertEquals("打开摄像头", ((TextView) controls.findViewById(R.id.qav_bottombar_camera)).getText().toString());

        live.findViewById(R.id.live_controls).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.qav_bottombar_hangup).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Launch.settle();
        assertTrue(live.isFinishing());
    }
}
