/*
 * Requests pages of article list items from "api.article.else.list", filtered by class id, and
 * appends each page to an ArticleMultiListFragment. loadFirstPage calls requestFirstPage and
 * loadNextPage asks the same request for the next page, while isLastPage defers to the request's
 * own page state. parseList turns each reply into a fresh list of ListItemActicleModel, which
 * onResult casts back and hands to showList.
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

/**
 * 请求网络医学知识
 */
public class ArticleListTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {
	private AppHttpPageRequest<ArrayList<ListItemActicleModel>> request;

	public ArticleListTask(Activity context, Object target) {
		super(context, target);

		request = new AppHttpPageRequest<ArrayList<ListItemActicleModel>>(
				context, this);
		request.setApiName("api.article.else.list");
	}

	/**
	 * set class id
	 */
	public ArticleListTask setClassId(int classId) {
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
		// getTarget() must return an ArticleMultiListFragment here, or the cast throws
		// ClassCastException.
		ArticleMultiListFragment target = (ArticleMultiListFragment) getTarget();
		target.appendData(list);
	}

	public ArrayList<ListItemActicleModel> parseList(JSONObject response)
			throws AppPaserException {
		// optJSONArray gives null when "list" is absent or not an array, and that null array is
		// handed to ParseUtil.parseList as is.
		JSONArray json = response.optJSONArray("list");
		ArrayList<ListItemActicleModel> list = new ArrayList<ListItemActicleModel>();
		ParseUtil.parseList(list, json, ListItemActicleModel.class);
		return list;

	}

}
