/*
 * Loads a hospital's faculty list page by page from "api.hospital.faculty.list" and appends each
 * page to a DepartClassFragment. The constructor builds the paged request with this task as
 * callback, and setHospitalId adds the hospital filter. loadFirstPage restarts at the first page,
 * loadNextPage continues, and isLastPage reads the request's own state. parseResponse turns each
 * reply into ListItemDepartModel entries, which onResult passes on to the target fragment.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.fragment.DepartClassFragment;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class HospitalDepartListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemDepartModel>> request;


    @Override
    public void onResult(Object result) {
        // The unchecked cast holds because parseList builds an ArrayList of ListItemDepartModel.
        showList((ArrayList<ListItemDepartModel>) result);
    }

    @Override
    public Object parseResponse(JSONObject response) throws AppPaserException {
        return parseList(response);
    }

    public HospitalDepartListTask(Activity activity, Object t) {
        super(activity, t);
        request = new AppHttpPageRequest<>(activity, this);
        request.setApiName("api.hospital.faculty.list");
    }

    public HospitalDepartListTask setHospitalId(long hospital_id) {
        // Chainable; the hospital id must be added before the first page is requested.
        request.addParam("hospital_id", hospital_id);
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

    /**
     * The target must be a DepartClassFragment, otherwise this cast fails at runtime.
     */
    public void showList(ArrayList<ListItemDepartModel> data) {
        ((DepartClassFragment) getTarget()).appendData(data);
    }

    public ArrayList<ListItemDepartModel> parseList(JSONObject response) throws AppPaserException {
        // A null array from optJSONArray, when "list" is absent, goes to ParseUtil unchanged.
        JSONArray json = response.optJSONArray("list");
        ArrayList<ListItemDepartModel> list = new ArrayList<>();
        ParseUtil.parseList(list, json, ListItemDepartModel.class);
        return list;
    }

}
