/*
 * Fetches possible diseases from api.check.possible.disease for a PossiableDiseaseFragment,
 * filtered by the user's stored sex and age and by the chosen symptom and question-option ids. The
 * constructor fixes sex and age on the request, and setSymptomAndOptionIds adds the ids; call it
 * before loadFirstPage so they go out with the request. Each response's "list" array is parsed
 * into ListItemDiseaseModel objects and appended to the fragment.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;
import zj.health.patient.uitls.NumberUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.PossiableDiseaseFragment;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;
import zj.health.patient.uitls.SharedPresUtils;

/**
 * DESC：获取可能疾病列表
 */
public class PossiableDiseaseListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemDiseaseModel>> request;

    public PossiableDiseaseListTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpPageRequest<ArrayList<ListItemDiseaseModel>>(activity, this);
        request.setApiName("api.check.possible.disease");

        // isSex true maps to "M", otherwise "F"; QuestionListTask encodes sex as "1"/"2" instead.
        if (SharedPresUtils.isSex(activity)) {
            request.addParam("sex", "M");
        } else {
            request.addParam("sex", "F");
        }
        request.addParam("age", NumberUtils.toInt(SharedPresUtils.getAge(activity)));
    }

    /**
     * Both arguments are passed through as given, so the caller builds the id list strings;
     * returns this so the call can be chained onto the constructor.
     */
    public PossiableDiseaseListTask setSymptomAndOptionIds(String symptomIds, String optionIds) {
        request.addParam("symptom_id_list", symptomIds);
        request.addParam("question_option_id_list", optionIds);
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
        // Returns true regardless of the response, so callers see this list as a single page.
        return true;
    }

    @Override
    public void onResult(Object data) {
        // The cast expects the list that parseList produced.
        showList((ArrayList<ListItemDiseaseModel>) data);
    }

    @Override
    public Object parseResponse(JSONObject response) throws AppPaserException {
        return parseList(response);
    }

    // 展示加载完毕的列表
    public void showList(ArrayList<ListItemDiseaseModel> data) {
        ((PossiableDiseaseFragment) getTarget()).appendData(data);
    }

    // 解析数据
    public ArrayList<ListItemDiseaseModel> parseList(JSONObject response) throws AppPaserException {
        JSONArray data = response.optJSONArray("list");
        ArrayList<ListItemDiseaseModel> models = new ArrayList<ListItemDiseaseModel>();
        ParseUtil.parseList(models, data, ListItemDiseaseModel.class);
        return models;
    }

}
