/*
 * Keeps the booking form's values so they can travel in a Parcel. All fields are strings except
 * the list of offered time windows, and the fields are written and read in one fixed order.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 挂号信息: what the booking form holds, with the time windows offered for the visit (timeItems)
 * and the one chosen (timeText, timeCode).
 */
public class RegisterInfoModel implements Parcelable {

    public String name;
    public String phone;
    public String validCode;
    public String address;
    public String sex;
    public String idCard;
    public String timeText;
    public String timeCode;
    /**
     * Starts empty for a new form, but the Parcel constructor replaces it, and with null if a null
     * list was written.
     */
    public ArrayList<TimeItem> timeItems = new ArrayList<TimeItem>();

    public RegisterInfoModel() {
    }

    /**
     * The order must match writeToParcel: eight strings, then the TimeItem list.
     */
    protected RegisterInfoModel(Parcel in) {
        name = in.readString();
        phone = in.readString();
        validCode = in.readString();
        address = in.readString();
        sex = in.readString();
        idCard = in.readString();
        timeText = in.readString();
        timeCode = in.readString();
        // The items are rebuilt through TimeItem.CREATOR; a mismatch in order here would shift
        // every later field.
        timeItems = in.createTypedArrayList(TimeItem.CREATOR);
    }

    public static final Creator<RegisterInfoModel> CREATOR = new Creator<RegisterInfoModel>() {
        @Override
        public RegisterInfoModel createFromParcel(Parcel in) {
            return new RegisterInfoModel(in);
        }

        @Override
        public RegisterInfoModel[] newArray(int size) {
            return new RegisterInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(validCode);
        dest.writeString(address);
        dest.writeString(sex);
        dest.writeString(idCard);
        dest.writeString(timeText);
        dest.writeString(timeCode);
        // writeTypedList writes each TimeItem with its own writeToParcel, code then text.
        dest.writeTypedList(timeItems);
    }

    /**
     * One time window: its code (the queue number) and its text.
     */
    public static class TimeItem implements Parcelable {
        public String code;
        public String text;

        /**
         * Either value may be null; Parcel's string methods carry null through unchanged.
         */
        public TimeItem(String code, String text) {
            this.code = code;
            this.text = text;
        }

        /**
         * Reads code then text, mirroring writeToParcel.
         */
        protected TimeItem(Parcel in) {
            code = in.readString();
            text = in.readString();
        }

        public static final Creator<TimeItem> CREATOR = new Creator<TimeItem>() {
            @Override
            public TimeItem createFromParcel(Parcel in) {
                return new TimeItem(in);
            }

            @Override
            public TimeItem[] newArray(int size) {
                return new TimeItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeString(text);
        }
    }
}
