/*
 * Department entry read from JSON; deptId falls back to 0 when dept_id is absent or not numeric.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 科室信息
 */
public class ListItemRegisterDepartModel {

    // 科室名称
    public String deptName;
    // 科室编号
    public long deptId;

    public ListItemRegisterDepartModel(JSONObject object) {
        deptName = object.optString("dept_name");
        deptId = object.optLong("dept_id");
    }

}
