/*
 * Loads pages of places from api.hospital.around and appends each parsed page to
 * HospitalperiheryFragment. A caller builds the task, adds flag (and optionally coordinates)
 * through the chained setters, then calls loadFirstPage. Later pages come from loadNextPage while
 * isLastPage is false. parseResponse turns each reply into a list of
 * ListItemHospitalPeriheryModel, and onResult hands that list to the fragment.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment;
import zj.health.patient.activitys.hospital.navigation.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class HospitalPeriheryListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemHospitalPeriheryModel>> request;

    /**
     * Adds all three parameters to the one shared request, so call it before loadFirstPage for
     * them to take effect; it returns this for chaining.
     */
    public HospitalPeriheryListTask setFlagAndLocation(int flag,double longitude,double latitude){
        request.addParam("flag", flag);
        request.addParam("longitude", longitude);
        request.addParam("latitude", latitude);
        return this;
    }
    /**
     * Adds only flag. Calling both setters adds flag twice, and how AppHttpPageRequest treats a
     * repeated key decides which value is sent.
     */
    public HospitalPeriheryListTask setFlag(int flag){
        request.addParam("flag", flag);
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

    public HospitalPeriheryListTask(Activity target, Object tag) {
        super(target, tag);
        // The task is the request's callback, so each page reply reaches parseResponse and
        // onResult below.
        request = new AppHttpPageRequest<ArrayList<ListItemHospitalPeriheryModel>>(target, this);
        request.setApiName("api.hospital.around");
    }

    @Override
    public void loadFirstPage() {
        // requestFirstPage starts paging over, request() in loadNextPage fetches the following
        // page, and isLastPage relies on the request's own page tracking.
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
    public Object parseResponse(JSONObject response) throws AppPaserException {
        return parseList(response);
    }

    @Override
    public void onResult(Object result) {

        // The cast relies on parseResponse returning the ArrayList built by parseList.
        showList((ArrayList<ListItemHospitalPeriheryModel>) result);

    }

    /**
     * getTarget must return a HospitalperiheryFragment, or this cast throws ClassCastException.
     */
    public void showList(ArrayList<ListItemHospitalPeriheryModel> models) {
        ((HospitalperiheryFragment) getTarget()).appendData(models);
    }

    public ArrayList<ListItemHospitalPeriheryModel> parseList(JSONObject json) throws AppPaserException {
        // The result is always a new ArrayList, filled by ParseUtil.parseList from the
        // hospitalList array.
        JSONArray array = json.optJSONArray("hospitalList");
        ArrayList<ListItemHospitalPeriheryModel> models = new ArrayList<ListItemHospitalPeriheryModel>();
        ParseUtil.parseList(models, array,ListItemHospitalPeriheryModel.class);
        return models;
    }
}
