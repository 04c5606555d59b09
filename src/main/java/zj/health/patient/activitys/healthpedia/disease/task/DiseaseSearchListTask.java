/*
 * Runs the paged disease keyword search for DiseaseSearchFragment through api.disease.search. The
 * fragment builds it with withKeyword, and the list framework calls loadFirstPage, loadNextPage
 * and isLastPage. Each parsed page goes back to the fragment through onResult. On a new query,
 * DiseaseSearchActivity gets this task from the fragment and calls withKeyword again before it
 * refreshes.
 */
package zj.health.patient.activitys.healthpedia.disease.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.disease.DiseaseSearchFragment;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DiseaseSearchListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	@Override
	public void onResult(Object data) {
		// Receives the list built by parseResponse and appends it to the search fragment.
		showItems((ArrayList<ListItemDiseaseModel>) data);
	}

	@Override
	public Object parseResponse(JSONObject data) throws AppPaserException {
		return parseList(data);
	}

	/**
	 * Keeps the keyword parameter and paging position between loads.
	 */
	private AppHttpPageRequest<ArrayList<ListItemDiseaseModel>> request;

	public DiseaseSearchListTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpPageRequest<ArrayList<ListItemDiseaseModel>>(activity, this);
		request.setApiName("api.disease.search");
	}

	/**
	 * Calling this again for a new keyword adds the parameter once more; the activity does this
	 * before refresh.
	 */
	public DiseaseSearchListTask withKeyword(String keyword) {
		request.addParam("keyword", keyword);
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
		// The first page goes through requestFirstPage and later pages through request, which
		// continues from the request's paging state.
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
	 * The target must be the DiseaseSearchFragment passed to the constructor.
	 */
	public void showItems(ArrayList<ListItemDiseaseModel> items) {
		((DiseaseSearchFragment) getTarget()).appendData(items);
	}

	public ArrayList<ListItemDiseaseModel> parseList(JSONObject respObject) throws AppPaserException {
		// A response without a "list" array hands null to ParseUtil.
		JSONArray listArray = respObject.optJSONArray("list");

		ArrayList<ListItemDiseaseModel> arrayList = new ArrayList<ListItemDiseaseModel>();
		ParseUtil.parseList(arrayList, listArray, ListItemDiseaseModel.class);
		return arrayList;
	}
}
