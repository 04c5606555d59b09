/*
 * Loads a faculty's doctors page by page from "api.doctor.list.faculty.common" and appends each
 * page to a DoctorListFragment. The constructor creates a paged request with this task as
 * callback, and setFacultyId adds the filter. loadFirstPage and loadNextPage map onto
 * requestFirstPage and request, and isLastPage asks the request, so the paging position lives in
 * the request object rather than here. Each reply is parsed into ListItemDoctor entries, and
 * onResult appends them to the target.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorListFragment;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DoctorListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemDoctor>> request;

    @Override
    public void onResult(Object result) {
        // The cast matches what parseList returns.
        showList((ArrayList<ListItemDoctor>) result);
    }

    @Override
    public Object parseResponse(JSONObject response) throws AppPaserException {
        return parseList(response);
    }

    public DoctorListTask(Activity activity, Object t) {
        super(activity, t);
        request = new AppHttpPageRequest<>(activity, this);
        request.setApiName("api.doctor.list.faculty.common");
    }

    public DoctorListTask setFacultyId(long faculty_id) {
        // Chainable; the faculty id has to be added before the first page is loaded.
        request.addParam("faculty_id", faculty_id);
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
     * The target given to the constructor must be a DoctorListFragment, or this cast throws
     * ClassCastException.
     */
    public void showList(ArrayList<ListItemDoctor> data) {
        ((DoctorListFragment) getTarget()).appendData(data);
    }

    public ArrayList<ListItemDoctor> parseList(JSONObject response) throws AppPaserException {
        // optJSONArray returns null when "list" is absent or not an array; the result list is
        // created regardless, so ParseUtil decides what a null array yields.
        JSONArray json = response.optJSONArray("list");
        ArrayList<ListItemDoctor> list = new ArrayList<>();
        ParseUtil.parseList(list, json, ListItemDoctor.class);
        return list;
    }

}
