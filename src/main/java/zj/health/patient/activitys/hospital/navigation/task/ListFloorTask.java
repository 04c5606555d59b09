/*
 * Loads the floor and faculty list for a parent id under API name F001001; after setKey, it
 * instead searches faculties by name. Each parsed page is appended to ListFloorFacultyFragment.
 * Both setters write to the one shared request, so they must run before loadFirstPage. parseList
 * flattens each group of the reply into a group row followed by the rows for its nested obj_arr
 * entries.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.ListFloorFacultyFragment;
import zj.health.patient.activitys.hospital.navigation.model.ListItemFloorFacultyModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListFloorTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemFloorFacultyModel>> request;

    public ListFloorTask(Activity target, Object tag) {
        super(target, tag);
        request = new AppHttpPageRequest<ArrayList<ListItemFloorFacultyModel>>(target, this);
        request.setApiName("F001001");
    }

    public ListFloorTask setParentId(long id) {
        // If setKey is also called, the request carries both id and dept_name.
        request.addParam("id", id);
        return this;
    }

    /**
     * Searches the departments by name instead (api.faculty.search), with the floors they are on.
     */
    public ListFloorTask setKey(String key) {
        // Replacing the API name here affects every later load by this task, including next pages.
        request.setApiName("api.faculty.search");
        request.addParam("dept_name", key);
        return this;
    }


    @Override
    public int getStartPage() {
        return 0;
    }

    @Override
    public int getMaxCount() {
        return 0;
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
    public Object parseResponse(JSONObject response) throws AppPaserException {
        return parseList(response);
    }

    @Override
    public void onResult(Object result) {
        // The cast relies on parseResponse returning the ArrayList built by parseList.
        showList((ArrayList<ListItemFloorFacultyModel>) result);
    }

    /**
     * getTarget must return a ListFloorFacultyFragment, or this cast throws ClassCastException.
     */
    public void showList(ArrayList<ListItemFloorFacultyModel> models) {
        ((ListFloorFacultyFragment) getTarget()).appendData(models);
    }

    public ArrayList<ListItemFloorFacultyModel> parseList(JSONObject json) throws AppPaserException {
        // A response without "list" gives a null array, which yields an empty list.
        JSONArray array = json.optJSONArray("list");
        ArrayList<ListItemFloorFacultyModel> models = new ArrayList<ListItemFloorFacultyModel>();
        if (array == null) {
            return models;
        }
        // Groups keep reply order, and each parent row comes before its children. For
        // [{build_name:"A", obj_arr:[x, y]}], row "A" (type 0) comes first, followed by whatever
        // ParseUtil.parseList appends for x and y.
        for (int i = 0, s = array.length(); i < s; i++) {
            // A non-object element gives null here, and the constructor's item.has call then
            // throws NullPointerException.
            JSONObject item = array.optJSONObject(i);
            models.add(new ListItemFloorFacultyModel(item));
            JSONArray item_arr = item.optJSONArray("obj_arr");
            ParseUtil.parseList(models, item_arr, ListItemFloorFacultyModel.class);
        }

        return models;
    }
}
