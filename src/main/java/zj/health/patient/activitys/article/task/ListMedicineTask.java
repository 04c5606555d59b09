/*
 * Pages through article items from "api.article.list" for one class id and appends each page to a
 * MedicineListFragment. loadFirstPage asks for the first page, and loadNextPage asks the same
 * request for the following one. isLastPage reads the request's state. Each reply's "list" array
 * is parsed into a new ArrayList of ListItemActicleModel and delivered through onResult to
 * showList.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.MedicineListFragment;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListMedicineTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {
	private AppHttpPageRequest<ArrayList<ListItemActicleModel>> request;

	public ListMedicineTask(Activity context, Object target) {
		super(context, target);

		request = new AppHttpPageRequest<ArrayList<ListItemActicleModel>>(
				context, this);
		request.setApiName("api.article.list");
	}

	/**
	 * Adds "class_id" to the request and returns this so the call can be chained onto the
	 * constructor.
	 */
	public ListMedicineTask setClassId(int classId) {
		request.addParam("class_id", classId);
		return this;
	}

	@Override
	public int getStartPage() {
		return 0;
	}

	@Override
	public int getMaxCount() {
		// Returns 0 here, where the article list task returns -1.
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
	public void onResult(Object object) {
		showList((ArrayList<ListItemActicleModel>) object);
	}

	@Override
	public Object parseResponse(JSONObject response) throws AppPaserException {
		return parseList(response);
	}

	public void showList(ArrayList<ListItemActicleModel> list) {
		// The cast needs getTarget() to return a MedicineListFragment, and any other target throws
		// ClassCastException.
		MedicineListFragment target = (MedicineListFragment) getTarget();
		target.appendData(list);
	}

	public ArrayList<ListItemActicleModel> parseList(JSONObject response)
			throws AppPaserException {
		JSONArray json = response.optJSONArray("list");
		ArrayList<ListItemActicleModel> list = new ArrayList<ListItemActicleModel>();
		ParseUtil.parseList(list, json, ListItemActicleModel.class);
		return list;

	}

}
