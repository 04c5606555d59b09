/*
 * Builds an article detail from one JSON object, read by ArticleDetailModel, and turns a JSON
 * array into a list of ListItemActicleModel sub-articles.
 */
package zj.health.patient.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.uitls.ParseUtil;

public class ArticleWeekDetailModel extends ArticleDetailModel {
	
	public ArticleWeekDetailModel(JSONObject object, JSONArray arrays) {
		super(object);
		// subArticles has no initializer, so it is still null when passed here; the field keeps
		// whatever ParseUtil.parseList returns.
		subArticles = ParseUtil.parseList(subArticles, arrays, ListItemActicleModel.class);
	}
	
	public ArrayList<ListItemActicleModel> subArticles;
	
}
