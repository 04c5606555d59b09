/*
 * Fetches one vaccine's details from the api.bacterin.detail endpoint and turns its bacterin
 * object into display rows for a DetailFragment. Callers set the id with withId before calling
 * loadFirstPage. The response passes through parseResponse to parseDetails, and the resulting list
 * reaches onResult, which appends it to the target fragment. The request object is created once in
 * the constructor and reused.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class VaccineDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest<ArrayList<DetailModel>> request;

    public VaccineDetailTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpRequest<>(activity, this);
        request.setApiName("api.bacterin.detail");
    }

    /**
     * Returns this so the call can be chained after the constructor. The id must be added before
     * loadFirstPage sends the request.
     */
    public VaccineDetailTask withId(long id) {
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

    @Override
    public void onResult(Object data) {
        showDetails((ArrayList<DetailModel>) data);
    }

    @Override
    public Object parseResponse(JSONObject jsonObject) throws AppPaserException {
        return parseDetails(jsonObject);
    }


    public void showDetails(ArrayList<DetailModel> data) {
        // The target given to the constructor must be a DetailFragment, or this cast throws
        // ClassCastException.
        DetailFragment f = (DetailFragment)getTarget();
        f.appendData(data);
    }

    /**
     * A response without a bacterin object yields an empty list. Otherwise eight fields are read
     * in a fixed order, two rows each, so a non-null activity gives 16 entries. For example, the
     * first two are the vaccine_name title row and the value of name.
     */
    public ArrayList<DetailModel> parseDetails(JSONObject jsonObject) throws AppPaserException {
        JSONObject detailObject = jsonObject.optJSONObject("bacterin");

        ArrayList<DetailModel> itemList = new ArrayList<>();
        if (detailObject == null) return itemList;

        addItem(R.string.vaccine_name, detailObject, "name", itemList);
        addItem(R.string.vaccine_bacterin_alphabet, detailObject, "bacterin_alphabet", itemList);
        addItem(R.string.vaccine_prophylaxis_disease, detailObject, "prophylaxis_disease", itemList);
        addItem(R.string.vaccine_inoculation_position, detailObject, "inoculation_position", itemList);
        addItem(R.string.vaccine_inoculation_way, detailObject, "inoculation_way", itemList);
        addItem(R.string.vaccine_inoculation_count, detailObject, "inoculation_count", itemList);
        addItem(R.string.vaccine_inoculation_dosage_count, detailObject, "inoculation_dosage_count", itemList);
        addItem(R.string.vaccine_memo, detailObject, "memo", itemList);

        return itemList;
    }

    // adds a title row followed by its value row
    private void addItem(int id, JSONObject parent, String key, ArrayList<DetailModel> items) {
        // With no activity the title resource cannot be resolved, so both rows are skipped.
        if (activity == null) return;

        DetailModel header = new DetailModel();
        header.text = activity.getString(id);
        items.add(header);

        DetailModel item = new DetailModel();
        // The title row keeps DetailModel's default type and style, while the value row is marked
        // with type 1 and style 1. optString gives an empty string for a missing key, so absent
        // fields still produce both rows.
        item.type = 1;
        item.style = 1;
        item.text = parent.optString(key);
        items.add(item);
    }
}
