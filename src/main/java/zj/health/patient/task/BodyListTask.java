/*
 * Loads pages of body entries from the api.check.body.list endpoint and appends each one to a
 * BodyFragment. The fragment drives the task through the ListPagerRequestListener methods, which
 * hand paging to one AppHttpPageRequest that has this task as its callback. parseResponse turns a
 * JSON response into a list of ListItemBodyModel, and onResult passes that list to showList.
 */
package zj.health.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.model.ListItemBodyModel;
import zj.health.patient.fragment.BodyFragment;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class BodyListTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemBodyModel>> request;

	/**
	 * target must be a BodyFragment, because showList casts it to one and any other type throws
	 * ClassCastException.
	 */
	public BodyListTask(Activity context, Object target) {
		super(context, target);
		request = new AppHttpPageRequest<ArrayList<ListItemBodyModel>>(context,
				this);
		request.setApiName("api.check.body.list");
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
	 * The cast matches the ArrayList that parseResponse builds through parseList.
	 */
	@Override
	public void onResult(Object object) {
		showList((ArrayList<ListItemBodyModel>) object);
	}
	
	@Override
	public Object parseResponse(JSONObject json) throws AppPaserException {
		return parseList(json);
	}

	public void showList(ArrayList<ListItemBodyModel> list) {
		BodyFragment fragment = (BodyFragment) getTarget();
		fragment.appendData(list);
	}

	public ArrayList<ListItemBodyModel> parseList(JSONObject json)
			throws AppPaserException {

		// optJSONArray gives null when the response has no list array; the method returns the new
		// lilm list it passed in, not the value ParseUtil.parseList returns.
		JSONArray array = json.optJSONArray("list");

		ArrayList<ListItemBodyModel> lilm = new ArrayList<ListItemBodyModel>();
		ParseUtil.parseList(lilm, array, ListItemBodyModel.class);
		return lilm;

	}


}
