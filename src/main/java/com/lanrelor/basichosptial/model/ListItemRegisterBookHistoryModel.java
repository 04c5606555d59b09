/*
 * Holds one booked appointment read from JSON; missing string keys become empty strings, and a
 * missing or non-numeric id becomes 0 through optLong.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 已经预约挂号的医生信息
 */
public class ListItemRegisterBookHistoryModel {

    public String preDate; // 就诊日期
    public String doctorName; // 医生姓名
    public long recordId; // 预约挂号单号
    public String weekDay; // 就诊星期

    public ListItemRegisterBookHistoryModel(JSONObject object) {

        this.preDate = object.optString("pre_date");
        this.doctorName = object.optString("doct_name");
        this.recordId = object.optLong("id");
        this.weekDay = object.optString("week_day");

    }
}
