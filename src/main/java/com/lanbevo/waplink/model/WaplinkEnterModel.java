package com.lanbevo.waplink.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How the web container is opened, passed under the key "model": the start page, the home page,
 * the page that hides the right button, the page that closes the container, the share data
 * ("content_link"), the pages whose back button asks before leaving (warnUrls) and those whose
 * back button goes home (goHomeUrls).
 */
public class WaplinkEnterModel implements Parcelable {
    public String url;
    public String homeUrl;
    public String actionUrl;
    public String finishUrl;
    public String shareData;
    public String[] warnUrls;
    public String[] goHomeUrls;

    public WaplinkEnterModel() {
    }

    /**
     * Fields must be read in the order writeToParcel writes them; one mismatch shifts every later
     * field.
     */
    protected WaplinkEnterModel(Parcel in) {
        url = in.readString();
        homeUrl = in.readString();
        actionUrl = in.readString();
        finishUrl = in.readString();
        shareData = in.readString();
        // A null array written by writeStringArray comes back as null, not as an empty array.
        warnUrls = in.createStringArray();
        goHomeUrls = in.createStringArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(homeUrl);
        dest.writeString(actionUrl);
        dest.writeString(finishUrl);
        dest.writeString(shareData);
        dest.writeStringArray(warnUrls);
        dest.writeStringArray(goHomeUrls);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs a public static field named CREATOR to rebuild the object, for example from
     * the "model" extra.
     */
    public static final Creator<WaplinkEnterModel> CREATOR = new Creator<WaplinkEnterModel>() {
        @Override
        public WaplinkEnterModel createFromParcel(Parcel in) {
            return new WaplinkEnterModel(in);
        }

        @Override
        public WaplinkEnterModel[] newArray(int size) {
            return new WaplinkEnterModel[size];
        }
    };
}
