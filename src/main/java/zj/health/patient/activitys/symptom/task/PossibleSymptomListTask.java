/*
 * Fetches possible symptoms for one body part from api.check.symptom.list and appends them to a
 * PossibleSymptomFragment. As in the disease task, the constructor sends the stored sex as "M"/"F"
 * and the stored age as an int. setHumanBodyId adds the body-part id and should be called before
 * loadFirstPage. Paging is left to the underlying request, and each response's "list" array
 * becomes ListItemPossibleSymptomModel objects.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.PossibleSymptomFragment;
import zj.health.patient.activitys.symptom.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.NumberUtils;
import zj.health.patient.uitls.ParseUtil;
import zj.health.patient.uitls.SharedPresUtils;

/**
 * DESC：获取可能症状集合
 */
public class PossibleSymptomListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemPossibleSymptomModel>> request;

    public PossibleSymptomListTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpPageRequest<ArrayList<ListItemPossibleSymptomModel>>(activity, this);
        request.setApiName("api.check.symptom.list");

        if (SharedPresUtils.isSex(activity)) {
            request.addParam("sex", "M");
        } else {
            request.addParam("sex", "F");
        }
        // NumberUtils.toInt turns the age kept in SharedPresUtils into a number for the request.
        request.addParam("age", NumberUtils.toInt(SharedPresUtils.getAge(activity)));
    }

    /**
     * Returns this, so the id can be chained onto construction before loading.
     */
    public PossibleSymptomListTask setHumanBodyId(long bodyId) {
        request.addParam("human_body_id", bodyId);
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
        request.requestFirstPage();
    }

    @Override
    public void loadNextPage() {
        request.request();
    }

    @Override
    public boolean isLastPage() {
        // Unlike the disease task, this defers to the request's own last-page tracking.
        return request.isLastPage();
    }

    @Override
    public void onResult(Object data) {
        // The cast expects the list that parseList returned.
        showList((ArrayList<ListItemPossibleSymptomModel>) data);
    }

    @Override
    public Object parseResponse(JSONObject response) throws AppPaserException {
        return parseList(response);
    }

    // 展示加载完毕的列表
    public void showList(ArrayList<ListItemPossibleSymptomModel> data) {
        ((PossibleSymptomFragment) getTarget()).appendData(data);
    }

    // 解析数据
    public ArrayList<ListItemPossibleSymptomModel> parseList(JSONObject response) throws AppPaserException {
        // optJSONArray returns null instead of throwing when "list" is missing.
        JSONArray data = response.optJSONArray("list");
        ArrayList<ListItemPossibleSymptomModel> models = new ArrayList<ListItemPossibleSymptomModel>();
        ParseUtil.parseList(models, data, ListItemPossibleSymptomModel.class);
        return models;
    }

}
