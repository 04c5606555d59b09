/*
 * Loads one check's details with a single "api.fullcheck.detail" request whose id is set through
 * withId. It turns the response's "fullcheck" object into a flat list of DetailModel rows and
 * passes them to the target DetailFragment's appendData. It fills the paging-listener interface,
 * but only loadFirstPage sends a request: loadNextPage does nothing and isLastPage reports false.
 * Each of the three read fields gives a title row followed by a value row, so a full response
 * makes six rows.
 */
package zj.health.patient.activitys.healthpedia.assay.task;

import android.app.Activity;

import com.baidu.navisdk.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 *  检查详情 Task
 * */
public class AssayDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener {

    private AppHttpRequest<ArrayList<DetailModel>> request;

    public AssayDetailTask(Activity activity, Object target) {
        super(activity, target);

        // This task is passed as the callback, so the response comes back through parseResponse
        // and then onResult.
        request = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
        request.setApiName("api.fullcheck.detail");
    }

    /**
     * The id is only a request parameter, so this must be called before loadFirstPage; it returns
     * this for chaining.
     */
    public AssayDetailTask withId(long id) {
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
        request.request();
    }

    @Override
    public void loadNextPage() {
    }

    @Override
    public boolean isLastPage() {
        return false;
    }

    // 返回数据
    @Override
    public void onResult(ArrayList<DetailModel> data) {
        showList(data);
    }

    /**
     * getTarget must be a DetailFragment, or the cast throws ClassCastException.
     */
    public void showList(ArrayList<DetailModel> items) {
        ((DetailFragment) getTarget()).appendData(items);
    }

    @Override
    public ArrayList<DetailModel> parseResponse(JSONObject json) throws AppPaserException {
        return parseDetails(json);
    }

    public ArrayList<DetailModel> parseDetails(JSONObject json) throws AppPaserException{
        // May be null if "fullcheck" is absent, and then there are no rows.
        JSONObject object = json.optJSONObject("fullcheck");

        ArrayList<DetailModel> items = new ArrayList<>();
        // A missing or non-object "fullcheck" gives an empty list instead of an exception.
        if (object == null) return items;

        // Row order is fixed here: description, then reference, then value, each preceded by its
        // title row.
        addItem(R.string.nsdk_string_navi_from_node_desc_format_night,object,"item_description",items);
        addItem(R.string.nsdk_string_navi_to_node_desc_format_night,object,"item_reference",items);
        addItem(R.string.nsdk_string_navi_to_node_desc_format,object,"item_value",items);

        return items;
    }

    private void addItem(int title,JSONObject jsonObject,String node,ArrayList<DetailModel> list){

        // With no activity the title strings cannot be resolved, so nothing is added and the
        // result stays empty even when data is present.
        if(activity != null){
            DetailModel dis = new DetailModel();
            dis.text = activity.getString(title);

            list.add(dis);

            DetailModel detailModel = new DetailModel();
            // Value rows set type and style to 1; title rows leave both at DetailModel's defaults.
            detailModel.type = 1;
            detailModel.style = 1;
            // optString gives an empty string for a missing node, so a value row is still added
            // after its title.
            detailModel.text = jsonObject.optString(node);

            list.add(detailModel);
        }
    }
}
