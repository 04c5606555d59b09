/*
 * One selectable answer of a question, parsed from JSON and carried in Parcels together with its
 * checked state.
 */
package zj.health.patient.activitys.symptom.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ListItemQuestionItem implements Parcelable {

    public static final Parcelable.Creator<ListItemQuestionItem> CREATOR = new ListItemQuestionItem$1();

    public long id;
    public String content;
    public int sequence;
    /**
     * Not read from JSON, so parsed items start unchecked; only the Parcel path restores it.
     */
    public boolean checked;

    public ListItemQuestionItem(JSONObject obj) {
        id = obj.optLong("id");
        content = obj.optString("content");
        sequence = obj.optInt("seq");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.content);
        dest.writeInt(this.sequence);
        // Written last as a single byte, 1 or 0; the constructor reads the fields in this same
        // order.
        dest.writeByte(checked ? (byte) 1 : (byte) 0);
    }

    protected ListItemQuestionItem(Parcel in) {
        this.id = in.readLong();
        this.content = in.readString();
        this.sequence = in.readInt();
        this.checked = in.readByte() != 0;
    }
}
