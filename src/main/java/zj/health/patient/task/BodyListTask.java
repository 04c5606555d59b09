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

	public BodyListTask(Activity context, Object target) {
		super(context, target);
		request = new AppHttpPageRequest<ArrayList<ListItemBodyModel>>(context,
				this);
		request.b("api.check.body.list");
	}
	
	@Override
	public int getStartPage() {
		return 0;
	}
	
	@Override
	public int getPageLimit() {
		return -1;
	}
	
	@Override
	public void loadFirstPage() {
		request.u();

	}
	
	@Override
	public void loadNextPage() {
		request.e();
	}
	
	@Override
	public boolean isLastPage() {
		return request.s();
	}

	@Override
	public void onData(Object object) {
		showList((ArrayList<ListItemBodyModel>) object);
	}
	
	@Override
	public Object b(JSONObject json) throws AppPaserException {
		return parseList(json);
	}

	public void showList(ArrayList<ListItemBodyModel> list) {
		BodyFragment fragment = (BodyFragment) getTarget();
		fragment.addData(list);
	}

	public ArrayList<ListItemBodyModel> parseList(JSONObject json)
			throws AppPaserException {

		JSONArray array = json.optJSONArray("list");

		ArrayList<ListItemBodyModel> lilm = new ArrayList<ListItemBodyModel>();
		ParseUtil.parseList(lilm, array, ListItemBodyModel.class);
		return lilm;

	}


}
