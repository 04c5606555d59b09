/*
 * Fetches one disease's details with a single api.disease.detail request and turns the "disease"
 * object into title and text rows for DetailFragment. withId sets the disease id, and
 * loadFirstPage sends the request. parseDetails reads nine fields in a fixed order and adds a
 * title row from a string resource and a text row for each one. So a full response gives 18 rows
 * while the activity is set. The rows reach the fragment through onResult and appendData.
 */
package zj.health.patient.activitys.healthpedia.disease.task;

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

public class DiseaseDetailTask extends RequestCallBackAdapter implements
ListPagerRequestListener {

	@Override
	public void onResult(Object data) {
		showDetails((ArrayList<DetailModel>) data);
	}

	@Override
	public Object parseResponse(JSONObject data) throws AppPaserException {
		return parseDetails(data);

	}

	/**
	 * A plain request, not a paged one like the list tasks use.
	 */
	private AppHttpRequest<ArrayList<DetailModel>> request;

	public DiseaseDetailTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
		request.setApiName("api.disease.detail");
	}

	public DiseaseDetailTask withId(long id) {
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
		// One request brings the whole detail.
		request.request();
	}

	/**
	 * Left empty, because everything arrives in the first response.
	 */
	@Override
	public void loadNextPage() {
	}

	@Override
	public boolean isLastPage() {
		return false;
	}

	/**
	 * The target must be a DetailFragment, or this cast throws.
	 */
	public void showDetails(ArrayList<DetailModel> data) {
		((DetailFragment) getTarget()).appendData(data);
	}

	public ArrayList<DetailModel> parseDetails(JSONObject respObject)
			throws AppPaserException {
		// A missing "disease" object gives null, and then no rows.
		JSONObject diseaseObject = respObject.optJSONObject("disease");
		ArrayList<DetailModel> arrayList = new ArrayList<DetailModel>();
		if (diseaseObject == null) return arrayList;

		// The order of these calls is the order of the sections on screen.
		addDetailItem(R.string.nsdk_string_dl_search_hint, diseaseObject,
				"introduction", arrayList);
		addDetailItem(R.string.nsdk_string_dl_update, diseaseObject,
				"class_name", arrayList);
		addDetailItem(R.string.nsdk_string_dl_tip_cost, diseaseObject,
				"reason_description", arrayList);
		addDetailItem(R.string.nsdk_string_dl_is_added, diseaseObject,
				"symptom_description", arrayList);
		addDetailItem(R.string.nsdk_string_dl_delete, diseaseObject,
				"checking", arrayList);
		addDetailItem(R.string.nsdk_string_dl_current_province, diseaseObject,
				"diagnosis", arrayList);
		addDetailItem(R.string.nsdk_string_dl_tip_pc, diseaseObject,
				"prevention", arrayList);
		addDetailItem(R.string.nsdk_string_dl_province_list_title,
				diseaseObject, "concurrent", arrayList);
		addDetailItem(R.string.nsdk_string_dl_state_requesting, diseaseObject,
				"treatment", arrayList);
		return arrayList;
	}

	// Adds a title row followed by a content row (type 1) holding the value.
	private void addDetailItem(int titleRes, JSONObject diseaseObject,
			String valueKey, ArrayList<DetailModel> arrayList) {

		// activity is inherited; when it is null, the title string cannot be read and this field
		// adds no rows at all.
		if (activity != null) {
			DetailModel title = new DetailModel();
			title.text = activity.getString(titleRes);
			arrayList.add(title);

			DetailModel value = new DetailModel();
			value.type = 1;
			// A missing key still adds the row, holding optString's default text.
			value.text = diseaseObject.optString(valueKey);
			arrayList.add(value);
		}
	}
}
