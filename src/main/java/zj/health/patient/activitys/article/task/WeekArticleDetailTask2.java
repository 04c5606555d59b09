/*
 * Fetches one article from "api.article.detail" for WeekArticleDetail2Activity. setArticleId adds
 * "id", loadFirstPage sends the single request with this task as callback, and loadNextPage does
 * nothing. parseResponse builds an ArticleDetailModel from the reply's "news" object. onResult
 * casts it back and hands it to the target's onDataLoaded.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.WeekArticleDetail2Activity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class WeekArticleDetailTask2 extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppHttpRequest<ArticleDetailModel> request;

	public WeekArticleDetailTask2(Activity context, Object target) {
		super(context, target);

		request = new AppHttpRequest<ArticleDetailModel>(context, this);
		request.setApiName("api.article.detail");
	}

	/**
	 * Returns this for chaining; call it before loadFirstPage so the id goes out with the request.
	 */
	public WeekArticleDetailTask2 setArticleId(long articleId) {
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
		showDetail((ArticleDetailModel) object);
	}

	@Override
	public Object parseResponse(JSONObject response) throws AppPaserException {
		return parseDetail(response);
	}

	public void showDetail(ArticleDetailModel articleDetailModel) {
		WeekArticleDetail2Activity target = (WeekArticleDetail2Activity) getTarget();
		target.onDataLoaded(articleDetailModel);
	}

	public ArticleDetailModel parseDetail(JSONObject response)
			throws AppPaserException {
		// A missing or non-object "news" entry gives null, which is passed to the model unchanged.
		JSONObject json = response.optJSONObject("news");
		ArticleDetailModel list = new ArticleDetailModel(json);
		return list;
	}

	

}
