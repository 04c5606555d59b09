/*
 * Parcelable.Creator for ListItemQuestion: createFromParcel rebuilds one question through the
 * protected Parcel constructor, and newArray allocates a typed array.
 */
package zj.health.patient.activitys.symptom.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ListItemQuestion$1 implements Parcelable.Creator {
  @Override public Object createFromParcel(Parcel source) {
    return createQuestion(source);
  }
  @Override public Object[] newArray(int size) {
    return newQuestionArray(size);
  }
  public ListItemQuestion createQuestion(Parcel source) {
    return new ListItemQuestion(source);
  }
  public ListItemQuestion[] newQuestionArray(int size) {
    return new ListItemQuestion[size];
  }
}
