/*
 * A question with its selectable answer items, parsed from JSON, passed in Parcels and ordered by
 * sequence. items is written behind a presence byte, so a null list stays null across a Parcel
 * round trip.
 */
package zj.health.patient.activitys.symptom.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.uitls.ParseUtil;

public class ListItemQuestion implements Parcelable, Comparable {

    public static final Parcelable.Creator<ListItemQuestion> CREATOR = new ListItemQuestion$1();

    public long id;
    public String title;
    public int sequence;
    public ArrayList<ListItemQuestionItem> items;

    @Override
    public int compareTo(Object another) {
        // Throws ClassCastException when another is not a ListItemQuestion.
        return compareBySequence((ListItemQuestion) another);
    }

    /**
     * Leaves sequence at 0 and items null.
     */
    public ListItemQuestion(long id, String title) {
        this.id = id;
        this.title = title;
    }

    public ListItemQuestion(JSONObject obj) {
        id = obj.optLong("id");
        // This get the question content.
        title = obj.optString("title");
        // This get the question sequence.
        sequence = obj.optInt("seq");
        // This get the question select items.
        items = ParseUtil.parseList(items, obj.optJSONArray("list1"), ListItemQuestionItem.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.sequence);
        if (this.items == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(this.items);
        }
    }

    protected ListItemQuestion(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.sequence = in.readInt();
        // Any byte other than 0x01 is read as no list.
        if (in.readByte() == 0x01) {
            this.items = new ArrayList<ListItemQuestionItem>();
            in.readList(this.items, ListItemQuestionItem.class.getClassLoader());
        } else {
            this.items = null;
        }
    }

    public int compareBySequence(ListItemQuestion other) {
        // A null other ranks before this one, so nulls sort first.
        if (other == null) {
            return 1;
        } else {
            if (other.sequence == sequence) {
                return 0;
            } else {
                // Example: sequence 2 against 5 gives -1, so lower sequences sort first; 5 against
                // 2 gives 1.
                return other.sequence >= sequence ? -1 : 1;
            }
        }
    }
}
