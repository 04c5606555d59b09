package zj.health.patient.model;

import org.json.JSONObject;

/**
 * The body of an article (api.article.new.detail's "article", api.article.detail's "news"):
 * {@code content} is HTML, {@code photo} the picture's URL, {@code extra} an attachment's URL or
 * null. Names settled: photo (not imageUrl), extra (not attachment).
 */
public class ArticleDetailModel {

    public String content;
    public String photo;
    public String extra;

    public ArticleDetailModel(JSONObject json) {
        // A missing content or photo gives an empty string.
        content = json.optString("content");
        photo = json.optString("photo");
        // The null fallback makes a missing key leave extra null rather than empty text.
        extra = json.optString("extra", null);
    }
}
