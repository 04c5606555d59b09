/*
 * Loads one medicine news item from "api.article.detail" and shows it on the
 * MedinineNewsDetailActivity. setArticleId puts the "id" parameter on the single request that
 * loadFirstPage sends, with this task as callback. parseResponse reads the reply's "news" object,
 * not "article", into an ArticleDetailModel. onResult casts it back and passes it to the target's
 * onDataLoaded.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.MedinineNewsDetailActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class MedicineNewsDetailTask extends RequestCallBackAdapter
		implements ListPagerRequestListener {
	private AppHttpRequest<ArticleDetailModel> request;

	public MedicineNewsDetailTask(Activity context, Object target) {
		super(context, target);

		request = new AppHttpRequest<ArticleDetailModel>(context, this);
		request.setApiName("api.article.detail");
	}

	public MedicineNewsDetailTask setArticleId(long articleId) {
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
	 * Does nothing because there is no further page, though isLastPage still reports false in
	 * every case.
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
		// getTarget() must return a MedinineNewsDetailActivity, or this cast throws
		// ClassCastException.
		MedinineNewsDetailActivity target = (MedinineNewsDetailActivity) getTarget();
		target.onDataLoaded(articleDetailModel);
	}

	public ArticleDetailModel parseDetail(JSONObject response)
			throws AppPaserException {
		JSONObject json = response.optJSONObject("news");
		ArticleDetailModel list = new ArticleDetailModel(json);
		return list;
	}

}
