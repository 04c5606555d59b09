/*
 * Reads one lab test request from JSON; key takes the specimen notes and time takes the request
 * time, giving a list row its title and time without further mapping.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 检验
 */
public class ListItemJYModel {

    public String testNo;
    public String specimen;
    public String specimenNotes;
    public String requestedDateTime;
    public String key; // 列表行的标题: 检验项目
    public String time; // 列表行的时间: 申请时间


    public ListItemJYModel(JSONObject object) {
        testNo = object.optString("test_no");
        specimen = object.optString("specimen");
        specimenNotes = object.optString("notes_for_spcm");
        requestedDateTime = object.optString("requested_date_time");
        key = specimenNotes;
        time = requestedDateTime;
    }
}
