/*
 * Loads the common drug list from "api.drug.common.list" in pages and appends each page to a
 * MedicineTopListFragment. It needs no parameters: loadFirstPage starts the paging, loadNextPage
 * requests the following page, and isLastPage defers to the page request. Each response goes from
 * parseResponse to parseList, which converts the "list" array, and onResult passes the resulting
 * items to the fragment.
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

public class MedicineTopListTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	
	/**
	 * Holds the paging state that isLastPage reads.
	 */
	private AppHttpPageRequest<ArrayList<ListItemMedicineModel>> pageRequest;
	
	public MedicineTopListTask(Activity activity, Object target) {
		super(activity,target);
		pageRequest = new AppHttpPageRequest<ArrayList<ListItemMedicineModel>>(activity, this);
		pageRequest.setApiName("api.drug.common.list");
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
