/*
 * Loads the diseases linked to one body part through the paged api.disease.body request and hands
 * each page to DiseaseByBodyFragment. The constructor sets up the request, and withHumanBodyId
 * adds the body-part id. The list framework drives it through loadFirstPage, loadNextPage and
 * isLastPage. parseResponse turns each response into a list, and onResult passes it to the
 * fragment's appendData.
 */
package zj.health.patient.activitys.healthpedia.disease.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyFragment;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DiseaseByBodyTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	@Override
	public void onResult(Object data) {
		// Casts the object parseResponse returned, so the two must keep agreeing on an ArrayList
		// of disease rows.
		showItems((ArrayList<ListItemDiseaseModel>) data);
	}

	@Override
	public Object parseResponse(JSONObject data) throws AppPaserException {
		return parseList(data);
	}

	/**
	 * Holds the api name, the parameters and the paging state used by every load.
	 */
	private AppHttpPageRequest<ArrayList<ListItemDiseaseModel>> request;

	public DiseaseByBodyTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpPageRequest<ArrayList<ListItemDiseaseModel>>(
				activity, this);
		request.setApiName("api.disease.body");

	}

	/**
	 * Call this before the first load so every page carries the id; it returns this for chaining.
	 */
	public DiseaseByBodyTask withHumanBodyId(long humanBodyId) {
		request.addParam("human_body_id", humanBodyId);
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
	 * The target given to the constructor must be a DiseaseByBodyFragment, or this cast throws
	 * ClassCastException.
	 */
	public void showItems(ArrayList<ListItemDiseaseModel> items) {
		((DiseaseByBodyFragment) getTarget()).appendData(items);
	}

	public ArrayList<ListItemDiseaseModel> parseList(JSONObject respObject)
			throws AppPaserException {
		// optJSONArray gives null when "list" is absent or not an array, and that null is passed
		// to ParseUtil unchanged.
		JSONArray listArray = respObject.optJSONArray("list");

		ArrayList<ListItemDiseaseModel> arrayList = new ArrayList<ListItemDiseaseModel>();
		ParseUtil.parseList(arrayList, listArray, ListItemDiseaseModel.class);
		return arrayList;
	}

}
