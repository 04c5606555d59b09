/*
 * Part of the hospital API server's stand-in (see HospitalServer): a patient's test reports, by
 * patient id. Inspections (检查, data/inspect.json, with their impression and description) and lab
 * tests (检验, data/examine.json, whose result items are in data/examine_item.json).
 */
package hospital;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

final class ReportApis {

    private ReportApis() {
    }

    static void register(Map<String, HospitalServer.Api> apis) {
        apis.put("api.cz.inspect.list", (s, p) -> s.list("inspect", p, "patient_id", "patient_id", null));
        apis.put("api.cz.inspect.details", (s, p) -> {
            JSONObject report = report(s.table("inspect"), "exam_no", p.optString("exam_no"), p.optString("patient_id"));
            return new JSONObject().put("obj", new JSONObject().put("impression", report.optString("impression"))
                    .put("description", report.optString("description")));
        });
        apis.put("api.cz.examine.list", (s, p) -> s.list("examine", p, "patient_id", "lab_no", null));
        apis.put("api.cz.examine.details", (s, p) -> {
            report(s.table("examine"), "test_no", p.optString("test_no"), p.optString("lab_no"));
            return s.list("examine_item", p, "test_no", "test_no", null);
        });
    }

    /** The patient's report with that number. */
    private static JSONObject report(JSONArray reports, String key, String number, String patient) throws Exception {
        for (int i = 0; i < reports.length(); i++) {
            JSONObject report = reports.getJSONObject(i);
            if (report.optString(key).equals(number) && report.optString("patient_id").equals(patient)) return report;
        }
        throw new HospitalServer.Refused("报告不存在");
    }
}
