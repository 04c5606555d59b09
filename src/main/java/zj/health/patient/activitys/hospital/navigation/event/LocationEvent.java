/*
 * Holds one location result, set once through the constructor: longitude first, then latitude,
 * then a free-form address string.
 */
package zj.health.patient.activitys.hospital.navigation.event;

public class LocationEvent {
    public double longitude;
    public double latitude;
    public String address;

    public LocationEvent(double longitude, double latitude, String address) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
    }
}
