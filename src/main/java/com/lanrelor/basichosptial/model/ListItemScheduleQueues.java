/*
 * One appointment slot (time range and number), built either from JSON or from a Parcel so it can
 * be passed between Android components. writeToParcel writes time and then queueNo, and the Parcel
 * constructor reads them in that same order. Changing one order without the other would swap the
 * two fields.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * 号源信息
 */
public class ListItemScheduleQueues implements Parcelable {


    public String time; // 时间段
    public String queueNo; // 号码

    public ListItemScheduleQueues(JSONObject object) {
        time = object.optString("time");
        queueNo = object.optString("queue_no");
    }

    protected ListItemScheduleQueues(Parcel in) {
        time = in.readString();
        queueNo = in.readString();
    }

    public static final Creator<ListItemScheduleQueues> CREATOR = new Creator<ListItemScheduleQueues>() {
        @Override
        public ListItemScheduleQueues createFromParcel(Parcel in) {
            return new ListItemScheduleQueues(in);
        }

        @Override
        public ListItemScheduleQueues[] newArray(int size) {
            return new ListItemScheduleQueues[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeString(queueNo);
    }
}
