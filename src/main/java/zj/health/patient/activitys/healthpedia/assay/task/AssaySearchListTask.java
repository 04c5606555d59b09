/*
 * Runs a paged keyword search against "api.fullcheck.search". withKeyword adds the search term as
 * a request parameter before loading. loadFirstPage starts from the first page, loadNextPage
 * fetches the following one, and isLastPage asks the page request. Each page's "list" array is
 * parsed into ListItemAssayModel items and appended to the target AssaySearchFragment.
 */
package zj.health.patient.activitys.healthpedia.assay.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.assay.AssaySearchFragment;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 搜索 Task
 * */
public class AssaySearchListTask extends RequestCallBackAdapter<ArrayList<ListItemAssayModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemAssayModel>> request;

    public AssaySearchListTask(Activity activity, Object target) {
        super(activity, target);

        // The request calls back into this task, so every page goes through parseResponse and then
        // onResult.
        request = new AppHttpPageRequest<ArrayList<ListItemAssayModel>>(activity, this);
        request.setApiName("api.fullcheck.search");
    }

    /**
     * Must be called before loadFirstPage for the keyword to be sent; it returns this so setup can
     * be chained.
     */
    public AssaySearchListTask withKeyword(String keyword) {
        request.addParam("keyword", keyword);
        return this;
    }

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
        // Restarts paging from the first page; loadNextPage below continues from where the request
        // object left off.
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

    // 返回数据
    @Override
    public void onResult(ArrayList<ListItemAssayModel> data) {
        showList(data);
    }

    /**
     * The target must be an AssaySearchFragment; results are appended to what it already shows.
     */
    public void showList(ArrayList<ListItemAssayModel> items) {
        ((AssaySearchFragment) getTarget()).appendData(items);
    }

    @Override
    public ArrayList<ListItemAssayModel> parseResponse(JSONObject json) throws AppPaserException {
        return parseList(json);
    }

    public ArrayList<ListItemAssayModel> parseList(JSONObject json) throws AppPaserException{
        // null when the response has no "list" array; ParseUtil.parseList decides how that is
        // handled.
        JSONArray array = json.optJSONArray("list");
        // A new list for each page, so only that page's results reach appendData.
        ArrayList<ListItemAssayModel> items = new ArrayList<ListItemAssayModel>();
        ParseUtil.parseList(items, array, ListItemAssayModel.class);
        return items;
    }
}
