/*
 * Pages through article items from "api.article.list", filtered by class id, and appends each page
 * to an ArticleMultiListFragment. loadFirstPage calls requestFirstPage, loadNextPage requests the
 * following page, and isLastPage asks the request. parseList turns each reply's "list" array into
 * a fresh ArrayList of ListItemActicleModel, which onResult casts back and passes to showList.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.ArticleMultiListFragment;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class WeekArticleListTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {
	private AppHttpPageRequest<ArrayList<ListItemActicleModel>> request;
	public WeekArticleListTask(Activity context, Object target) {
		super(context, target);
		
		request = new AppHttpPageRequest<ArrayList<ListItemActicleModel>>(context, this);
		request.setApiName("api.article.list");
	}

	public WeekArticleListTask setClassId(int classId) {
		request.addParam("class_id", classId);
		return this;
	}


	@Override
	public int getStartPage() {
		return 0;
	}

	@Override
	public int getMaxCount() {
		// Returns 0, like the medicine list task, while the article list task that feeds the same
		// fragment returns -1.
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
		// The unchecked cast relies on parseResponse having returned the list built by parseList.
		showList((ArrayList<ListItemActicleModel>) object);
	}

	@Override
	public Object parseResponse(JSONObject response) throws AppPaserException {
		return parseList(response);
	}

	public void showList(ArrayList<ListItemActicleModel> list) {
		ArticleMultiListFragment target = (ArticleMultiListFragment) getTarget();
		target.appendData(list);
	}

	public ArrayList<ListItemActicleModel> parseList(JSONObject response)
			throws AppPaserException {
		JSONArray json = response.optJSONArray("list");
		// A new list is built for each reply, so appendData receives only this page's items.
		ArrayList<ListItemActicleModel> list = new ArrayList<ListItemActicleModel>();
		ParseUtil.parseList(list, json, ListItemActicleModel.class);
		return list;
	}
}
