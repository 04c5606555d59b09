package zj.health.patient.activitys.hospital.navigation.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place the map screens show and route to (extra "model"): its kind ({@code type}: 0 the
 * hospital, 1 a medicine store, 2 a hotel, 3 a bank, else a station), name ({@code title}),
 * category, city and position; {@code start*} is where the map opened from.
 */
public class HospitalLocationModel implements Parcelable {

    public int type;
    public String title;
    public String category;
    public String city;
    public double latitude;
    public double longitude;
    public double startLatitude;
    public double startLongitude;

    /**
     * For building by hand: the numbers stay 0 and the strings null until set.
     */
    public HospitalLocationModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding or moving a field in one place
     * without the other shifts every later value.
     */
    private HospitalLocationModel(Parcel in) {
        type = in.readInt();
        title = in.readString();
        category = in.readString();
        city = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        startLatitude = in.readDouble();
        startLongitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(type);
        out.writeString(title);
        out.writeString(category);
        out.writeString(city);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeDouble(startLatitude);
        out.writeDouble(startLongitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds the model from a parcel only through a public static field named CREATOR.
     */
    public static final Creator<HospitalLocationModel> CREATOR = new Creator<HospitalLocationModel>() {
        @Override
        public HospitalLocationModel createFromParcel(Parcel in) {
            return new HospitalLocationModel(in);
        }

        @Override
        public HospitalLocationModel[] newArray(int size) {
            return new HospitalLocationModel[size];
        }
    };
}
