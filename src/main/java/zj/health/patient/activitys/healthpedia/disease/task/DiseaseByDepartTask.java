/*
 * Loads the diseases of one department category through the paged api.disease.list request and
 * feeds each page to DiseaseByDepartFragment. withClassId adds the category id to the request
 * built in the constructor. The list framework then calls loadFirstPage, loadNextPage and
 * isLastPage. Every response goes through parseResponse into a list, and onResult appends it to
 * the fragment.
 */
package zj.health.patient.activitys.healthpedia.disease.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.disease.DiseaseByDepartFragment;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DiseaseByDepartTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	@Override
	public void onResult(Object data) {
		// Receives the ArrayList that parseResponse built; a different return type there would
		// fail this cast.
		showItems((ArrayList<ListItemDiseaseModel>) data);
	}

	@Override
	public Object parseResponse(JSONObject data) throws AppPaserException {
		return parseList(data);
	}

	/**
	 * Keeps the api name, class_id and paging position between loads.
	 */
	private AppHttpPageRequest<ArrayList<ListItemDiseaseModel>> request;

	public DiseaseByDepartTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpPageRequest<ArrayList<ListItemDiseaseModel>>(
				activity, this);
		request.setApiName("api.disease.list");
	}

	/**
	 * Needs to run before loading starts so each page request includes class_id; it returns this
	 * so it can chain after the constructor.
	 */
	public DiseaseByDepartTask withClassId(long classId) {
		request.addParam("class_id", classId);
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
		// The first load uses requestFirstPage and later loads use request, which carries on from
		// the request's own paging state.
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

	/**
	 * Works only when the target passed in is a DiseaseByDepartFragment.
	 */
	public void showItems(ArrayList<ListItemDiseaseModel> items) {
		((DiseaseByDepartFragment) getTarget()).appendData(items);
	}

	public ArrayList<ListItemDiseaseModel> parseList(JSONObject respObject)
			throws AppPaserException {
		// If "list" is missing, the null array goes to ParseUtil as it is.
		JSONArray listArray = respObject.optJSONArray("list");
		ArrayList<ListItemDiseaseModel> arrayList = new ArrayList<ListItemDiseaseModel>();
		ParseUtil.parseList(arrayList, listArray, ListItemDiseaseModel.class);
		return arrayList;
	}

}
