/*
 * Runs a paged doctor search by name against "api.doctor.list.name" and appends each page of
 * results to a DoctorSearchFragment. The constructor creates the paged request with this task as
 * callback and fixes the hospital id, and setKeyword supplies the search text. Paging is delegated
 * to the request: requestFirstPage starts over, request fetches the next page, and isLastPage
 * reports its state. Replies become ListItemDoctor lists that onResult appends to the target.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorSearchFragment;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DoctorSearchListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemDoctor>> request;

    @Override
    public void onResult(Object result) {
        showList((ArrayList<ListItemDoctor>) result);
    }

    @Override
    public Object parseResponse(JSONObject response) throws AppPaserException {
        return parseList(response);
    }

    public DoctorSearchListTask(Activity activity, Object t) {
        super(activity, t);
        request = new AppHttpPageRequest<>(activity, this);
        request.setApiName("api.doctor.list.name");
        // Every search from this task is limited to this one fixed hospital id, which is added
        // once at construction.
        request.addParam("hospital_id", 3380L);
    }

    public DoctorSearchListTask setKeyword(String keyword) {
        // The keyword is passed as given; this method doesn't check for null or empty text.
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
     * The target must be a DoctorSearchFragment, or the cast throws ClassCastException.
     */
    public void showList(ArrayList<ListItemDoctor> data) {
        ((DoctorSearchFragment) getTarget()).appendData(data);
    }

    public ArrayList<ListItemDoctor> parseList(JSONObject response) throws AppPaserException {
        // A missing "list" gives a null array here, which is handed to ParseUtil as is.
        JSONArray json = response.optJSONArray("list");
        ArrayList<ListItemDoctor> list = new ArrayList<>();
        ParseUtil.parseList(list, json, ListItemDoctor.class);
        return list;
    }

}
