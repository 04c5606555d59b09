/*
 * A possible symptom passed between screens as a Parcelable. It is built either from JSON (id,
 * name and question flag) or directly from an id, a name and the answer ids checked so far. equals
 * compares only id, symptomName and haveQuestion, so selectedIds has no effect on equality.
 */
package zj.health.patient.activitys.symptom.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONObject;

public class ListItemPossibleSymptomModel implements Parcelable {

    public long id;

    public String symptomName;

    public String haveQuestion;

    public ArrayList<Long> selectedIds;

    /**
     * Leaves haveQuestion null, so hasQuestion reports true for objects made here.
     */
    public ListItemPossibleSymptomModel(long id, String symptomName
            , ArrayList<Long> selectedIds) {
        this.id = id;
        this.symptomName = symptomName;
        this.selectedIds = selectedIds;
    }

    public ListItemPossibleSymptomModel(JSONObject obj) {
        // 症状编号
        id = obj.optLong("id");
        // 症状名称
        symptomName = obj.optString("symptom");
        // optString gives an empty string when the key is missing, and selectedIds stays null on
        // this path.
        haveQuestion = obj.optString("have_question");
    }

    public boolean hasQuestion() {
        // True for any value but exactly "0": "1", an empty string and null all count as having
        // questions.
        return !"0".equals(haveQuestion);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null)
            return false;

        // Requires an exact class match, so a subclass instance never equals a base instance.
        if (getClass() != o.getClass())
            return false;

        ListItemPossibleSymptomModel other = (ListItemPossibleSymptomModel) o;
        if (haveQuestion == null) {
            if (other.haveQuestion != null)
                return false;
        } else if (!haveQuestion.equals(other.haveQuestion))
            return false;

        if (id != other.id)
            return false;

        if (symptomName == null) {
            if (other.symptomName != null)
                return false;
        } else if (!symptomName.equals(other.symptomName))
            return false;

        return true;
    }

    public static final Parcelable.Creator<ListItemPossibleSymptomModel> CREATOR = new ListItemPossibleSymptomModel$1();

    protected ListItemPossibleSymptomModel(Parcel in) {
        this.id = in.readLong();
        this.symptomName = in.readString();
        this.haveQuestion = in.readString();
        // The list is always allocated before reading, so selectedIds is never null after
        // unparceling.
        this.selectedIds = new ArrayList<Long>();
        in.readList(this.selectedIds, ArrayList.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor: id, symptomName, haveQuestion, then
        // selectedIds.
        dest.writeLong(this.id);
        dest.writeString(this.symptomName);
        dest.writeString(this.haveQuestion);
        dest.writeList(this.selectedIds);
    }
}
