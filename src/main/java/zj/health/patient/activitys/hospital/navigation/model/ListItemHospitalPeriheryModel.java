/*
 * Maps one element of the hospitalList reply array into a list row; HospitalPeriheryListTask
 * passes this class to ParseUtil.parseList.
 */
package zj.health.patient.activitys.hospital.navigation.model;

import org.json.JSONObject;

public class ListItemHospitalPeriheryModel {
    public long id;
    public String name;
    public String address;
    public String phone;
    public double latitude;// 纬度
    public double longitude;//经度
    public int distance;//距离

    /**
     * A missing key gives 0 or "", except latitude and longitude, where optDouble yields NaN. A
     * fractional distance is truncated by optInt.
     */
    public ListItemHospitalPeriheryModel(JSONObject o) {
        id = o.optLong("id");
        name = o.optString("name");
        address =o.optString("address");
        phone = o.optString("phone");
        latitude = o.optDouble("latitude");
        longitude = o.optDouble("longitude");
        distance =  o.optInt("distance");
    }

}
