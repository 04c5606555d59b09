/*
 * Holds one line of a lab test report read from a JSON object; each field uses optString, so a
 * missing key gives an empty string rather than an exception.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 检验细则
 */
public class JYItemModel {
    public String reportItemName; // 报告名称
    public String result; // 检验结果
    public String units; // 单位
    public String abnormalIndicator; // 追踪箭头
    public String reference; // 参考值

    public JYItemModel(JSONObject object) {
        reportItemName = object.optString("report_item_name");
        result = object.optString("result");
        units = object.optString("units");
        abnormalIndicator = object.optString("abnormal_indicator");
        reference = object.optString("reference");
    }
}
