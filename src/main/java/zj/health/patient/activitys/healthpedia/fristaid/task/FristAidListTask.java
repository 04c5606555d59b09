/*
 * Loads the top-level paged first-aid list from "api.firstaid.list.first" and adds each page to a
 * FristAidFragment. The pager drives it: loadFirstPage starts again from the first page,
 * loadNextPage fetches the next one, and isLastPage reads the request's own page state. For each
 * response, parseResponse builds the item list from the "list" array, and onResult then passes it
 * to the fragment. This task adds no request parameters.
 */
package zj.health.patient.activitys.healthpedia.fristaid.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidFragment;
import zj.health.patient.model.ListItemFristAid;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class FristAidListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    /**
     * Paged request whose page state backs loadNextPage and isLastPage.
     */
    private AppHttpPageRequest<ArrayList<ListItemFristAid>> request;

    @Override
    public void onResult(Object obj) {
        // Safe to cast because parseResponse always returns parseList's ArrayList.
        showResults((ArrayList<ListItemFristAid>) obj);
    }

    @Override
    public Object parseResponse(JSONObject json) throws AppPaserException {
        return parseList(json);
    }

    public FristAidListTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpPageRequest<>(activity, this);
        request.setApiName("api.firstaid.list.first");
    }

    /**
     * Fixed paging values reported to the pager: start page 0 and max count -1.
     */
    @Override
    public int getStartPage() {
        return 0;
    }

    @Override
    public int getMaxCount() {
        return -1;
    }

    @Override
    public void loadFirstPage() {
        request.requestFirstPage();
    }

    @Override
    public void loadNextPage() {
        request.request();
    }

    @Override
    public boolean isLastPage() {
        return request.isLastPage();
    }

    /**
     * The target must be a FristAidFragment; any other target throws ClassCastException here.
     */
    public void showResults(ArrayList<ListItemFristAid> items) {
        ((FristAidFragment) getTarget()).appendData(items);
    }

    public ArrayList<ListItemFristAid> parseList(JSONObject json) throws AppPaserException {
        // Null when the response has no "list" array.
        JSONArray array = json.optJSONArray("list");
        ArrayList<ListItemFristAid> items = new ArrayList<ListItemFristAid>();
        ParseUtil.parseList(items, array, ListItemFristAid.class);
        return items;
    }

}
