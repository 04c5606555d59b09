/*
 * Robolectric tests that use the web container the way its page would. Each test opens
 * WapLinkMainActivity, or its fragment, from a WaplinkEnterModel or a deep link, and then acts for
 * the page. call sends a bridge request through the WebViewClient, and js reads the last URL the
 * WebView loaded. That URL is first the page itself and, after a call, the javascript: callback
 * that carries the bridge's answer. Launch.settle follows each step so queued work finishes before
 * any check. HospitalServer is restarted and the static wallet, share and camera fakes are reset
 * before each test, so no state passes from one test to the next.
 */
package com.lanbevo.waplink;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.dalleren.android.zxingfragmentlib.EncodingHandler;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.lanbevo.waplink.activity.BarCodeActivity;
import com.lanbevo.waplink.activity.EmptyWapActivity;
import com.lanbevo.waplink.activity.WapLinkMainActivity;
import com.lanbevo.waplink.activity.WapLinkMainFragment;
import com.lanbevo.waplink.model.WaplinkEnterModel;
import com.lanrelor.zj.eye.patient.R;
import com.lanrelor.zj.eye.patient.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WeChatApp;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import camera.CameraStandIn;
import hospital.HospitalServer;
import zj.health.patient.Launch;
import zj.health.patient.activitys.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web container: its pages, bridge, pay, share and scan. */
@RunWith(RobolectricTestRunner.class)
public class WapLinkTest {

    /**
     * The page the container should load; the bridge, pay, scan and share tests also use it as
     * their starting page.
     */
    static final String PAGE = "http://127.0.0.1:18089/files/interhos.html";

    private HospitalServer server;

    @Before
    public void start() throws Exception {
        server = HospitalServer.start();
        // These resets clear static values that earlier tests set, such as WeChatApp.payAnswer and
        // WeChatApp.installed.
        WeChatApp.reset();
        UMServiceFactory.reset();
        CameraStandIn.reset();
    }

    static WapLinkMainActivity open(WaplinkEnterModel model) {
        // setup() runs create, start and resume, so the WebView has already loaded the model's url
        // when this returns.
        return Robolectric.buildActivity(WapLinkMainActivity.class,
                new Intent().putExtra("model", model)).setup().get();
    }

    static WaplinkEnterModel page(String url) {
        WaplinkEnterModel model = new WaplinkEnterModel();
        model.url = url;
        return model;
    }

    static WebView web(Activity activity) {
        return (WebView) activity.findViewById(R.id.wb_main);
    }

    /** What the page does to call the bridge: it goes to rubik-x:<its call as JSON>. */
    public static void call(WebView web, String method, JSONObject params, String callback) throws Exception {
        JSONObject call = new JSONObject().put("method", method).put("params", params).put("plugin", "rubik").put("callback", callback);
        // URLEncoder uses form encoding and turns spaces into +; replacing them with %20 means a
        // space in a dialog text is still a space after the container decodes the URL, where a +
        // would remain a plus.
        String url = "rubik-x:" + URLEncoder.encode(call.toString(), "UTF-8").replace("+", "%20");
        // Calling the client directly has the same effect as the page navigating to the URL.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        Launch.settle();
    }

    static String js(WebView web) {
        // After a bridge call this is the answer, in the form javascript:<callback>(<json>).
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void homeEntryOpensTheInternetHospitalPageWithItsShareData() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("互联网医院", ((Button) home.findViewById(R.id.home_interhos)).getText().toString());
        home.findViewById(R.id.home_interhos).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        WapLinkMainActivity container = Robolectric.buildActivity(WapLinkMainActivity.class, next).setup().get();
        assertEquals(PAGE, js(web(container)));
        // The share data is the share text, an underscore, then the page URL; the share test
        // depends on this split.
        assertEquals("在线问诊，足不出户看医生_" + PAGE, ((WaplinkEnterModel) next.getParcelableExtra("model")).shareData);
    }

    @Test
    public void pageFromTheServerCallsTheBridgeAndGetsItsAnswer() throws Exception {
        WapLinkMainActivity container = open(page(PAGE));
        assertEquals(PAGE, js(web(container)));

        call(web(container), "PluginAlertDialogSelectBoxShowArrayArgu", new JSONObject().put("title", "取消预约")
                .put("content", "确定取消这次预约吗？").put("left_button", "确定").put("right_button", "再想想"), "show");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定取消这次预约吗？", shadowOf(dialog).getMessage().toString());
        // The negative button answers alert_status true; here R comes back as the string "200",
        // while the other bridge answers use the number 200.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Launch.settle();
        assertEquals("javascript:show({\"R\":\"200\",\"alert_status\":true})", js(web(container)));
    }

    @Test
    public void linkOpensThePageAndTheContainerGoesBackShowsPdfsAndClosesAtTheFinishPage() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("interhos://open?url=" + PAGE));
        // The interhos link must resolve through the manifest to the container itself.
        assertEquals(WapLinkMainActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        WapLinkMainActivity container = Robolectric.buildActivity(WapLinkMainActivity.class, link).setup().get();
        WebView web = web(container);
        assertEquals(PAGE, js(web));
        WapLinkMainActivity foreign = Robolectric.buildActivity(WapLinkMainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("interhos://open?url=http://example.org/page.html"))).setup().get();
        // A link that points at another host is not loaded as given.
        assertNotEquals("http://example.org/page.html", js(web(foreign)));

        shadowOf(web).getWebViewClient().onPageFinished(web, "http://127.0.0.1:18089/files/report.html");
        // With history available, the back button must step back once in the WebView.
        shadowOf(web).setCanGoBack(true);
        container.findViewById(R.id.ibtn_left_small).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());

        // A page start on a .pdf URL becomes an ACTION_VIEW intent for that same URL.
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://127.0.0.1:18089/files/report.pdf", null);
        Intent viewer = shadowOf(container).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("http://127.0.0.1:18089/files/report.pdf", viewer.getDataString());

        WaplinkEnterModel model = page(PAGE);
        // finishUrl is a relative path; a page start on the matching server URL finishes the
        // container.
        model.finishUrl = "files/done.html";
        WapLinkMainActivity finishing = open(model);
        shadowOf(web(finishing)).getWebViewClient().onPageStarted(web(finishing), "http://127.0.0.1:18089/files/done.html", null);
        assertTrue(finishing.isFinishing());
    }

    private static JSONObject order() throws Exception {
        // A fixed pay request whose fields pass to the bridge unchanged.
        return new JSONObject().put("appid", "wx00hospital0patient").put("partnerid", "1900000109").put("prepayid", "wx201410272009395522657a690389285100")
                .put("noncestr", "5K8264ILTKCH16CQ2502SI8ZNMTM67VS").put("timestamp", "1412000000").put("package", "Sign=WXPay").put("sign", "C380BEC2BFD727A4B6845133519F3AD6");
    }

    private static String payThroughWeChat(WapLinkMainActivity container) throws Exception {
        // The next intent the container starts carries the wallet's answer; building
        // WXPayEntryActivity from it delivers the result, the entry screen finishes itself, and
        // settle lets the callback reach the page.
        call(web(container), "PluginWXPayArrayArgu", order(), "paid");
        Intent answer = shadowOf(container).getNextStartedActivity();
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        assertTrue(entry.isFinishing());
        Launch.settle();
        return js(web(container));
    }

    @Test
    public void weChatPayAnswersNotPaidUnlessTheWalletPays() throws Exception {
        WapLinkMainActivity container = open(page(PAGE));
        // With payAnswer still at its reset value, the payment counts as unfinished and the page
        // gets code -2.
        assertEquals("javascript:paid({\"R\":200,\"code\":-2})", payThroughWeChat(container));
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());

        WeChatApp.payAnswer = BaseResp.ErrCode.ERR_OK;
        assertEquals("javascript:paid({\"R\":200,\"code\":0})", payThroughWeChat(container));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());

        // With no wallet app, no entry screen starts, so code 1 can be read straight after the
        // call.
        WeChatApp.installed = false;
        call(web(container), "PluginWXPayArrayArgu", order(), "paid");
        assertEquals("javascript:paid({\"R\":200,\"code\":1})", js(web(container)));
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(shadows = CameraStandIn.class)
    public void scannedCodeReachesThePage() throws Exception {
        WapLinkMainActivity container = open(page(PAGE));
        call(web(container), "PluginQRCodeScanningArrayArgu", new JSONObject(), "scanned");
        // The scan request starts BarCodeActivity for a result, which is later returned by hand.
        Intent scan = shadowOf(container).getNextStartedActivity();
        BarCodeActivity scanner = Robolectric.buildActivity(BarCodeActivity.class, scan).setup().get();
        Button light = (Button) scanner.findViewById(R.id.bt_submit);
        // The submit button toggles the flash, and after one click its label changes to the
        // turn-off text.
        light.performClick();
        assertEquals("关闭闪光灯", light.getText().toString());

        // show passes a decoded text to the scanner, which should then finish with RESULT_OK and
        // that text.
        CameraStandIn.show("门诊号 20261214-0031");
        Launch.settle();
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // Robolectric does not route results between activities it built, so the scanner's result
        // intent is given to the container here.
        shadowOf(container).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        Launch.settle();
        assertEquals("javascript:scanned({\"R\":200,\"code\":\"门诊号 20261214-0031\"})", js(web(container)));
    }

    @Test
    @Config(shadows = CameraStandIn.class)
    public void scanFromTheContainerFragmentAnswersTheFragmentsPage() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WapLinkMainFragment fragment = WapLinkMainFragment.newInstance(page(PAGE));
        // A plain FragmentActivity hosts the fragment, so the scan result reaches the page only
        // through the host's dispatch to the fragment.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        WebView web = (WebView) fragment.getView().findViewById(R.id.wb_main);
        assertEquals(PAGE, js(web));

        call(web, "PluginQRCodeScanningArrayArgu", new JSONObject(), "scanned");
        Intent scan = shadowOf(host).getNextStartedActivity();
        assertEquals(BarCodeActivity.class.getName(), scan.getComponent().getClassName());
        // receiveResult matches the started intent to its request code, so the host delivers the
        // barcode extra to the fragment that asked for it.
        shadowOf(host).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("barcode", "20261214-0031"));
        Launch.settle();
        assertEquals("javascript:scanned({\"R\":200,\"code\":\"20261214-0031\"})", js(web));
    }

    @Test
    public void sharedPageGoesToTheShareServiceAndIsRecordedByTheServer() throws Exception {
        WaplinkEnterModel model = page(PAGE);
        model.shareData = "在线问诊，足不出户看医生_" + PAGE;
        WapLinkMainActivity container = open(model);
        WebView web = web(container);
        // A page start on fx.html opens a share dialog.
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://127.0.0.1:18089/files/fx.html", null);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        share.findViewById(R.id.share_3).performClick();
        Launch.settle();

        // The text before the underscore in shareData becomes the content, and the URL after it
        // becomes the target.
        SocializeEntity sent = UMSocialService.sent.get(0);
        assertEquals(SHARE_MEDIA.WEIXIN, sent.platform);
        assertEquals(container.getString(R.string.share_weixin_id), sent.appId);
        assertEquals("眼科医院患者版", sent.title);
        assertEquals("在线问诊，足不出户看医生", sent.content);
        assertEquals(PAGE, sent.targetUrl);
        assertEquals("0", server.table("share").getJSONObject(0).getString("is_gh_share"));
    }

    @Test
    public void errorPageShowsItsTitleAndGoesBack() {
        EmptyWapActivity error = Robolectric.buildActivity(EmptyWapActivity.class).setup().get();
        assertEquals("互联网医院", ((TextView) error.findViewById(R.id.tv_header_title)).getText().toString());
        error.findViewById(R.id.ibtn_left_small).performClick();
        assertTrue(error.isFinishing());
    }

    @Test
    public void qrCodeOfChineseTextReadsBackTheSameText() throws Exception {
        Bitmap code = EncodingHandler.encodeQrCode("眼科门诊三楼", 300);
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // Pixels of value 0 are fully transparent; RGBLuminanceSource ignores alpha and would read
        // them as black, so they are made opaque white to give the reader its light modules.
        for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] == 0) pixels[i] = 0xffffffff;
        }
        RGBLuminanceSource source = new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels);
        // Decoding must return the exact non-ASCII text.
        assertEquals("眼科门诊三楼", new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }
}
