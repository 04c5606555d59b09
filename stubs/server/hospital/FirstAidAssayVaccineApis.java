/*
 * Part of the hospital API server's stand-in (see HospitalServer): the health encyclopedia's first
 * aid (firstaid_class, firstaid), lab tests (fullcheck_class in two levels by parent_id, fullcheck)
 * and vaccines (bacterin, each due at an age in months).
 */
package hospital;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Map;

final class FirstAidAssayVaccineApis {

    private FirstAidAssayVaccineApis() {
    }

    static void register(Map<String, HospitalServer.Api> apis) {
        apis.put("api.firstaid.list.first", (s, p) -> s.list("firstaid_class", p, null, null, null));
        apis.put("api.firstaid.list", (s, p) -> s.list("firstaid", p, "class_id", "class_id", null));
        apis.put("api.firstaid.search", (s, p) -> s.list("firstaid", p, null, null, "name"));
        apis.put("api.firstaid.detail", (s, p) -> new JSONObject().put("firstaid", s.find("firstaid", p.opt("id"))));

        apis.put("api.fullcheck.first.list", (s, p) -> s.list("fullcheck_class", p.put("class_id", 0), "parent_id", "class_id", null));
        apis.put("api.fullcheck.second.list", (s, p) -> s.list("fullcheck_class", p, "parent_id", "class_id", null));
        apis.put("api.fullcheck.list", (s, p) -> s.list("fullcheck", p, "class_id", "class_id", null));
        apis.put("api.fullcheck.search", (s, p) -> s.list("fullcheck", p, null, null, "name"));
        apis.put("api.fullcheck.detail", (s, p) -> new JSONObject().put("fullcheck", s.find("fullcheck", p.opt("id"))));

        // The vaccines due within scope months (before or after) of the child's age on the birth
        // date given by year, month (1-12) and day.
        apis.put("api.bacterin.search.list", (s, p) -> {
            LocalDate birth = LocalDate.of(p.getInt("year"), p.getInt("month"), p.getInt("day"));
            if (birth.isAfter(LocalDate.now())) throw new HospitalServer.Refused("出生日期不能晚于今天");
            long age = ChronoUnit.MONTHS.between(birth, LocalDate.now());
            long scope = p.getLong("scope");
            JSONArray all = s.table("bacterin");
            JSONArray due = s.table("bacterin_due");
            while (due.length() > 0) due.remove(0);
            for (int i = 0; i < all.length(); i++) {
                if (Math.abs(all.getJSONObject(i).getLong("month") - age) <= scope) due.put(all.get(i));
            }
            return s.list("bacterin_due", p, null, null, null);
        });
        apis.put("api.bacterin.name.list", (s, p) -> s.list("bacterin", p, null, null, "name"));
        apis.put("api.bacterin.detail", (s, p) -> new JSONObject().put("bacterin", s.find("bacterin", p.opt("id"))));
    }
}
