/*
 * Loads vaccines within a date scope page by page from api.bacterin.search.list and appends each
 * page to a VaccineFragment. withDateScope must be called before the first load so its four filter
 * parameters are part of the page requests. loadFirstPage starts from the first page, while
 * loadNextPage and isLastPage leave the paging to AppHttpPageRequest. Each response passes through
 * parseResponse and parseList, and the parsed list is handed to onResult.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineFragment;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class VaccineListTask extends RequestCallBackAdapter
        implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemVaccineModel>> pageRequest;

    public VaccineListTask(Activity activity, Object target) {
        super(activity, target);

        pageRequest = new AppHttpPageRequest<ArrayList<ListItemVaccineModel>>(activity, this);
        pageRequest.setApiName("api.bacterin.search.list");
    }

    /**
     * Adds scope, year, month and day as request parameters and returns this, so it can be chained
     * onto the constructor.
     */
    public VaccineListTask withDateScope(long scope, long year, long month, long day) {
        pageRequest.addParam("scope", scope);
        pageRequest.addParam("year", year);
        pageRequest.addParam("month", month);
        pageRequest.addParam("day", day);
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
        // The target must be a VaccineFragment, otherwise this cast throws ClassCastException.
        VaccineFragment f = (VaccineFragment) getTarget();
        f.appendData(data);
    }

    public ArrayList<ListItemVaccineModel> parseList(JSONObject jsonObject) throws AppPaserException {
        // ParseUtil converts the items in the response's list array to ListItemVaccineModel and
        // puts them into a fresh list.
        JSONArray listArray = jsonObject.optJSONArray("list");

        ArrayList<ListItemVaccineModel> itemList = new ArrayList<>();
        ParseUtil.parseList(itemList, listArray, ListItemVaccineModel.class);

        return itemList;
    }
}
