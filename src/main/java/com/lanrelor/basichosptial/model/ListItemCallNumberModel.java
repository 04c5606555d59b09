/*
 * Reads one queue entry from JSON and builds registerTip by formatting the tip_register_number
 * resource with the queue number, so queueNo has to be read before the tip is built.
 */
package com.lanrelor.basichosptial.model;

import com.lanrelor.zj.eye.patient.R;

import org.json.JSONObject;

import zj.health.patient.AppContext;

/**
 * 叫号信息
 */
public class ListItemCallNumberModel {
    public String serviceGroupName; // 挂号类别
    public String queueNo; // 排队号码
    public String registerTip;

    public ListItemCallNumberModel(JSONObject object) {
        serviceGroupName = object.optString("srvgroup_name");
        queueNo = object.optString("queue_no");
        registerTip = AppContext.getContext().getString(R.string.tip_register_number, queueNo);
    }

}
