/*
 * Loads an article's detail together with a list from "api.article.detail.list" and passes both to
 * WeekArticleDetailActivity. loadFirstPage sends the one request that setArticleId filled with
 * "id", and loadNextPage adds nothing. The reply is split into its "news" object and "list" array.
 * Both are packed into one ArticleWeekDetailModel, which onResult casts back and forwards to the
 * target's onDataLoaded.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.WeekArticleDetailActivity;
import zj.health.patient.model.ArticleWeekDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class WeekArticleDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppHttpRequest<ArticleWeekDetailModel> request;

	public WeekArticleDetailTask(Activity context, Object target) {
		super(context, target);

		request = new AppHttpRequest<ArticleWeekDetailModel>(context, this);
		request.setApiName("api.article.detail.list");
	}

	public WeekArticleDetailTask setArticleId(long articleId) {
		request.addParam("id", articleId);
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
		request.request();
	}

	@Override
	public void loadNextPage() {
	}

	@Override
	public boolean isLastPage() {
		return false;
	}


	@Override
	public void onResult(Object object) {
		showWeekDetail((ArticleWeekDetailModel) object);
	}

	@Override
	public Object parseResponse(JSONObject response) throws AppPaserException {
		return parseWeekDetail(response);
	}

	public void showWeekDetail(ArticleWeekDetailModel articleDetailModel) {
		// The cast needs getTarget() to return a WeekArticleDetailActivity.
		WeekArticleDetailActivity target = (WeekArticleDetailActivity) getTarget();
		target.onDataLoaded(articleDetailModel);
	}

	public ArticleWeekDetailModel parseWeekDetail(JSONObject response)
			throws AppPaserException {
		// Both reads use opt methods, so a missing "news" object or "list" array reaches the model
		// as null instead of throwing.
		JSONObject json = response.optJSONObject("news");
		JSONArray jsonArray = response.optJSONArray("list");
		
		ArticleWeekDetailModel list = new ArticleWeekDetailModel(json,jsonArray);
		return list;
	}

	
}
