/*
 * Floor model filled in one of three ways: left empty for callers that set fields themselves,
 * taken from a two-element array, or taken from a JSON object that carries a faculty list.
 */
package com.lanrelor.basichosptial.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.uitls.ParseUtil;

/**
 * 楼层信息 Model
 */
public class ListItemFloorModel {
    public long floorId; // 门牌号
    public String floorName; // 楼层
    public ArrayList<ListItemArr> faculties; // 门牌号/楼层对应的科室列表

    public String floorLabel;


    public ListItemFloorModel() {
    }

    public ListItemFloorModel(JSONArray array) {
        this.floorName = array.optString(0);
        this.floorLabel = array.optString(1);
        // The floor number is the name with every F removed, e.g. "3F" gives 3; a missing element,
        // or a name that is not an integer after removal, throws NumberFormatException.
        this.floorId = Integer.parseInt(floorName.replace("F", ""));
    }

    public ListItemFloorModel(JSONObject object) {
        this.floorId = object.optLong("floor_id");
        this.floorName = object.optString("floor");
        this.faculties = new ArrayList<ListItemArr>();
        ParseUtil.parseList(faculties, object.optJSONArray("obj_arr"), ListItemArr.class);
    }


    public static class ListItemArr {
        public String facultyName; // 科室名称

        public ListItemArr(JSONObject object) {
            facultyName = object.optString("faculty_name");
        }
    }

}
