/*
 * Shows a web page in a JavaScript-enabled WebView, choosing the page and header title from an
 * integer type taken from the launching intent or from saved state. onCreate must restore type and
 * find the WebView before loadDisclaimer, which reads both. The loading state starts before the
 * load, and a progress of 100 is reported to the inherited onMessage with code 200. The type is
 * written back on save, so a recreated screen loads the same page.
 */
package zj.health.patient.activitys;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanbevo.waplink.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@SuppressLint("SetJavaScriptEnabled")
public class WebClientActivity extends BaseLoadViewActivity<Void> {

    private WebView webView;

    private HeaderView headerView;

    int type;

    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_webview);
        BK.bind(this);
        headerView=new HeaderView(this);
        restoreState(savedInstanceState);
        webView = (WebView) findViewById(com.lanrelor.zj.eye.patient.R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        onLoadingStart();
        loadDisclaimer();

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress is reported many times per load, and only the final 100 sends the
                // message.
                if (progress == 100) {
                    Message msg = Message.obtain();
                    msg.what = 200;
                    onMessage(msg);
                }
            }
        });
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // An intent without the type extra falls back to 0, the one value handled below.
            type = getIntent().getIntExtra("type", 0);
        } else {
            Bundles.restore(this, savedInstanceState);
            type = savedInstanceState.getInt("type", 0);
        }

    }

    private void loadDisclaimer() {
        // Only type 0 sets the title and url; any other value leaves url unchanged.
        switch (type) {
            case 0:
                headerView.setTitleRes(com.lanrelor.zj.eye.patient.R.string.more_s);
                url = "http://wap.health-portal.example/hospitalDisclaimer.htm?hospitalId=3380";
                break;
        }
        webView.loadUrl(url);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
        outState.putInt("type", type);
    }

    @Override
    public void onDataLoaded(Void data) {

    }

    /**
     * These ids are handed to the base class for its loading view and its content view, which here
     * is the WebView itself.
     */
    @Override
    protected int getLoadViewId() {
        return com.lanrelor.zj.eye.patient.R.id.webview_loading;
    }

    @Override
    protected int getContentViewId() {
        return com.lanrelor.zj.eye.patient.R.id.webview;
    }
}
