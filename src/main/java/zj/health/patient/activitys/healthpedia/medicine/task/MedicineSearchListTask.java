/*
 * Runs a paged keyword search against "api.drug.search" and appends each page of matching drugs to
 * a MedicineSearchFragment. setKeyword adds the search text to the page request. loadFirstPage
 * starts from the first page, loadNextPage fetches the following one, and isLastPage reports the
 * page request's state. Responses pass through parseList into ListItemMedicineModel objects and
 * reach appendData via onResult; unlike the class list tasks, parsing sets no flag on the
 * fragment.
 */
package zj.health.patient.activitys.healthpedia.medicine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.medicine.MedicineSearchFragment;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class MedicineSearchListTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	
	private AppHttpPageRequest<ArrayList<ListItemMedicineModel>> pageRequest;
	
	public MedicineSearchListTask(Activity activity, Object target) {
		super(activity,target);
		pageRequest = new AppHttpPageRequest<ArrayList<ListItemMedicineModel>>(activity, this);
		pageRequest.setApiName("api.drug.search");
	}
	
	/**
	 * Must run before loadFirstPage for the keyword to be sent; returns this for chaining.
	 */
	public MedicineSearchListTask setKeyword(String query){
		pageRequest.addParam("keyword", query);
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
	 * The constructor's target must be a MedicineSearchFragment, or this cast throws
	 * ClassCastException.
	 */
	public void showList(ArrayList<ListItemMedicineModel> items){
		((MedicineSearchFragment) getTarget()).appendData(items);
	}
	
	public ArrayList<ListItemMedicineModel> parseList(JSONObject response) throws AppPaserException {
		// optJSONArray gives null when "list" is missing or is not an array.
		JSONArray jsonArray = response.optJSONArray("list");
		ArrayList<ListItemMedicineModel> items = new ArrayList<ListItemMedicineModel>();
		ParseUtil.parseList(items, jsonArray, ListItemMedicineModel.class);
		return items;
	}

}
