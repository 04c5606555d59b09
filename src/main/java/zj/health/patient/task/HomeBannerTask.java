/*
 * Requests api.home.banner and keeps the response's "list" array. It saves the array through
 * HomePageConfig, then posts HeaderSuccessEvent on the bus.
 */
package zj.health.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.Events;
import zj.health.patient.HomePageConfig;
import zj.health.patient.RequestCallBackAdapter;

/**
 * Loads the home banner's pages from the server, saves them and tells the banner.
 */
public class HomeBannerTask extends RequestCallBackAdapter<JSONArray> {

    private final AppHttpRequest<JSONArray> request;

    public HomeBannerTask(Activity activity) {
        super(activity);
        request = new AppHttpRequest<JSONArray>(activity, this);
        request.setApiName("api.home.banner");
    }

    public void request() {
        request.request();
    }

    @Override
    public JSONArray parseResponse(JSONObject response) {
        // optJSONArray gives null when the response has no "list" array, and onResult then saves
        // that null.
        return response.optJSONArray("list");
    }

    @Override
    public void onResult(JSONArray pages) {
        // The pages are saved before the event is posted, so listeners hear of them only after
        // HomePageConfig has them.
        HomePageConfig.saveTopConfig(activity, pages);
        BusProvider.getInstance().post(new Events.HeaderSuccessEvent());
    }
}
