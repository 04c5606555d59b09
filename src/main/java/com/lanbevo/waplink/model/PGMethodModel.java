package com.lanbevo.waplink.model;

import org.json.JSONObject;

/**
 * One call of the page's bridge, the JSON after "rubik-x:": the method, its params (empty when
 * the page sends none), the plugin and the name of the page's function that gets the answer.
 */
public class PGMethodModel {
    public String method;
    public JSONObject params;
    public String plugin;
    public String callback;

    public PGMethodModel(JSONObject json) {
        // optString gives "" for a missing key, so these fields are never null.
        method = json.optString("method");
        params = json.optJSONObject("params");
        // Never null afterwards, so callers can read from params without a check.
        if (params == null) {
            params = new JSONObject();
        }
        plugin = json.optString("plugin");
        callback = json.optString("callback");
    }
}
