/*
 * Rebuilds DoctorExtModel objects and typed arrays for Android's Parcel machinery, leaving field
 * reading to the model's Parcel constructor.
 */
package com.tencent.qcloud.timchat.model;

import android.os.Parcel;
import android.os.Parcelable;

final class DoctorExtModelCreator implements Parcelable.Creator<DoctorExtModel> {
    @Override
    public DoctorExtModel createFromParcel(Parcel source) {
        return new DoctorExtModel(source);
    }

    @Override
    public DoctorExtModel[] newArray(int size) {
        return new DoctorExtModel[size];
    }
}
