/*
 * Holds one session read from a server JSON item, or rebuilt from a Parcel. writeToParcel and the
 * Parcel constructor must keep the same field order, including the nested queue list.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.health.patient.uitls.ParseUtil;

/**
 * 排班: one session of a doctor (a date, morning or afternoon) with its free numbers and the time
 * windows patients can come in (queues).
 */
public class ListItemSchedulesModel implements Parcelable {

    public long scheduleId; // 排班编号
    public long deptCode; // 科室编号
    public long doctorCode; // 医生编号
    public String date; // 就诊日期
    public String week; // 星期
    public String timeFlag; // 上下午: "1" 上午, "2" 下午
    public String time; // 时间段
    public String number; // 剩余号数
    public ArrayList<ListItemScheduleQueues> queues; // 可选的就诊时段

    public ListItemSchedulesModel(JSONObject object) {
        // The optLong calls give 0 and the optString calls give "" for a missing key, so an absent
        // id reads as 0 rather than failing.
        scheduleId = object.optLong("schedule_id");
        deptCode = object.optLong("dept_id");
        doctorCode = object.optLong("doct_id");
        date = object.optString("clinic_date");
        week = object.optString("week");
        timeFlag = object.optString("sxw");
        time = object.optString("clinic_time");
        number = object.optString("number");
        // The queue items are parsed from the "queues" array into ListItemScheduleQueues objects.
        queues = ParseUtil.parseList(new ArrayList<ListItemScheduleQueues>(), object.optJSONArray("queues"),
                ListItemScheduleQueues.class);
    }

    /**
     * Reads back in exactly the order writeToParcel writes: three longs, five strings, then the
     * queue list.
     */
    protected ListItemSchedulesModel(Parcel in) {
        scheduleId = in.readLong();
        deptCode = in.readLong();
        doctorCode = in.readLong();
        date = in.readString();
        week = in.readString();
        timeFlag = in.readString();
        time = in.readString();
        number = in.readString();
        // createTypedArrayList returns null when writeTypedList was given a null list.
        queues = in.createTypedArrayList(ListItemScheduleQueues.CREATOR);
    }

    public static final Creator<ListItemSchedulesModel> CREATOR = new Creator<ListItemSchedulesModel>() {
        @Override
        public ListItemSchedulesModel createFromParcel(Parcel in) {
            return new ListItemSchedulesModel(in);
        }

        @Override
        public ListItemSchedulesModel[] newArray(int size) {
            return new ListItemSchedulesModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Holds no file descriptors, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(scheduleId);
        dest.writeLong(deptCode);
        dest.writeLong(doctorCode);
        dest.writeString(date);
        dest.writeString(week);
        dest.writeString(timeFlag);
        dest.writeString(time);
        dest.writeString(number);
        // Each queue is written with its own writeToParcel and read back with
        // ListItemScheduleQueues.CREATOR.
        dest.writeTypedList(queues);
    }
}
