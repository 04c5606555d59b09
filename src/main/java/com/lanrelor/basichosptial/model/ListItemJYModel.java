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


    /**
     * Absent keys give empty strings, not null.
     */
    public ListItemJYModel(JSONObject object) {
        testNo = object.optString("test_no");
        specimen = object.optString("specimen");
        specimenNotes = object.optString("notes_for_spcm");
        requestedDateTime = object.optString("requested_date_time");
    }
}
