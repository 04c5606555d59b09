/*
 * Loads the second level of the common drug list from "api.drug.common.second.list" for one class
 * id. It pages through that list and appends each page to a MedicineTopListFragment, the same
 * fragment type the first-level common list feeds. setClassId adds the class id before
 * loadFirstPage sends the first page. The page request keeps the paging state that isLastPage
 * reads, and parseList turns each "list" array into items that onResult hands to appendData.
 */
package zj.health.patient.activitys.healthpedia.medicine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.medicine.MedicineTopListFragment;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class MedicineTopSecondListTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	
	private AppHttpPageRequest<ArrayList<ListItemMedicineModel>> pageRequest;
	
	public MedicineTopSecondListTask(Activity activity, Object target) {
		super(activity,target);
		pageRequest = new AppHttpPageRequest<ArrayList<ListItemMedicineModel>>(activity, this);
		pageRequest.setApiName("api.drug.common.second.list");
	}
	
	/**
	 * Call before loadFirstPage so class_id is on the request; returns this for chaining.
	 */
	public MedicineTopSecondListTask setClassId(long id){
		pageRequest.addParam("class_id", id);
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
	public Object parseResponse(JSONObject JSON) throws AppPaserException {
		return parseList(JSON);
	}

	@Override
	public void onResult(Object result) {
		showList((ArrayList) result);
	}
	
	/**
	 * The constructor's target must be a MedicineTopListFragment, or this cast throws
	 * ClassCastException.
	 */
	public void showList(ArrayList<ListItemMedicineModel> items){
		((MedicineTopListFragment) getTarget()).appendData(items);
	}
	
	public ArrayList<ListItemMedicineModel> parseList(JSONObject response) throws AppPaserException {
		// optJSONArray gives null when "list" is missing or is not an array.
		JSONArray jsonArray = response.optJSONArray("list");
		ArrayList<ListItemMedicineModel> items = new ArrayList<ListItemMedicineModel>();
		ParseUtil.parseList(items, jsonArray, ListItemMedicineModel.class);
		return items;
	}

}
