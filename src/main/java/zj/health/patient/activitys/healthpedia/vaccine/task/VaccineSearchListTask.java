/*
 * Pages through vaccines whose name matches a keyword, using api.bacterin.name.list, and appends
 * each page to a VaccineSearchFragment. VaccineSearchFragment creates it with its keyword. When
 * the query changes, VaccineSearchActivity calls withKeyword again before a refresh. Paging state
 * lives in AppHttpPageRequest: loadFirstPage starts over, loadNextPage fetches the following page,
 * and isLastPage reports whether the end is reached.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchFragment;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class VaccineSearchListTask extends RequestCallBackAdapter
        implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemVaccineModel>> pageRequest;

    public VaccineSearchListTask(Activity activity, Object target) {
        super(activity, target);

        pageRequest = new AppHttpPageRequest<ArrayList<ListItemVaccineModel>>(activity, this);
        pageRequest.setApiName("api.bacterin.name.list");
    }

    /**
     * Adds the keyword as a request parameter and returns this for chaining. It affects only
     * requests sent after the call.
     */
    public VaccineSearchListTask withKeyword(String keyword) {
        pageRequest.addParam("keyword", keyword);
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
        pageRequest.requestFirstPage();
    }

    @Override
    public void loadNextPage() {
        pageRequest.request();
    }

    @Override
    public boolean isLastPage() {
        return pageRequest.isLastPage();
    }

    @Override
    public void onResult(Object data) {
        showList((ArrayList<ListItemVaccineModel>) data);
    }

    @Override
    public Object parseResponse(JSONObject jsonObject) throws AppPaserException {
        return parseList(jsonObject);
    }


    public void showList(ArrayList<ListItemVaccineModel> data) {
        // The constructor's target must be a VaccineSearchFragment, or this cast throws
        // ClassCastException.
        VaccineSearchFragment f = (VaccineSearchFragment)getTarget();
        f.appendData(data);
    }

    public ArrayList<ListItemVaccineModel> parseList(JSONObject jsonObject) throws AppPaserException {
        // Each element of the page's list array is mapped to ListItemVaccineModel by ParseUtil.
        JSONArray listArray = jsonObject.optJSONArray("list");

        ArrayList<ListItemVaccineModel> itemList = new ArrayList<>();
        ParseUtil.parseList(itemList, listArray, ListItemVaccineModel.class);

        return itemList;
    }
}
