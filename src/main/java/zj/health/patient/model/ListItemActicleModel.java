package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * One article of a list (api.article.list, api.article.else.list, and the sub-articles of a week
 * article): passed to the detail screens as the "list_item" extra. Names settled: {@code id} (the
 * article's id, which the detail requests send), {@code image} (a row's picture) and
 * {@code headerImage} (the picture of a list's first, large row).
 */
public class ListItemActicleModel extends TypeModel implements Parcelable, FactoryAdapter.AdapterSingleKeyListener {

    public long id;
    public String title;
    public String date;
    public String content;
    public String image;
    public String headerImage;

    public ListItemActicleModel(JSONObject json) {
        // A missing id becomes 0.
        id = json.optLong("id");
        title = json.optString("title");
        date = json.optString("date");
        content = json.optString("content");
        image = json.optString("image");
        // The JSON key is header_image, not headerImage.
        headerImage = json.optString("header_image");
    }

    /**
     * type comes from TypeModel and is read first, then the fields in writeToParcel's order. The
     * JSON constructor never sets type, so it stays 0 there.
     */
    protected ListItemActicleModel(Parcel in) {
        type = in.readInt();
        id = in.readLong();
        title = in.readString();
        date = in.readString();
        content = in.readString();
        image = in.readString();
        headerImage = in.readString();
    }

    @Override
    public String getKey() {
        // The adapter's key is the title, not the id.
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(date);
        dest.writeString(content);
        dest.writeString(image);
        dest.writeString(headerImage);
    }

    /**
     * Android rebuilds the model from a parcel only through this public static CREATOR.
     */
    public static final Parcelable.Creator<ListItemActicleModel> CREATOR = new Parcelable.Creator<ListItemActicleModel>() {
        @Override
        public ListItemActicleModel createFromParcel(Parcel in) {
            return new ListItemActicleModel(in);
        }

        @Override
        public ListItemActicleModel[] newArray(int size) {
            return new ListItemActicleModel[size];
        }
    };
}
