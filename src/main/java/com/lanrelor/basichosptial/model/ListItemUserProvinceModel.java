/*
 * Province list entry read from the JSON key province; empty when the key is missing.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 省份选择列表
 */
public class ListItemUserProvinceModel {
    public String province;

    public ListItemUserProvinceModel(JSONObject object) {
        province = object.optString("province");
    }
}
