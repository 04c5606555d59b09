/*
 * Loads one article's detail from "api.article.new.detail" and gives it to the detail screen.
 * setArticleId adds the "id" parameter, and loadFirstPage then sends the request, with this task
 * as its callback. parseResponse turns the reply's "article" object into an ArticleDetailModel,
 * and onResult casts it back and passes it to the target's onDataLoaded.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.ArticleDetailActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class ArticleDetailTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {
	private AppHttpRequest<ArticleDetailModel> request;

	public ArticleDetailTask(Activity context, Object target) {
		super(context, target);

		request = new AppHttpRequest<ArticleDetailModel>(context, this);
		request.setApiName("api.article.new.detail");
	}

	public ArticleDetailTask setArticleId(long articleId) {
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

	/**
	 * Empty because the detail arrives in one reply, so only loadFirstPage sends a request.
	 */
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
		ArticleDetailActivity target = (ArticleDetailActivity) getTarget();
		target.onDataLoaded(articleDetailModel);
	}

	public ArticleDetailModel parseDetail(JSONObject response)
			throws AppPaserException {
		// optJSONObject gives null when "article" is absent or not an object, and that null goes
		// to the model unchanged.
		JSONObject json = response.optJSONObject("article");
		ArticleDetailModel list = new ArticleDetailModel(json);
		return list;
	}

}
