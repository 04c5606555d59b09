/*
 * Part of the hospital API server's stand-in (see HospitalServer): the hospital's own apis, its
 * details, departments and doctors, the places around it, and its floors.
 */
package hospital;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Registers the hospital apis; all but two are single calls into HospitalServer's list or find
 * with the matching keys. around sorts the shared around table in place by great-circle distance
 * from the request's point, so the flag-filtered page that list then cuts comes nearest first; it
 * adds each place's distance, rounded to metres, to copies of the rows. facultySearch keeps the
 * floors with a department whose name holds the trimmed dept_name; an empty name matches every
 * department.
 */
final class HospitalApis {

    private HospitalApis() {
    }

    static void register(Map<String, HospitalServer.Api> apis) {
        apis.put("api.hospital.detail", (s, p) -> new JSONObject().put("hospital", s.find("hospital", p.opt("id"))));
        apis.put("api.hospital.faculty.list", (s, p) -> s.list("faculty", p, "hospital_id", "hospital_id", null));
        apis.put("api.doctor.list.faculty.common", (s, p) -> s.list("doctor", p, "faculty_id", "faculty_id", null));
        apis.put("api.doctor.list.name", (s, p) -> s.list("doctor", p, "hospital_id", "hospital_id", "name"));
        apis.put("api.doctor.detail", (s, p) -> new JSONObject().put("doctor", s.find("doctor", p.opt("id"))));
        apis.put("api.hospital.around", HospitalApis::around);
        apis.put("api.floor.list", (s, p) -> s.list("floor", p, null, null, null));
        apis.put("api.faculty.search", HospitalApis::facultySearch);
        apis.put("F001001", (s, p) -> s.list("building", p, "id", "id", null));
    }

    /**
     * The places of one kind (flag 1 medicine stores, 2 hotels, 3 banks, 4 stations), nearest to
     * the given point first, each with its distance in metres.
     */
    private static JSONObject around(HospitalServer s, JSONObject p) throws JSONException {
        final double latitude = p.getDouble("latitude");
        final double longitude = p.getDouble("longitude");
        JSONArray places = s.table("around");
        List<JSONObject> sorted = new ArrayList<>();
        for (int i = 0; i < places.length(); i++) {
            sorted.add(places.getJSONObject(i));
        }
        sorted.sort(Comparator.comparingDouble(o -> distance(latitude, longitude, o)));
        for (int i = 0; i < sorted.size(); i++) {
            places.put(i, sorted.get(i));
        }
        JSONArray page = s.list("around", p, "flag", "flag", null).getJSONArray("list");
        JSONArray reply = new JSONArray();
        for (int i = 0; i < page.length(); i++) {
            JSONObject place = new JSONObject(page.getJSONObject(i).toString());
            reply.put(place.put("distance", Math.round(distance(latitude, longitude, place))));
        }
        return new JSONObject().put("hospitalList", reply);
    }

    private static double distance(double latitude, double longitude, JSONObject place) {
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(place.optDouble("latitude"));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(place.optDouble("longitude") - longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** The floors that have departments whose name holds dept_name, with just those departments. */
    private static JSONObject facultySearch(HospitalServer s, JSONObject p) throws JSONException {
        String name = p.optString("dept_name").trim();
        JSONArray floors = s.table("floor");
        JSONArray list = new JSONArray();
        for (int i = 0; i < floors.length(); i++) {
            JSONObject floor = floors.getJSONObject(i);
            JSONArray faculties = floor.getJSONArray("obj_arr");
            JSONArray matches = new JSONArray();
            for (int j = 0; j < faculties.length(); j++) {
                if (faculties.getJSONObject(j).optString("faculty_name").contains(name)) {
                    matches.put(faculties.getJSONObject(j));
                }
            }
            if (matches.length() > 0) {
                list.put(new JSONObject().put("floor_id", floor.get("floor_id")).put("floor", floor.get("floor")).put("obj_arr", matches));
            }
        }
        return new JSONObject().put("list", list);
    }
}
