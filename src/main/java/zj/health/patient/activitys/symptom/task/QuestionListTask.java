/*
 * Loads the question and option list for one symptom question from
 * api.check.question.option.list2.0 and passes it to a QuestionListActivity's onDataLoaded.
 * setQuestionId supplies both the question id and the stored sex, so it must be called before
 * loadFirstPage or neither parameter is sent. Parsed ListItemQuestion objects are sorted by their
 * natural order before delivery.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.QuestionListActivity;
import zj.health.patient.activitys.symptom.model.ListItemQuestion;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;
import zj.health.patient.uitls.SharedPresUtils;

/**
 * DESC：获取症状问题列表
 */
public class QuestionListTask extends RequestCallBackAdapter implements ListPagerRequestListener {


    private AppHttpPageRequest<ArrayList<ListItemQuestion>> request;

    public QuestionListTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpPageRequest<ArrayList<ListItemQuestion>>(activity, this);
        request.setApiName("api.check.question.option.list2.0");
    }

    /**
     * Sex is added here rather than in the constructor, and it is encoded as "1" when isSex is
     * true and "2" otherwise, unlike the "M"/"F" of the other symptom tasks; activity is the field
     * inherited from RequestCallBackAdapter.
     */
    public QuestionListTask setQuestionId(long id) {
        if (SharedPresUtils.isSex(activity)) {
            request.addParam("sex", "1");
        } else {
            request.addParam("sex", "2");
        }
        request.addParam("id", id);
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
        return request.isLastPage();
    }

    @Override
    public void onResult(Object data) {
        // The cast expects the sorted list from parseList.
        showList((ArrayList<ListItemQuestion>) data);
    }

    @Override
    public Object parseResponse(JSONObject response) throws AppPaserException {
        return parseList(response);
    }

    // 展示加载完毕的列表
    public void showList(ArrayList<ListItemQuestion> data) {
        ((QuestionListActivity) getTarget()).onDataLoaded(data);
    }

    // 解析数据
    public ArrayList<ListItemQuestion> parseList(JSONObject response) throws AppPaserException {
        JSONArray data = response.optJSONArray("list");
        ArrayList<ListItemQuestion> models = new ArrayList<ListItemQuestion>();
        ParseUtil.parseList(models, data, ListItemQuestion.class);
        // Sorting uses ListItemQuestion's compareTo, so each page arrives in that order rather
        // than in server order.
        Collections.sort(models);
        return models;
    }

}
