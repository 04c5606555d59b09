/*
 * Requests api.disease.letter.list and turns the response's "list" array into disease models. It
 * hands them to the activity that made the task, through that activity's onDataLoaded.
 */
package zj.health.patient.activitys.healthpedia.disease.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.disease.DiseaseLetterListActivity;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.uitls.ParseUtil;

/**
 * All diseases, ordered by the first letter of their pinyin, for the A-Z list.
 */
public class DiseaseLetterListTask extends RequestCallBackAdapter<ArrayList<ListItemDiseaseModel>> {

	private final AppHttpRequest<ArrayList<ListItemDiseaseModel>> request;

	public DiseaseLetterListTask(Activity activity) {
		super(activity);
		// The task itself is the callback, so the reply comes back to parseResponse and then to
		// onResult.
		request = new AppHttpRequest<ArrayList<ListItemDiseaseModel>>(activity, this);
		request.setApiName("api.disease.letter.list");
	}

	public void request() {
		request.request();
	}

	@Override
	public ArrayList<ListItemDiseaseModel> parseResponse(JSONObject response) throws AppPaserException {
		// A missing "list" gives an empty list; each object is built through
		// ListItemDiseaseModel's JSONObject constructor.
		return ParseUtil.parseList(null, response.optJSONArray("list"), ListItemDiseaseModel.class);
	}

	/**
	 * Because of this cast, onResult only works when the task was built with a
	 * DiseaseLetterListActivity.
	 */
	@Override
	public void onResult(ArrayList<ListItemDiseaseModel> items) {
		((DiseaseLetterListActivity) activity).onDataLoaded(items);
	}
}
