/*
 * Doctor entry read from JSON, with each field copied from one key; the two numeric ids fall back
 * to 0 and the strings to empty when a key is missing.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

/**
 * 挂号医生信息
 */
public class ListItemRegisterDoctor {
    // 医生编号
    public long doctorId;
    //  医生姓名
    public String doctorName;
    // 医生学历
    public String doctorEducation;
    // 医生简介
    public String doctorResume;
    // 科室编号
    public long deptId;
    // 科室名称
    public String deptName;
    // 医生头衔
    public String doctorTitle;
    // 医生状态
    public String doctorStatus;

    public ListItemRegisterDoctor(JSONObject object) {
        this.doctorId = object.optLong("doctor_id");
        this.doctorName = object.optString("doctor_name");
        this.doctorEducation = object.optString("doctor_education");
        this.doctorResume = object.optString("doctor_resume");
        this.deptId = object.optLong("dept_id");
        this.deptName = object.optString("dept_name");
        this.doctorTitle = object.optString("doctor_title");
        // The key is read as doctor_statuts exactly, so a JSON field under any other spelling
        // leaves doctorStatus empty.
        this.doctorStatus = object.optString("doctor_statuts");
    }
}
