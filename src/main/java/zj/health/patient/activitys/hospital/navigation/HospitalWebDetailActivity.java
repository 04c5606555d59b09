/*
 * Shows the hospital's detail page in a WebView, with buttons for surroundings, location and the
 * floor list. onCreate binds the views, sets the header, wires the buttons, starts the loading
 * state and loads the page. Links to any other address are opened outside the WebView. When the
 * page reaches full progress, the chrome client passes a Message with what set to 200 to
 * onMessage. The location model is filled from shared static coordinates at the end of onCreate,
 * independent of the page, and is sent with the surroundings and location buttons.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.floor.FloorListActivity;
import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.utils.Utils;
import com.pelvofen.widget.SquareImageView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.navigation.model.HospitalDetail;
import zj.health.patient.activitys.hospital.navigation.model.HospitalLocationModel;
import zj.health.patient.activitys.hospital.navigation.utils.BaiduMapInit;

public class HospitalWebDetailActivity extends BaseLoadViewActivity<HospitalDetail> {

    SquareImageView descripImage;
    ImageButton perihereyButton;
    ImageButton navigationButton;
    ImageButton floorButton;
    HospitalLocationModel location;
    /**
     * Set in initLocation at the end of onCreate; the surroundings and location handlers check it
     * before sending location.
     */
    boolean loaded;
    public static boolean defaultEnabled = true, defaultDisabled = false;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_description_1);
        BK.bind(this);
        new HeaderView(this).setTitleRes(R.string.hospital_detail_title).showBackButton();
        initButtons();
        WebView webView = (WebView) findViewById(R.id.webview);
        // The detail page needs script to run, so JavaScript is enabled; the SuppressLint
        // annotation above covers the lint warning for this call.
        webView.getSettings().setJavaScriptEnabled(true);
        // The loading state starts before the request; the progress callback below posts its
        // message once loading reaches 100.
        onLoadingStart();
        webView.loadUrl("https://wap.portal.example/hospitalDetail.htm?hospitalId=3380");
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str){
                // For the detail address, the default WebViewClient answer, false, lets the
                // WebView keep loading it. Any other URL is opened through Utils.openUrl and keeps
                // true, so the WebView doesn't load it as well.
                boolean result = true;

                // Any link other than the detail page itself is handed off outside the WebView
                if (!str.equals("https://wap.portal.example/hospitalDetail.htm?hospitalId=3380"))
                    Utils.openUrl(HospitalWebDetailActivity.this, str);
                else
                    result = super.shouldOverrideUrlLoading(webView, str);

                return(result);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                // Only full progress sends the message; it is taken from Message.obtain and passed
                // straight to onMessage rather than sent through a Handler.
                if (progress== 100){
                    Message msg=Message.obtain();
                    msg.what=200;
                    onMessage(msg);
                }
            }
        });
        // Runs after the click listeners exist, so until this line the gated buttons ignore taps.
        initLocation();
    }

    private void initLocation() {
        location = new HospitalLocationModel();
        location.startLatitude = BaiduMapInit.startLatitude;
        location.startLongitude = BaiduMapInit.startLongitude;
        location.latitude = BaiduMapInit.endLatitude;
        location.longitude = BaiduMapInit.endLongitude;
        location.title = BaiduMapInit.hospitalName;
        location.city = BaiduMapInit.city;
        loaded = true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    @Override
    protected int getLoadViewId() {
        return R.id.hospital_detail_loading;
    }

    @Override
    protected int getContentViewId() {
        return R.id.webview;
    }

    private void initButtons() {
        descripImage = (SquareImageView) findViewById(R.id.hospital_detail_description);
        perihereyButton =(ImageButton) findViewById(R.id.hospital_detail_navigation_perihery);
        navigationButton = (ImageButton) findViewById(R.id.hospital_detail_navigation);
        floorButton = (ImageButton) findViewById(R.id.hospital_detail_floor_navigation);
        perihereyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loaded) {
                    Intent intent = new Intent(HospitalWebDetailActivity.this, HospitalperiheryActivity.class);
                    intent.putExtra("model", location);
                    startActivity(intent);
                }
            }
        });
        navigationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loaded) {
                    Intent intent = new Intent(HospitalWebDetailActivity.this, HospitalLocationActivity.class);
                    intent.putExtra("model", location);
                    startActivity(intent);
                }
            }
        });
        floorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other two buttons, this one isn't gated by loaded and sends no
                // extras.
                Intent intent = new Intent(HospitalWebDetailActivity.this, FloorListActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDataLoaded(HospitalDetail detail) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the image view's drawable once the activity is torn down, so the view no longer
        // holds a reference to it.
        descripImage.setImageDrawable(null);
    }
}
