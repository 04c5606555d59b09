/*
 * Reads one exam request from JSON and copies exam class and sub-class into key and value, which
 * serve as a list row's title and content.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 检查
 */
public class ListItemJCModel {
    public String examNo; // 检查申请单号
    public String examClass; // 检查类别
    public String examSubClass; // 检查子类别
    public String key; // 列表行的标题: 检查类别
    public String value; // 列表行的内容: 检查子类别

    public ListItemJCModel(JSONObject object) {
        examNo = object.optString("exam_no");
        examClass = object.optString("exam_class");
        examSubClass = object.optString("exam_sub_class");
        key = examClass;
        value = examSubClass;
    }

}
