/*
 * Loads pages of first-level department entries from the api.disease.list.first endpoint and
 * appends each one to a DepartClassFragment. The ListPagerRequestListener methods hand paging to
 * one AppHttpPageRequest that has this task as its callback. parseResponse turns the JSON into a
 * list of ListItemDepartModel, and onResult passes that list to showList;
 * DepartSecondClassListTask uses the same steps for second-level entries.
 */
package zj.health.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.fragment.DepartClassFragment;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DepartFristClassListTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemDepartModel>> request;

	/**
	 * target must be a DepartClassFragment, because showList casts it to one and any other type
	 * throws ClassCastException.
	 */
	public DepartFristClassListTask(Activity context, Object target) {
		super(context, target);
		request = new AppHttpPageRequest<ArrayList<ListItemDepartModel>>(context,
				this);
		request.setApiName("api.disease.list.first");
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
		showList((ArrayList<ListItemDepartModel>) object);
	}
	
	@Override
	public Object parseResponse(JSONObject json) throws AppPaserException {
		return parseList(json);
	}

	public void showList(ArrayList<ListItemDepartModel> list) {
		DepartClassFragment fragment = (DepartClassFragment) getTarget();
		fragment.appendData(list);
	}

	public ArrayList<ListItemDepartModel> parseList(JSONObject json)
			throws AppPaserException {

		// optJSONArray gives null when the response has no list array; the method returns the new
		// lilm list it passed in, not the value ParseUtil.parseList returns.
		JSONArray array = json.optJSONArray("list");

		ArrayList<ListItemDepartModel> lilm = new ArrayList<ListItemDepartModel>();
		ParseUtil.parseList(lilm, array, ListItemDepartModel.class);
		return lilm;

	}


}
