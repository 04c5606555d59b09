/*
 * Builds a hospital's detail record from one JSON object by copying each named key into a public
 * field of the same name.
 */
package zj.health.patient.activitys.hospital.navigation.model;

import org.json.JSONObject;

public class HospitalDetail{
    public long id;
    public String name;
    public String address;
    public String description;
    public String level;
    public String specialty;
    public String webSite;
    public String tel;
    public String longitude;
    public String latitude;
    public String traffic;

    /**
     * The opt getters never throw on a missing key: id becomes 0 and every string becomes "".
     * Coordinates are kept as the strings received. A null o throws NullPointerException on the
     * first read.
     */
    public HospitalDetail(JSONObject o){

            id = o.optLong("id");
            name = o.optString("name");
            address = o.optString("address");
            description = o.optString("description");
            level = o.optString("level");
            specialty = o.optString("specialty");
            webSite  = o.optString("webSite");
            tel = o.optString("tel");
            longitude = o.optString("longitude");
            latitude = o.optString("latitude");
            traffic = o.optString("traffic");

    }
}
