/*
 * City list entry read from the JSON key city; empty when the key is missing.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 城市选择列表Model
 */
public class ListItemUserCityModel {
    public String city;

    public ListItemUserCityModel(JSONObject object) {
        city = object.optString("city");
    }
}
