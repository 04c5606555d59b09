/*
 * Loads the body-part list for a BodyFragment through a paged HTTP request against
 * api.check.body.list. The task is its own callback: loadFirstPage and loadNextPage drive the
 * request, parseResponse turns each response's "list" array into ListItemBodyModel objects, and
 * onResult hands that list to the fragment's appendData. The target passed in must be a
 * BodyFragment, since showList casts it.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.BodyFragment;
import zj.health.patient.activitys.symptom.model.ListItemBodyModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * DESC：获取人体图
 */
public class BodyListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemBodyModel>> request;

    public BodyListTask(Activity activity, Object target) {
        super(activity, target);
        // The request reports back to this object, so parsing and result delivery run through the
        // overrides below.
        request = new AppHttpPageRequest<ArrayList<ListItemBodyModel>>(activity, this);
        request.setApiName("api.check.body.list");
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

    @Override
    public void onResult(Object data) {
        // The cast assumes data is the list that parseList returned.
        showList((ArrayList<ListItemBodyModel>) data);
    }

    @Override
    public Object parseResponse(JSONObject response) throws AppPaserException {
        return parseList(response);
    }

    // 展示加载完毕的列表
    public void showList(ArrayList<ListItemBodyModel> data) {
        ((BodyFragment) getTarget()).appendData(data);
    }

    // 解析数据
    public ArrayList<ListItemBodyModel> parseList(JSONObject response) throws AppPaserException {
        // optJSONArray yields null when "list" is absent or not an array, rather than throwing.
        JSONArray data = response.optJSONArray("list");
        ArrayList<ListItemBodyModel> models = new ArrayList<ListItemBodyModel>();
        ParseUtil.parseList(models, data, ListItemBodyModel.class);
        return models;
    }

}
