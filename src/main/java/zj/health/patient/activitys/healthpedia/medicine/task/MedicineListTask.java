/*
 * Fetches the first-level drug list from "api.drug.first.list" page by page and appends each
 * parsed page to a MedicineClassListFragment. loadFirstPage restarts paging through
 * requestFirstPage, loadNextPage asks for the following page, and isLastPage defers to the page
 * request. Each response goes through parseList, which also sets the fragment's flag to 1, and
 * onResult then hands the items to appendData.
 */
package zj.health.patient.activitys.healthpedia.medicine.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.medicine.MedicineClassListFragment;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class MedicineListTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	
	/**
	 * Holds the paging state that isLastPage reads and that loadNextPage advances.
	 */
	private AppHttpPageRequest<ArrayList<ListItemMedicineModel>> pageRequest;
	
	public MedicineListTask(Activity activity, Object target) {
		super(activity,target);
		pageRequest = new AppHttpPageRequest<ArrayList<ListItemMedicineModel>>(activity, this);
		pageRequest.setApiName("api.drug.first.list");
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
	public Object parseResponse(JSONObject JSON)
			throws AppPaserException {
		return parseList(JSON);
	}

	@Override
	public void onResult(Object result) {
		showList((ArrayList) result);
	}
	
	/**
	 * The constructor's target must be a MedicineClassListFragment, or this cast and the one in
	 * parseList throw ClassCastException.
	 */
	public void showList(ArrayList<ListItemMedicineModel> items){
		((MedicineClassListFragment) getTarget()).appendData(items);
	}
	
	public ArrayList<ListItemMedicineModel> parseList(JSONObject response) throws AppPaserException {
		JSONArray jsonArray = response.optJSONArray("list");
		((MedicineClassListFragment) getTarget()).setFlag(1);
		// The flag is set while parsing, before onResult appends the items, so the fragment
		// already holds flag 1 when these rows arrive.
		ArrayList<ListItemMedicineModel> items = new ArrayList<ListItemMedicineModel>();
		// Fills items from the "list" array as ListItemMedicineModel objects.
		ParseUtil.parseList(items, jsonArray, ListItemMedicineModel.class);
		return items;
	}

}
