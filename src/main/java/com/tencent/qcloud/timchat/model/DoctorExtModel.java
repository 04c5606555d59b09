/*
 * Carries a set of string and string-list fields so they can travel between Android components as
 * a Parcelable. writeToParcel writes them in a fixed order and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order; the order in which the fields are declared
 * plays no part.
 */
package com.tencent.qcloud.timchat.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DoctorExtModel implements Parcelable {

    /**
     * Android finds this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<DoctorExtModel> CREATOR = new DoctorExtModelCreator();

    public String firstMsg;
    public String doctorName;
    public String doctorUrl;
    public String doctorTital;
    public String satatus;
    public String evaluateUrl;
    public String evaluate;
    public String score;
    public String isUser;
    public String missionUrl;
    public ArrayList<String> firstPicUrl;
    public ArrayList<String> memberList;

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstMsg);
        // The picture list goes second, right after firstMsg, although it is declared later; the
        // reading constructor must keep this position.
        dest.writeStringList(this.firstPicUrl);
        dest.writeString(this.doctorName);
        dest.writeString(this.doctorUrl);
        dest.writeString(this.doctorTital);
        dest.writeString(this.satatus);
        dest.writeString(this.evaluateUrl);
        dest.writeString(this.evaluate);
        dest.writeString(this.score);
        dest.writeString(this.isUser);
        dest.writeString(this.missionUrl);
        dest.writeStringList(this.memberList);
    }

    public DoctorExtModel() {
    }

    public DoctorExtModel(String firstMsg, ArrayList<String> firstPicUrl, String doctorName, String doctorUrl, String doctorTital, String satatus, String evaluateUrl, String evaluate, String score, String isUser, String missionUrl, ArrayList<String> memberList) {
        this.firstMsg = firstMsg;
        this.firstPicUrl = firstPicUrl;
        this.doctorName = doctorName;
        this.doctorUrl = doctorUrl;
        this.doctorTital = doctorTital;
        this.satatus = satatus;
        this.evaluateUrl = evaluateUrl;
        this.evaluate = evaluate;
        this.score = score;
        this.isUser = isUser;
        this.missionUrl = missionUrl;
        this.memberList = memberList;
    }

    /**
     * Reads values by position, so adding, removing or reordering a field here without the same
     * change in writeToParcel shifts every later value into the wrong field.
     */
    protected DoctorExtModel(Parcel in) {
        this.firstMsg = in.readString();
        // createStringArrayList gives back null when a null list was written, so firstPicUrl and
        // memberList may stay null after a round trip.
        this.firstPicUrl = in.createStringArrayList();
        this.doctorName = in.readString();
        this.doctorUrl = in.readString();
        this.doctorTital = in.readString();
        this.satatus = in.readString();
        this.evaluateUrl = in.readString();
        this.evaluate = in.readString();
        this.score = in.readString();
        this.isUser = in.readString();
        this.missionUrl = in.readString();
        this.memberList = in.createStringArrayList();
    }

}
