/*
 * Runs a paged keyword search against the "api.firstaid.search" endpoint and adds each page of
 * first-aid items to a search fragment. The caller sets the keyword with setKeyword, and then the
 * pager calls loadFirstPage and loadNextPage. For each response the request calls parseResponse,
 * which builds the item list, and then onResult, which passes that list on to the target.
 */
package zj.health.patient.activitys.healthpedia.fristaid.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.fristaid.FirstAidSearchFragment;
import zj.health.patient.model.ListItemFristAid;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class FirstAidSearchTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    /**
     * Paged request that holds the API name and parameters; isLastPage reads its page state.
     */
    private AppHttpPageRequest<ArrayList<ListItemFristAid>> request;

    @Override
    public void onResult(Object obj) {
        // The unchecked cast holds because parseResponse always returns the ArrayList built by
        // parseList.
        showResults((ArrayList<ListItemFristAid>) obj);
    }

    @Override
    public Object parseResponse(JSONObject json) throws AppPaserException {
        return parseList(json);
    }

    public FirstAidSearchTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpPageRequest<>(activity, this);
        request.setApiName("api.firstaid.search");
    }

    /**
     * Stores the keyword as a request parameter and returns this so the call can be chained after
     * the constructor; call it before loadFirstPage so the first page carries it.
     */
    public FirstAidSearchTask setKeyword(String keyword) {
        request.addParam("keyword", keyword);
        return this;
    }

    public void showResults(ArrayList<ListItemFristAid> items) {
        // Results are shown only when the target is a FirstAidSearchFragment; for any other target
        // the page is dropped.
        if (callbackTarget instanceof FirstAidSearchFragment) {
            ((FirstAidSearchFragment) callbackTarget).appendData(items);
        }
    }

    public ArrayList<ListItemFristAid> parseList(JSONObject json) throws AppPaserException {
        ArrayList<ListItemFristAid> items = new ArrayList<ListItemFristAid>();
        // optJSONArray gives null when "list" is missing or not an array; otherwise its entries
        // are parsed into ListItemFristAid objects and added to items.
        ParseUtil.parseList(items, json.optJSONArray("list"), ListItemFristAid.class);
        return items;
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

}
