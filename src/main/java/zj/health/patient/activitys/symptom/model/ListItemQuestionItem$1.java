/*
 * Parcelable.Creator for ListItemQuestionItem: createFromParcel goes through the protected Parcel
 * constructor, and newArray allocates a typed array of the given size.
 */
package zj.health.patient.activitys.symptom.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ListItemQuestionItem$1 implements Parcelable.Creator {
  @Override public Object createFromParcel(Parcel source) {
    return createItem(source);
  }
  @Override public Object[] newArray(int size) {
    return newItemArray(size);
  }
  public ListItemQuestionItem createItem(Parcel source) {
    return new ListItemQuestionItem(source);
  }
  public ListItemQuestionItem[] newItemArray(int size) {
    return new ListItemQuestionItem[size];
  }
}
