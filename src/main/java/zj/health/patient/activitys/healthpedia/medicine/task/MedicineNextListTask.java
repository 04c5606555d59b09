/*
 * Fetches a second-level drug list from "api.drug.second.list" for one class and relation, pages
 * through it, and appends each page to a MedicineClassListFragment. setClassAndRelation should be
 * called before loadFirstPage so both ids go out with the page requests. parseList copies the
 * response's "flag" onto the fragment before the items are appended. isLastPage defers to the page
 * request's own paging state.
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

public class MedicineNextListTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	
	private AppHttpPageRequest<ArrayList<ListItemMedicineModel>> pageRequest;
	
	public MedicineNextListTask(Activity activity, Object target) {
		super(activity,target);
		pageRequest = new AppHttpPageRequest<ArrayList<ListItemMedicineModel>>(activity, this);
		pageRequest.setApiName("api.drug.second.list");
	}

	/**
	 * Returns this for chaining; it adds class_id and relation_id to the shared page request.
	 */
	public MedicineNextListTask setClassAndRelation(long clazz, long relation){
		pageRequest.addParam("class_id", clazz);
		pageRequest.addParam("relation_id", relation);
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
	 * The constructor's target must be a MedicineClassListFragment, or this cast and the one in
	 * parseList throw ClassCastException.
	 */
	public void showList(ArrayList<ListItemMedicineModel> items){
		((MedicineClassListFragment) getTarget()).appendData(items);
	}
	
	public ArrayList<ListItemMedicineModel> parseList(JSONObject response) throws AppPaserException {
		JSONArray jsonArray = response.optJSONArray("list");
		// A response without "flag" gives -1. The fragment is then told -1 and does not keep a
		// value from an earlier response, such as the 1 set by MedicineListTask.
		int flag = response.optInt("flag", -1);
		((MedicineClassListFragment) getTarget()).setFlag(flag);
		ArrayList<ListItemMedicineModel> items = new ArrayList<ListItemMedicineModel>();
		// Converts each element of the "list" array into a ListItemMedicineModel.
		ParseUtil.parseList(items, jsonArray, ListItemMedicineModel.class);
		return items;
	}

}
