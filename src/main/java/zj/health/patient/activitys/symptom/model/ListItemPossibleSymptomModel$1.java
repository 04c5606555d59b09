/*
 * Parcelable.Creator that rebuilds ListItemPossibleSymptomModel from a Parcel through its
 * protected constructor, which is reachable because both classes share a package; newArray returns
 * a typed array of the requested size.
 */
package zj.health.patient.activitys.symptom.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ListItemPossibleSymptomModel$1 implements Parcelable.Creator {
  @Override public Object createFromParcel(Parcel source) {
    return createModel(source);
  }
  @Override public Object[] newArray(int size) {
    return newModelArray(size);
  }
  public ListItemPossibleSymptomModel createModel(Parcel source) {
    return new ListItemPossibleSymptomModel(source);
  }
  public ListItemPossibleSymptomModel[] newModelArray(int size) {
    return new ListItemPossibleSymptomModel[size];
  }
}
