/*
 * Hosts a web view that shows the pages described by a parcelable WaplinkEnterModel, with a header
 * whose title and buttons follow the page being shown. onViewCreated runs its setup in a fixed
 * order: it fills in default urls, then builds the share dialog, the views and the dialogs, and
 * finally attaches the web view clients and loads the start url. From then on the web view clients
 * drive everything. Page start shows the loading or share dialog, received titles are cached per
 * url, and page finish picks a button mode from the model's url lists. The left button click then
 * acts on that mode, while share completion and image results are passed on to a task and a
 * JavaScript callback.
 */
package com.lanbevo.waplink.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbevo.waplink.R;
import com.lanbevo.waplink.a.AppWapLinkConfig;
import com.lanbevo.waplink.model.WaplinkEnterModel;
import com.lanbevo.waplink.task.ShareFinishTask;
import com.lanbevo.waplink.utils.ViewUtils;
import com.lanbevo.waplink.utils.WebJSUtils;
import com.lanbevo.waplink.utils.WebViewUtils;
import com.lanbevo.waplink.widget.AdvancedWebView;
import com.lanbevo.waplink.widget.DialogHelper;
import com.lanrelor.umeng.share.Listener.ShareListener;
import com.lanrelor.umeng.share.widget.ShareDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WapLinkMainFragment extends BaseWapFragment implements ShareListener {

    public static final String TAG = "WapLinkMainFragment";

    private static final String ACTION_NEW_URL = "com.lanbevo.waplink.activity.WapLinkMainActivity.ACTION_NEW_URL";
    /**
     * Left button modes are chosen in onPageFinished and stored in mode: back steps through
     * history, home and reload load the home url, and confirm asks before going back.
     */
    private static final int MODE_BACK = 1;
    private static final int MODE_HOME = 2;
    private static final int MODE_RELOAD = 3;
    private static final int MODE_CONFIRM = 4;

    Activity activity;
    AdvancedWebView webView;
    View header;
    ImageView errorImage;
    TextView titleText;
    ImageButton leftButton;
    ImageButton rightButton;

    WaplinkEnterModel model;
    @Deprecated
    String legacyUrl;
    @Deprecated
    String legacyTitle;
    @Deprecated
    String legacyTag;
    @Deprecated
    String legacyName;
    @Deprecated
    String[] legacyUrls;
    @Deprecated
    String[] legacyNames;

    Dialog loadingDialog;
    Dialog confirmDialog;

    WebViewUtils webViewUtils;
    WebJSUtils jsUtils;
    /**
     * Set to "0" or "1" when a share page starts, and sent with the finish task after a successful
     * share.
     */
    String shareType;
    ShareDialog shareDialog;

    /**
     * Set by onReceivedError and cleared when a non-share page starts; onPageFinished reads it to
     * swap the web view for the error image.
     */
    Boolean loadError = false;

    /**
     * Current left button mode; it stays back until the first page finishes.
     */
    int mode = MODE_BACK;
    /**
     * Page titles keyed by url, so onPageFinished can restore the title recorded for a page
     * reached again.
     */
    HashMap<String, String> pageTitles = new HashMap<>();
    AppWapLinkConfig config;

    /**
     * Stores the model under "model", the same key that onCreate and onSaveInstanceState use.
     */
    public static WapLinkMainFragment newInstance(WaplinkEnterModel model){
        WapLinkMainFragment fragment = new WapLinkMainFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("model", model);
        fragment.setArguments(bundle);
        return  fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // A saved state wins over the arguments, so a recreated fragment keeps the urls filled in
        // by initModelUrls; later setup assumes one of the two supplied a model.
        if(savedInstanceState==null){
            Bundle bundle = getArguments();
            if(bundle!=null){
                model = bundle.getParcelable("model");
            }
        }else{
            model = savedInstanceState.getParcelable("model");
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_interhos_wap, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        config = AppWapLinkConfig.getInstance();

        if (getActivity() != null) {
            activity = getActivity();
        }

        // Must run before the share and web view setup, which read model.url, model.homeUrl and
        // model.shareData.
        initModelUrls();

        setupShareDialog();

        initViews(view);

        showDialogs();

        initWebView();
    }

    private void initModelUrls(){

        // With url null and a config title "a", url becomes "a", and since homeUrl is also null it
        // becomes "a" too; a homeUrl that is already set is kept.
        if(model.url==null&&config.getTitle()!=null){
            model.url = config.getTitle();
        }

        if(model.homeUrl==null){
            model.homeUrl = model.url;
        }

    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the model with its filled-in urls so onCreate can restore it.
        outState.putParcelable("model", model);
    }

    private void setupShareDialog(){
        if(!isShareUnavailable()){
            shareDialog = new ShareDialog(activity);
            // share info has the form "<first>_<second>"
            String[] strs = model.shareData.split("_", -1);
            shareDialog.setShareContent(getActivity().getString(R.string.app_name),
                    strs[0], strs[1], R.drawable.ic_launcher);
            shareDialog.setShareListener(this);
        }
    }

    private void initViews(View view) {


        // Stored in a static field on the config, so every instance shares it.
        AppWapLinkConfig.packageName = activity.getPackageName();
        webView = (AdvancedWebView) view.findViewById(R.id.wb_main);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setDomStorageEnabled(true);
        // 8 * 1024 * 1024 is 8,388,608 bytes of application cache, kept in the activity's cache
        // directory.
        webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        String cacheDirPath = activity.getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(cacheDirPath);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setSavePassword(false);

        header = view.findViewById(R.id.layout_wap_header);
        errorImage = (ImageView) view.findViewById(R.id.iv_error);
        titleText = (TextView) view.findViewById(R.id.tv_header_title);
        leftButton = (ImageButton) view.findViewById(R.id.ibtn_left_small);
        rightButton = (ImageButton) view.findViewById(R.id.ibtn_right_small);

        leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                switch (mode) {
                    case MODE_BACK: {
                        goBack();
                        break;
                    }
                    // In home mode a click does nothing unless config.isShowLoading() returns
                    // true, while reload mode always reloads.
                    case MODE_HOME: {
                        if (config.isShowLoading()) {
                            reloadHome();
                        }
                        break;
                    }
                    case MODE_RELOAD: {
                        reloadHome();
                        break;
                    }
                    case MODE_CONFIRM: {
                        showConfirm();
                        break;
                    }
                    default: {
                        goBack();
                        break;
                    }
                }

            }
        });

        // A listener supplied by the config replaces the default one, which loads the home url and
        // clears history just as reloadHome does.
        if(config.getRightClickListener()!=null){
            rightButton.setOnClickListener(config.getRightClickListener());
        }else{
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.loadUrl(model.homeUrl);
                    webView.clearHistory();
                }
            });
        }

        // A header style of 0 means none, which leaves the layout's background unchanged.
        int colorRes = config.getHeaderStyle();
        if(colorRes!=0) {
            header.setBackgroundResource(colorRes);
        }

    }

    /**
     * Does nothing before the web view exists; clearing history makes the new page the start of
     * back navigation.
     */
    public void loadUrl(String url){

        if(webView!=null){
            webView.loadUrl(url);
            webView.clearHistory();
        }

    }

    private void showDialogs() {
        // The loading dialog is created and shown before initWebView starts the first load, so
        // onPageStarted and onPageFinished find it set.
        loadingDialog = DialogHelper.createLoadingDialog(activity);
        loadingDialog.show();
        // The dialog's click listener calls goBack, so answering it on a warned page steps back
        // one page.
        confirmDialog = DialogHelper.createConfirmDialog(activity, getString(R.string.interhos_confirm_mes),
                new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialogInterface, int i) {
                        goBack();
                    }
                });
    }

    @TargetApi(16) private void initWebView() {

        initWebChromeClient();
        initWebViewClient();
        // Nothing loads when the url is null or blank, and webViewUtils and jsUtils are created
        // only here, before the first load.
        if (model.url != null&&model.url.trim().length()>0) {
            webViewUtils = new WebViewUtils(activity);
            webViewUtils.configWebView(webView);
            // defaultTheme holds the home url that onPageFinished compares against to choose home
            // mode.
            webViewUtils.defaultTheme = model.homeUrl;
            jsUtils = new WebJSUtils(activity, this, webView);
            webView.loadUrl(model.url);
        }
    }

    final boolean isShareUnavailable(){

        // Sharing needs a non-empty shareData containing "_"; a null shareData counts as
        // unavailable.
        return model.shareData==null||"".equals(model.shareData)||!model.shareData.contains("_");

    }

    @Override public void onShareStart() {
        /* do nothing */
    }

    @Override public void onComplete(SHARE_MEDIA share_media, int code, SocializeEntity socializeEntity) {
        // Only result code 200 starts the finish task, and it uses the shareType from the last
        // share page that started.
        if (code == 200) {
            new ShareFinishTask(activity, this)
                    .setGhShare(shareType)
                    .loadPage();
        }
    }

    private void initWebViewClient() {

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                    String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadError = true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // share pages open the share dialog instead of the loading dialog
                if(!isShareUnavailable()&&(url.endsWith("fx.html")||url.endsWith("ghfx.html"))) {
                    if (url.endsWith("ghfx.html")) {
                        shareType = "1";
                    } else {
                        shareType = "0";
                    }
                    shareDialog.show();
                }else{
                    loadError = false;
                    loadingDialog.show();
                }
            }

            @Override public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The error image replaces the web view when an error was received since the last
                // non-share page start.
                webView.setVisibility(loadError ? View.GONE : View.VISIBLE);
                errorImage.setVisibility(loadError ? View.VISIBLE : View.GONE);
                // Uses the title that onReceivedTitle cached for this exact url.
                titleText.setText(pageTitles.get(url));

                ViewUtils.setInvisibleOrVisible(leftButton, false);

                // Matching is by substring, and the warn loop runs second, so confirm overrides
                // reload. For example, with goHomeUrls {"pay"} and warnUrls {"detail"}, a url
                // containing both ends in confirm mode.
                int newMode = MODE_BACK;
                if (model.goHomeUrls!= null&&model.goHomeUrls.length>0) {
                    for (int i = 0; i < model.goHomeUrls.length; i++) {
                        if (url.contains(model.goHomeUrls[i])) {
                            newMode = MODE_RELOAD;
                            break;
                        }
                    }
                }

                if (model.warnUrls!= null&&model.warnUrls.length>0) {
                    for (int i = 0; i < model.warnUrls.length; i++) {
                        if (url.contains(model.warnUrls[i])) {
                            newMode = MODE_CONFIRM;
                            break;
                        }
                    }
                }

                // This check runs last, so a home url match replaces any mode set by the reload
                // and confirm loops above.
                if (webViewUtils.defaultTheme != null&&url.equals(webViewUtils.defaultTheme)) {
                    newMode = MODE_HOME;
                }
                updateButtons(newMode);

                if (loadingDialog != null && loadingDialog.isShowing()
                        && WapLinkMainFragment.this != null) {
                    loadingDialog.dismiss();
                }
            }

            // Returning true stops the web view from loading the url itself, so handleUrl decides
            // what happens to every link.
            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webViewUtils.handleUrl(jsUtils, view, url);
                return true;
            }

            // Below API 11 null is returned and the web view fetches normally. Otherwise the
            // default response goes through interceptResponse, and an IOException leaves the
            // default response in place.
            @Override public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                WebResourceResponse response = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    response = super.shouldInterceptRequest(view, url);
                    try {
                        response = webViewUtils.interceptResponse(activity, response, url);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                return response;
            }
        });
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the web view as well.
        webView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Records the mode that the left button click reads. MODE_HOME has no break, so home and
     * reload share one branch: the left button gets the home icon and the right button's flag is
     * set. Other modes show back on the left and home on the right, and they change the right
     * button's flag only when sharing is disabled.
     */
    private void updateButtons(int status) {
        mode = status;
        switch (status) {
            case MODE_HOME: {
            }
            case MODE_RELOAD: {
                ViewUtils.setInvisibleOrVisible(rightButton, true);
                if(config.isHideHeader()) {
                    ViewUtils.setInvisibleOrVisible(leftButton, true);
                }else{
                    ViewUtils.setInvisibleOrVisible(leftButton, false);
                }
                leftButton.setImageResource(R.drawable.bg_interhos_home_unselect);
                break;
            }

            default: {

                if(!config.isShareEnabled()){
                    ViewUtils.setInvisibleOrVisible(rightButton, false);
                }
                leftButton.setImageResource(R.drawable.bg_interhos_back_unselect);
                rightButton.setImageResource(R.drawable.bg_interhos_home_unselect);
                break;
            }
        }
    }

    private void initWebChromeClient() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Keyed by the web view's current url, so a later title for the same url replaces
                // the earlier one.
                pageTitles.put(webView.getUrl(), title);
                titleText.setText(title);
            }
        });
    }

    final void goBack() {
        // Does nothing when there is no history, as happens after reloadHome or loadUrl clear it.
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    final void reloadHome() {
        webView.loadUrl(model.homeUrl);
        webView.clearHistory();
    }

    final void showConfirm() {
        // Does not show the dialog a second time while it is already open.
        if (confirmDialog != null && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    /**
     * Sends {"R":200,"imageUrl":url} to the page's JavaScript function named by callback; if a put
     * fails, the partly filled object is still sent.
     */
    public void sendImageResult(String url, String callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("R", 200);
            object.put("imageUrl", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsUtils.callJavascript(callback, object);
    }

}
