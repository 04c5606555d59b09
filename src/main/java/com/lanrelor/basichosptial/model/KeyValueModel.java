/*
 * A label/value pair for a list row: setLabelRes fills the label from a string resource via the
 * app context, and loadValue fills the value from one JSON key, becoming empty if that key is
 * missing.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.model.TypeModel;

/**
 * 可用于显示键(label)-值(value)形式的列表显示项
 */
public class KeyValueModel extends TypeModel {
    public String label;
    public String value;

    public void setLabelRes(int resId) {
        label = AppContext.getContext().getString(resId);
    }

    public void loadValue(JSONObject object, String key) {
        value = object.optString(key);
    }

}
