/*
 * Loads one drug's detail through the "api.drug.detail" request and turns the response's "drug"
 * object into alternating title and value rows for a DetailFragment. setDrugId has to be called
 * before loadFirstPage so the id parameter is on the request when it is sent. The request is built
 * with this task as its callback: parseResponse hands the JSON to parseDetails, and onResult
 * passes the resulting list to the fragment's appendData. The class implements the list pager
 * interface but loads everything with a single request.
 */
package zj.health.patient.activitys.healthpedia.medicine.task;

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

public class MedicineDetailTask  extends RequestCallBackAdapter implements ListPagerRequestListener{
	
	/**
	 * A single request kept for this task's lifetime; the parameter added by setDrugId stays on
	 * it.
	 */
	private AppHttpRequest<ArrayList<DetailModel>> request;
	
	public MedicineDetailTask(Activity activity, Object target) {
		super(activity,target);
		request = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
		request.setApiName("api.drug.detail");
	}

	/**
	 * Returns this so the id can be chained onto the constructor before loadFirstPage.
	 */
	public MedicineDetailTask setDrugId(long id){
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

	/**
	 * Does nothing, because every detail row comes from the one request sent in loadFirstPage.
	 */
	@Override
	public void loadNextPage() {
		
	}

	@Override
	public boolean isLastPage() {
		return false;
	}

	@Override
	public Object parseResponse(JSONObject JSON) throws AppPaserException {
		return parseDetails(JSON);
	}

	@Override
	public void onResult(Object result) {
		// Raw cast: the result is the list that parseDetails built through parseResponse.
		showDetails((ArrayList) result);
	}
	
	/**
	 * The target given to the constructor must be a DetailFragment, or this cast throws
	 * ClassCastException.
	 */
	public void showDetails(ArrayList<DetailModel> items){
		((DetailFragment) getTarget()).appendData(items);
	}
	
	/**
	 * Builds eight title/value pairs, sixteen rows, in this fixed display order; none when "drug"
	 * is absent.
	 */
	public ArrayList<DetailModel> parseDetails(JSONObject response) throws AppPaserException {
		JSONObject drug = response.optJSONObject("drug");
		ArrayList<DetailModel> items = new ArrayList<DetailModel>();
		// A response with no "drug" object yields an empty list, so the fragment receives no rows
		// and no error is raised.
		if (drug == null) return items;
		addDetailItem( R.string.medicine_detail_name, drug, "name", items);
		addDetailItem( R.string.medicine_detail_forensic_classification, drug, "forensic_classification", items);
		addDetailItem( R.string.medicine_detail_component, drug, "component", items);
		addDetailItem( R.string.medicine_detail_dosage, drug, "dosage", items);
		addDetailItem( R.string.medicine_detail_indication, drug, "indication", items);
		addDetailItem( R.string.medicine_detail_contraindications, drug, "contraindications", items);
		addDetailItem( R.string.medicine_detail_precautions, drug, "precautions", items);
		addDetailItem( R.string.medicine_detail_adverse_reactions, drug, "adverse_reactions", items);
		return items;
	}
	
	// Adds a title row followed by a value row (type 1)
	private void addDetailItem(int resId, JSONObject parent, String key, ArrayList<DetailModel> items){
		// With no activity the title strings cannot be resolved, so the pair is skipped and the
		// returned list can be shorter than the eight pairs, down to empty.
		if(activity != null){
			DetailModel name = new DetailModel();
			name.text = activity.getString(resId);
			items.add(name);
			DetailModel value = new DetailModel();
			value.type = 1;
			// optString returns an empty string for a missing key, so the title row still appears
			// with a blank value beneath it.
			value.text = parent.optString(key);
			items.add(value);
		}
	}
}
