package zj.health.patient.model;

import org.json.JSONObject;

/**
 * One first-aid article: its body as HTML (key "content").
 */
public class FristAidDetailModel {

    public final String content;

    public FristAidDetailModel(JSONObject firstaid) {
        // A missing content key gives an empty string.
        content = firstaid.optString("content");
    }
}
