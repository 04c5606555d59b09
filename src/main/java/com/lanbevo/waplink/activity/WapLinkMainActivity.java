/*
 * Hosts a web app in an AdvancedWebView under a native header whose back and right buttons change
 * with the loaded page. Start-up builds a WaplinkEnterModel, either from the "model" extra, from
 * the legacy extras, or from saved state. It then applies link data from the intent, shows the
 * loading dialog, configures the WebView and loads the start url. Each finished page is matched
 * against the url lists in enterModel to pick homeStatus, which the header's back button and the
 * back key read through handleBackPress. goHome sets clearHistory so that doUpdateVisitedHistory
 * wipes the back list once the home page is recorded; share pages open ShareDialog, and a
 * successful share runs ShareFinishTask.
 */
package com.lanbevo.waplink.activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbevo.waplink.R;
import com.lanbevo.waplink.a.AppWapLinkConfig;
import com.lanbevo.waplink.model.WaplinkEnterModel;
import com.lanbevo.waplink.task.ShareFinishTask;
import com.lanbevo.waplink.utils.ViewUtils;
import com.lanbevo.waplink.utils.WebJSUtils;
import com.lanbevo.waplink.utils.WebViewUtils;
import com.lanbevo.waplink.widget.AdvancedWebView;
import com.lanbevo.waplink.widget.DialogHelper;
import com.tencent.qcloud.suixinbo.manager.ActionManager;
import com.lanrelor.umeng.share.Listener.ShareListener;
import com.lanrelor.umeng.share.widget.ShareDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内嵌互联网医院WEB页面
 */
public class WapLinkMainActivity extends BaseWapActivity implements ShareListener {

    public static final String TAG = "WapLinkMainActivity";
    /**
     * Intent action that handleIntent answers by loading the "new_url" extra straight into the
     * WebView, instead of reading the intent's data uri.
     */
    private static final String ACTION_NEW_URL = "com.lanbevo.waplink.activity.WapLinkMainActivity.ACTION_NEW_URL";
    /**
     * Values of homeStatus; the left button's click handler and handleBackPress pick their action
     * from them, and setHomeStatus picks which icons and buttons to show.
     */
    private static final int STATUS_NORMAL = 1;
    private static final int STATUS_HOME = 2;
    private static final int STATUS_GO_HOME = 3;
    private static final int STATUS_CLOSE_DIALOG = 4;
    private static final int STATUS_HIDE_RIGHT = 5;

    AdvancedWebView webView;
    ImageView errorImage;
    TextView titleView;
    ImageButton leftButton;
    ImageButton rightButton;

    View headerView;
    WaplinkEnterModel enterModel;

    /**
     * Legacy extras, filled only when the intent has no "model" parcelable; initModel copies them
     * into enterModel, and the rest of the class reads enterModel rather than these fields.
     */
    @Deprecated
    String url;
    @Deprecated
    String homeUrl;
    @Deprecated
    String actionUrl;
    @Deprecated
    String finishUrl;
    @Deprecated
    String shareData;
    @Deprecated
    String[] warnUrls;
    @Deprecated
    String[] goHomeUrls;

    //配置信息
    AppWapLinkConfig appConfig;
    //页面是否出现异常
    Boolean pageError = false;

    //当前页面状态
    int homeStatus = STATUS_NORMAL;
    //记录网页的标题
    HashMap<String, String> pageTitles = new HashMap<String, String>();

    Dialog progressDialog;
    Dialog exitDialog;
    WebViewUtils webViewUtils;
    //供JS使用
    WebJSUtils webJsUtils;
    //分享是预约还是问诊
    String shareType;
    ShareDialog shareDialog;

    /**
     * Raised by goHome and lowered by doUpdateVisitedHistory after it clears the WebView history.
     */
    boolean clearHistory = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_interhos_wap);
        appConfig = AppWapLinkConfig.getInstance();
        // initModel must run before initShareDialog and initWebView, because both read enterModel;
        // handleIntent runs after it so that a link's url replaces the model's url before the
        // first load.
        initModel(savedInstanceState);
        initShareDialog();
        initViews();
        if (getIntent() != null) {
            handleIntent(getIntent());
        }
        showDialogs();
        initWebView();
    }

    private void initModel(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            //WaplinkEnterModel优先(推荐)
            enterModel = intent.getParcelableExtra("model");
            //兼容方式:WaplinkEnterModel为空则走旧逻辑
            if (enterModel == null) {
                // Each missing extra stays null; the null url and homeUrl are filled in at the end
                // of this method.
                url = intent.getStringExtra("url");
                homeUrl = intent.getStringExtra("home_url");
                actionUrl = intent.getStringExtra("action_url");
                finishUrl = intent.getStringExtra("finish_url");
                shareData = intent.getStringExtra("share_data");
                //限制左上角返回按键情况
                warnUrls = intent.getStringArrayExtra("warn_urls");
                //网页url判断整个页面跳转
                goHomeUrls = intent.getStringArrayExtra("go_home_urls");
                enterModel = new WaplinkEnterModel();
                enterModel.url = url;
                enterModel.homeUrl = homeUrl;
                enterModel.actionUrl = actionUrl;
                enterModel.shareData = shareData;
                enterModel.warnUrls = warnUrls;
                enterModel.goHomeUrls = goHomeUrls;
                enterModel.finishUrl = finishUrl;
            }
        } else {
            //恢复保存的状态
            enterModel = savedInstanceState.getParcelable("model");
        }
        //url兜底
        if (enterModel.url == null && appConfig.getTitle() != null) {
            // Fallback when no url arrived: the start url comes from appConfig.getTitle(), used as
            // it stands.
            enterModel.url = appConfig.getTitle();
        }
        //homeUrl兜底
        if (enterModel.homeUrl == null) {
            enterModel.homeUrl = enterModel.url;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            handleIntent(intent);
        }
    }

    private void handleIntent(Intent intent) {
        String typeUrl = intent.getAction();
        if (ACTION_NEW_URL.equals(typeUrl)) {//普通页面交互
            String url = intent.getStringExtra("new_url");
            // In onCreate this runs before initWebView, so the client callbacks are not yet set
            // for this load.
            webView.loadUrl(url);
        } else {//互联网医院视频跳转
            String scheme = intent.getScheme();
            Uri uri = intent.getData();

            System.out.println("scheme:" + scheme);
            if (uri != null) {
                String param = uri.getQuery();
                uri.getPathSegments();
                int httpIndex = uri.toString().lastIndexOf("http");
                int strLength = uri.toString().length();
                // Only a page of the app's own web host is opened from a link.
                String homeHost = Uri.parse(getString(R.string.interhos_url)).getHost();
                if (httpIndex != -1 && strLength != -1 && httpIndex < strLength
                        && homeHost.equals(Uri.parse(uri.toString().substring(httpIndex, strLength)).getHost())) {
                    String uri_ = uri.toString().substring(httpIndex, strLength);
                    if (enterModel == null)
                        enterModel = new WaplinkEnterModel();
                    // This only changes the model. During onCreate, initWebView then loads this
                    // url; from onNewIntent nothing is reloaded, and the new homeUrl only takes
                    // effect on the next goHome.
                    enterModel.url = uri_;
                    enterModel.homeUrl = uri_;
                } else if (param != null) {
                    // Backslashes are stripped and the text from the first "{" to the last "}" is
                    // parsed as JSON. For example, the query data={\"classid\":5} becomes
                    // {"classid":5}, so classId is 5; a missing classid gives 0.
                    param = param.replace("\\", "");
                    int leftPrant = param.indexOf("{");
                    int rightPrant = param.lastIndexOf("}");
                    if (leftPrant != -1 && rightPrant != -1 && leftPrant < rightPrant) {
                        param = param.substring(leftPrant, rightPrant + 1);
                        try {
                            JSONObject jsonObject = new JSONObject(param);
                            int classId = jsonObject.optInt("classid", 0);
                            // 跳转到直播界面
                            ActionManager manager = ActionManager.getInstance(this);
                            manager.setData(jsonObject);
                            manager.setRecordClassId(classId);
                            manager.startVideoAction();
                            System.out.println("jsonObject:" + jsonObject.toString());
                        } catch (JSONException e) {
                            // A malformed object is only logged, and no video screen is started.
                            e.printStackTrace();
                        }
                    }
                }
            }

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the whole model lets initModel restore the url lists and home url after the
        // activity is recreated, without reading the intent again.
        outState.putParcelable("model", enterModel);
    }

    private void initShareDialog() {
        if (!hasNoShareData()) {//如果有分享数据
            shareDialog = new ShareDialog(this);
            // shareData has the form "title_content"; for example "Ask_Free consult" gives the
            // title "Ask" and the content "Free consult", shown with the app name and launcher
            // icon.
            String[] shareStrings = enterModel.shareData.split("_");
            shareDialog.setShareContent(
                    getString(R.string.app_name),
                    shareStrings[0], shareStrings[1],
                    R.drawable.ic_launcher
            );
            shareDialog.setShareListener(this);
        }
    }

    private void initViews() {
        // Stored in a static field of AppWapLinkConfig, so other code can read the package name
        // from the config.
        AppWapLinkConfig.packageName = getPackageName();

        webView = (AdvancedWebView) findViewById(R.id.wb_main);
        WebSettings webSettings = webView.getSettings();
        // 允许执行JavaScript
        webSettings.setJavaScriptEnabled(true);
        //先阻止加载网络图片,页面加载完成后再放开
        webView.getSettings().setBlockNetworkImage(true);
        //开启 DOM storage API 功能
        webView.getSettings().setDomStorageEnabled(true);
        //缓存文件最大值
        webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);

        //设置应用缓存路径
        String appCacheDir = this.getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCacheDir);
        //启用Webview文件访问
        webView.getSettings().setAllowFileAccess(true);
        //开启 Application APIs Cache 功能
        webView.getSettings().setAppCacheEnabled(true);
        // 关闭表单和密码保存功能
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setSavePassword(false);

        headerView = findViewById(R.id.layout_wap_header);
        errorImage = (ImageView) findViewById(R.id.iv_error);
        titleView = (TextView) findViewById(R.id.tv_header_title);
        leftButton = (ImageButton) findViewById(R.id.ibtn_left_small);
        rightButton = (ImageButton) findViewById(R.id.ibtn_right_small);
        //是否需要登录
        if (appConfig.isNeedLogin()) {
            //不需要添加导航监听
            ViewUtils.setVisibleOrGone(headerView, true);
        } else {
            leftButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    switch (homeStatus) {
                        //普通页面
                        case STATUS_NORMAL:
                            handleBackPress();
                            break;
                        //当前页面是首页
                        case STATUS_HOME:
                            // From the home page, the back button either reloads home or closes
                            // the activity, as appConfig.isShowLoading() decides.
                            if (appConfig.isShowLoading()) {
                                goHome();
                            } else {
                                //返回直接关闭
                                finish();
                            }

                            break;
                        //当前页面是记录重定向到首页
                        case STATUS_GO_HOME:
                            goHome();
                            break;
                        //当前页面是关闭导航页面
                        case STATUS_CLOSE_DIALOG:
                            showExitDialog();
                            break;
                        default:
                            handleBackPress();
                            break;
                    }
                }
            });

            //右上角按钮的点击事件
            if (appConfig.getRightClickListener() != null) {
                rightButton.setOnClickListener(appConfig.getRightClickListener());
            }

            //判断设置头部背景
            int headerStyle = appConfig.getHeaderStyle();
            if (headerStyle != 0) {
                headerView.setBackgroundResource(headerStyle);
            }
        }
    }

    private void showDialogs() {
        // Confirming the exit dialog runs handleBackPress, which steps back in the WebView or
        // closes the activity.
        exitDialog = DialogHelper.createConfirmDialog(this, this.getString(R.string.interhos_confirm_mes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int id) {
                        handleBackPress();
                    }
                });
        //显示进度加载框
        progressDialog = DialogHelper.createLoadingDialog(this);
        progressDialog.show();
    }

    @TargetApi(16)
    private void initWebView() {
        initWebChromeClient();
        initWebViewClient();
        //有最基本的参数
        if (enterModel.url != null && enterModel.url.trim().length() > 0) {
            webViewUtils = new WebViewUtils(this);
            this.webViewUtils.configWebView(this.webView);
            // defaultTheme holds the home url that onPageFinished compares finished pages with to
            // detect the home page.
            webViewUtils.defaultTheme = enterModel.homeUrl;
            webJsUtils = new WebJSUtils(this, webView);
            webView.setFindListener(new TestFindListener(this));
            webView.loadUrl(enterModel.url);
        }
    }


    /**
     * 是否没有分享数据
     * <p/>
     * shareData==分享的标题_分享的内容
     */
    final boolean hasNoShareData() {
        // True for null, empty, or text without "_", so callers read it as: only when share data
        // holds an underscore is there a ShareDialog to show.
        return enterModel.shareData == null || "".equals(enterModel.shareData) || !enterModel.shareData.contains("_");
    }

    @Override
    public void onShareStart() {

    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity entity) {
        // 分享成功调用接口
        if (stCode == 200) {
            new ShareFinishTask(this, this).setGhShare(this.shareType)
                    .loadPage();
        }
    }


    private void initWebViewClient() {

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                pageError = true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (AppWapLinkConfig.debug) {
                    Log.v("InternetHospital", "onPageStarted'url  = " + url);
                }
                // "ghfx.html" also ends with "fx.html", so both kinds enter here and the inner
                // test tells them apart: ".../ghfx.html" gives shareType "1", and ".../fx.html"
                // gives "0".
                if (!hasNoShareData() && (url.endsWith("fx.html") || url.endsWith("ghfx.html"))) {
                    if (url.endsWith("ghfx.html")) {
                        shareType = "1";
                    } else {
                        shareType = "0";
                    }
                    shareDialog.show();
                } else if (url != null && url.toUpperCase().endsWith(".PDF")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else if(url.contains("chat-record")){
                    // Pages whose url contains "chat-record" return early, so they neither reset
                    // pageError nor show the loading dialog.
                    return;
                } else {
                    // A finishUrl match closes the activity as soon as the page starts to load.
                    if (enterModel.finishUrl != null && url.contains(enterModel.finishUrl)) {//关闭页面
                        finish();
                    } else {
                        // The error flag is cleared for every new normal load, so only an
                        // onReceivedError during this load decides whether the error image is
                        // shown.
                        pageError = false;
                        progressDialog.show();
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (AppWapLinkConfig.debug) {
                    Log.v("InternetHospital", "onPageFinished'url  = " + url);
                }
                // Network images were blocked in initViews; they are released once the page
                // finishes.
                webView.getSettings().setBlockNetworkImage(false);

                webView.setVisibility(pageError ? View.GONE : View.VISIBLE);
                errorImage.setVisibility(pageError ? View.VISIBLE : View.GONE);
                // A title recorded earlier for this exact url wins; an empty or blank one leaves
                // the current title.
                if (pageTitles.get(url) != null && !"".equals(pageTitles.get(url).trim())) {
                    titleView.setText(pageTitles.get(url));
                }

                //默认隐藏
                ViewUtils.setInvisibleOrVisible(leftButton, false);

                if (progressDialog != null && progressDialog.isShowing() && WapLinkMainActivity.this != null && !WapLinkMainActivity.this.isFinishing()) {
                    progressDialog.dismiss();
                }

                //重定向到首页
                if (enterModel.goHomeUrls != null && enterModel.goHomeUrls.length > 0) {
                    for (int i = 0; i < enterModel.goHomeUrls.length; i++) {
                        if (url.contains(enterModel.goHomeUrls[i])) {
                            setHomeStatus(STATUS_GO_HOME);
                            return;
                        } else {
                            setHomeStatus(STATUS_NORMAL);
                        }
                    }
                }

                //关闭界面
                if (enterModel.warnUrls != null && enterModel.warnUrls.length > 0) {
                    for (int i = 0; i < enterModel.warnUrls.length; i++) {
                        if (url.contains(enterModel.warnUrls[i])) {
                            //设置点击退出
                            setHomeStatus(STATUS_CLOSE_DIALOG);
                            return;
                        } else {
                            setHomeStatus(STATUS_NORMAL);
                        }
                    }
                }

                //判断是否首页
                if (appConfig.isBarcodeEnabled()) {
                    if (webViewUtils.defaultTheme != null && url.equals(webViewUtils.defaultTheme)) {
                        setHomeStatus(STATUS_HOME);
                    } else {
                        setHomeStatus(STATUS_NORMAL);
                    }
                } else {
                    if (webViewUtils.defaultTheme != null && url.contains(webViewUtils.defaultTheme)) {
                        setHomeStatus(STATUS_HOME);
                    } else {
                        setHomeStatus(STATUS_NORMAL);
                    }
                }

                //是否隐藏分享
                if (enterModel.actionUrl != null && url.contains(enterModel.actionUrl) && appConfig.isShareEnabled()) {
                    setHomeStatus(STATUS_HIDE_RIGHT);
                }
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url,
                                               boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                //回到首页后清除历史记录
                if (clearHistory) {
                    // The flag is reset before clearing, so only the first history update after
                    // goHome removes the back list.
                    clearHistory = false;
                    try {
                        webView.clearHistory();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webViewUtils.handleUrl(webJsUtils, view, url);
                // Returning true stops the WebView from loading the url itself;
                // webViewUtils.handleUrl decides what happens to it.
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (Build.VERSION.SDK_INT >= 11) {
                    // The default response comes from the superclass; if interceptResponse throws
                    // IOException, that default is returned.
                    WebResourceResponse response = super.shouldInterceptRequest(view, url);
                    try {
                        response = webViewUtils.interceptResponse(WapLinkMainActivity.this, response, url);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return response;
                }
                return null;
            }


        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is passed on to the web view as well, after the activity's own handling.
        webView.onActivityResult(requestCode, resultCode, intent);

    }

    /**
     * 设置当前页面状态
     */
    private void setHomeStatus(int status) {
        if (AppWapLinkConfig.debug) {
            Log.v("InternetHospital", "setHomeStatus = " + status);
        }
        this.homeStatus = status;

        switch (status) {
            case STATUS_HOME:
                // On the home page the back button is shown only when the header is configured as
                // hidden.
                if (appConfig.isHideHeader()) {
                    ViewUtils.setInvisibleOrVisible(leftButton, true);
                } else {
                    ViewUtils.setInvisibleOrVisible(leftButton, false);
                }
                leftButton.setImageResource(R.drawable.bg_interhos_home_unselect);
                break;
            case STATUS_GO_HOME:
                ViewUtils.setInvisibleOrVisible(leftButton, false);
                leftButton.setImageResource(R.drawable.bg_interhos_home_unselect);
                break;
            case STATUS_HIDE_RIGHT:
                ViewUtils.setInvisibleOrVisible(rightButton, false);
                break;
            default:
                // Every status other than home, go-home and hide-right restores the back and
                // action icons, and shows the right button only when sharing is enabled.
                if (!appConfig.isShareEnabled()) {
                    ViewUtils.setInvisibleOrVisible(rightButton, false);
                } else {
                    ViewUtils.setInvisibleOrVisible(rightButton, true);
                }
                leftButton.setImageResource(R.drawable.bg_interhos_back_unselect);
                rightButton.setImageResource(R.drawable.bg_interhos_action_unselect);
                break;
        }

    }

    private void initWebChromeClient() {
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                //按URL记录标题
                pageTitles.put(view.getUrl(), title);
                titleView.setText(title);
                // A blank page title is replaced by the default R.string.interhos_title.
                if ("".equals(titleView.getText().toString().trim())) {
                    titleView.setText(R.string.interhos_title);
                }

            }
        });
    }

    /**
     * homeStatus = STATUS_GO_HOME--->goHome()
     * homeStatus = STATUS_CLOSE_DIALOG且退出对话框未显示--->显示退出对话框
     * 否则能回退则回退,不能回退则退出页面
     */
    final void handleBackPress() {
        if (AppWapLinkConfig.debug) {
            Log.v("InternetHospital", "homeActionFalg = " + homeStatus);
        }
        if (homeStatus == STATUS_GO_HOME) {
            //跳转首页
            goHome();
        } else if (homeStatus == STATUS_CLOSE_DIALOG && exitDialog != null && !exitDialog.isShowing()) {
            //退出对话框未显示则显示
            showExitDialog();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            //再按一次退出
            if (appConfig.isHideHeader()) {
                // Two presses less than 3000 ms apart close the activity. For example, a press at
                // t=0 shows the tip, a press at t=2500 finishes, and a press at t=3500 shows the
                // tip again. Because lastBackPressTime starts at 0, the first press always shows
                // the tip.
                if (System.currentTimeMillis() - lastBackPressTime < 3000L) {
                    finish();
                } else {
                    lastBackPressTime = System.currentTimeMillis();
                    Toast.makeText(this, R.string.interhos_exit_tip, Toast.LENGTH_LONG).show();
                }
            } else {
                finish();
            }
        }
    }

    /**
     * Time of the last back press that showed the exit tip, in milliseconds from
     * System.currentTimeMillis().
     */
    private long lastBackPressTime;


    final void goHome() {
        // Setting the flag before loading means the history update for the home page clears every
        // earlier page from the back list.
        clearHistory = true;
        webView.loadUrl(enterModel.homeUrl);
    }

    final void showExitDialog() {
        // The isShowing check stops a second show while the dialog is already open.
        if (exitDialog != null && !exitDialog.isShowing()) {
            exitDialog.show();
        }
    }

    public void sendImageToJs(String url, String callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The page's callback receives an object such as {"R":200,"imageUrl":"..."}, where R
            // 200 marks success.
            jsonObject.put("R", 200);
            jsonObject.put("imageUrl", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        webJsUtils.callJavascript(callback, jsonObject);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is routed to handleBackPress; every key, the back key included, then
        // returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
        }

        //back键由handleBackPress处理,不交给系统
        return false;
    }

    @TargetApi(16)
    public class TestFindListener implements WebView.FindListener {
        private Context context;

        public TestFindListener(Context context) {
            this.context = context;
        }

        @Override
        public void onFindResultReceived(int arg0, int arg1, boolean arg2) {
        }

    }

}
