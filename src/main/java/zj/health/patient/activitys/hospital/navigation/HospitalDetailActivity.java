/*
 * Shows a hospital's details as text, with two buttons that open a surroundings screen and a
 * location screen. onCreate finds the views and starts a HospitalDetailTask, passing this activity
 * as both its context and its target. When onDataLoaded receives the HospitalDetail, it fills the
 * views and builds a HospitalLocationModel. The coordinates and title of that model come from
 * shared static fields, not from the loaded detail. The loaded flag gates both buttons until that
 * model exists.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.navigation.model.HospitalDetail;
import zj.health.patient.activitys.hospital.navigation.model.HospitalLocationModel;
import zj.health.patient.activitys.hospital.navigation.task.HospitalDetailTask;
import zj.health.patient.activitys.hospital.navigation.utils.BaiduMapInit;

public class HospitalDetailActivity extends BaseLoadViewActivity<HospitalDetail> {

    TextView nameView;
    TextView placeView;
    TextView trafficView;
    TextView webView;
    TextView phoneView;
    TextView departView;
    TextView descripView;
    HospitalLocationModel location;
    /**
     * Stays false until onDataLoaded runs; both click handlers test it before passing location on.
     */
    boolean loaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_description);
        initViews();
        new HeaderView(this).setTitleRes(R.string.hospital_detail_title);
        // The task delivers its result back to onDataLoaded on this activity.
        new HospitalDetailTask(this, this).loadFirstPage();
    }

    private void initViews() {
        nameView = (TextView) BK.findView(this, R.id.hospital_detail_name);
        placeView = (TextView) BK.findView(this, R.id.hospital_detail_place);
        trafficView = (TextView) BK.findView(this, R.id.hospital_detail_traffic);
        webView = (TextView) BK.findView(this, R.id.hospital_detail_web);
        phoneView = (TextView) BK.findView(this, R.id.hospital_detail_phone);
        departView = (TextView) BK.findView(this, R.id.hospital_detail_depart);
        descripView = (TextView) BK.findView(this, R.id.hospital_detail_descrip);
        findViewById(R.id.hospital_detail_navigation_perihery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // location is built only in onDataLoaded, so a tap before then does nothing
                // instead of sending a null "model" extra.
                if (loaded) {
                    Intent intent = new Intent(HospitalDetailActivity.this, HospitalperiheryActivity.class);
                    intent.putExtra("model", location);
                    startActivity(intent);
                }
            }
        });
        findViewById(R.id.hospital_detail_navigation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loaded) {
                    Intent intent = new Intent(HospitalDetailActivity.this, HospitalLocationActivity.class);
                    intent.putExtra("model", location);
                    startActivity(intent);
                }
            }
        });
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
        return R.id.hospital_detail_scroll;
    }

    @Override
    public void onDataLoaded(HospitalDetail result) {
        // The start point, end point, title and city are read from static fields at this moment.
        // Their values are whatever was stored there, regardless of which hospital result
        // describes.
        location = new HospitalLocationModel();
        location.startLatitude = BaiduMapInit.startLatitude;
        location.startLongitude = BaiduMapInit.startLongitude;
        location.latitude = BaiduMapInit.endLatitude;
        location.longitude = BaiduMapInit.endLongitude;
        location.title = BaiduMapInit.hospitalName;
        location.city = BaiduMapInit.city;
        loaded = true;
        nameView.setText(result.name);
        placeView.setText(result.address);
        trafficView.setText(result.traffic);
        webView.setText(result.webSite);
        phoneView.setText(result.tel);
        departView.setText(result.specialty);
        // The description is parsed as HTML and shown as styled text; the other fields are set as
        // plain strings.
        descripView.setText(Html.fromHtml(result.description));
        loaded = true;
    }

}
