/*
 * Part of the hospital API server's stand-in (see HospitalServer): the health encyclopedia's
 * diseases (by body part, department, letter, search, detail) and medicines (classes, common
 * medicines, search, detail).
 */
package hospital;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class DiseaseMedicineApis {

    private DiseaseMedicineApis() {
    }

    static void register(Map<String, HospitalServer.Api> apis) {
        apis.put("api.check.body.list", (s, p) -> s.list("body", p, null, null, null));
        apis.put("api.disease.body", (s, p) -> rows(s.list("disease", p, "body_id", "human_body_id", null)));
        apis.put("api.disease.list.first", (s, p) -> s.list("disease_depart", p.put("class_fid", 0), "class_fid", "class_fid", null));
        apis.put("api.disease.list.second", (s, p) -> s.list("disease_depart", p, "class_fid", "class_fid", null));
        apis.put("api.disease.list", (s, p) -> rows(s.list("disease", p, "class_id", "class_id", null)));
        apis.put("api.disease.search", (s, p) -> rows(s.list("disease", p, null, null, "name")));
        apis.put("api.disease.detail", (s, p) -> new JSONObject().put("disease", s.find("disease", p.opt("id"))));
        apis.put("api.disease.letter.list", (s, p) -> {
            List<JSONObject> diseases = new ArrayList<>();
            JSONArray all = s.table("disease");
            for (int i = 0; i < all.length(); i++) diseases.add(all.getJSONObject(i));
            diseases.sort((a, b) -> a.optString("key").compareTo(b.optString("key")));
            return rows(new JSONObject().put("list", new JSONArray(diseases)));
        });
        apis.put("api.drug.first.list", (s, p) -> s.list("drug_class", p.put("parent_id", 0), "parent_id", "parent_id", null));
        apis.put("api.drug.second.list", (s, p) -> {
            // A class with sub-classes lists them (flag 1); a class without lists its medicines.
            JSONObject classes = s.list("drug_class", new JSONObject(p.toString()).put("parent_id", p.opt("class_id")), "parent_id", "parent_id", null);
            if (classes.getJSONArray("list").length() > 0) return classes.put("flag", 1);
            return s.list("drug", p, "class_id", "class_id", null).put("flag", 0);
        });
        apis.put("api.drug.common.list", (s, p) -> s.list("drug_common", p, null, null, null));
        apis.put("api.drug.common.second.list", (s, p) -> s.list("drug", p, "common_class_id", "class_id", null));
        apis.put("api.drug.search", (s, p) -> s.list("drug", p, null, null, "name"));
        apis.put("api.drug.detail", (s, p) -> new JSONObject().put("drug", s.find("drug", p.opt("id"))));
    }

    /**
     * A page of diseases as the lists answer them: without the department (class_name), which only
     * the detail carries; the app's list rows would show it in place of the disease's name.
     */
    static JSONObject rows(JSONObject page) throws JSONException {
        JSONArray list = page.getJSONArray("list");
        for (int i = 0; i < list.length(); i++) {
            JSONObject row = new JSONObject(list.getJSONObject(i).toString());
            row.remove("class_name");
            list.put(i, row);
        }
        return page;
    }
}
