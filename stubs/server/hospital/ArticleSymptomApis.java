/*
 * Part of the hospital API server's stand-in (see HospitalServer): the health articles (lists by
 * category, details, the sub-articles of a week article) and the symptom checker (symptoms of a
 * body part, their questions, and the possible diseases of chosen symptoms and answers).
 */
package hospital;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ArticleSymptomApis {

    private ArticleSymptomApis() {
    }

    static void register(Map<String, HospitalServer.Api> apis) {
        apis.put("api.article.list", (s, p) -> s.list("article", p, "class_id", "class_id", null));
        apis.put("api.article.else.list", (s, p) -> s.list("article", p, "class_id", "class_id", null));
        apis.put("api.article.detail", (s, p) -> new JSONObject().put("news", detail(s.find("article", p.opt("id")))));
        apis.put("api.article.new.detail", (s, p) -> new JSONObject().put("article", detail(s.find("article", p.opt("id")))));
        apis.put("api.article.detail.list", (s, p) -> {
            JSONObject news = detail(s.find("article", p.opt("id")));
            JSONObject sub = new JSONObject().put("parent_id", p.opt("id")).put("page_size", 100);
            return new JSONObject().put("news", news).put("list", s.list("article", sub, "parent_id", "parent_id", null).get("list"));
        });
        apis.put("api.check.symptom.list", (s, p) -> {
            // The symptoms of the body part; those of the other sex ("M"/"F") are left out.
            JSONObject page = s.list("symptom", p, "body_id", "human_body_id", null);
            JSONArray list = new JSONArray();
            JSONArray symptoms = page.getJSONArray("list");
            for (int i = 0; i < symptoms.length(); i++) {
                String sex = symptoms.getJSONObject(i).optString("sex");
                if (sex.isEmpty() || sex.equals(p.optString("sex"))) list.put(symptoms.get(i));
            }
            return page.put("list", list);
        });
        apis.put("api.check.question.option.list2.0", (s, p) -> s.list("question", p, "symptom_id", "id", null));
        apis.put("api.check.possible.disease", (s, p) -> {
            // Each chosen symptom and answer counts once for every disease it points to; the
            // diseases come back most counts first.
            Map<Long, Integer> counts = new TreeMap<>();
            JSONArray symptomIds = new JSONArray(p.optString("symptom_id_list", "[]"));
            JSONArray optionIds = new JSONArray(p.optString("question_option_id_list", "[]"));
            for (int i = 0; i < symptomIds.length(); i++) {
                count(counts, s.find("symptom", symptomIds.get(i)));
            }
            JSONArray questions = s.table("question");
            for (int i = 0; i < questions.length(); i++) {
                JSONArray options = questions.getJSONObject(i).getJSONArray("list1");
                for (int j = 0; j < options.length(); j++) {
                    for (int k = 0; k < optionIds.length(); k++) {
                        if (options.getJSONObject(j).optLong("id") == optionIds.optLong(k)) count(counts, options.getJSONObject(j));
                    }
                }
            }
            List<Long> ids = new ArrayList<>(counts.keySet());
            ids.sort((a, b) -> counts.get(b) - counts.get(a));
            JSONArray list = new JSONArray();
            for (Long id : ids) list.put(s.find("disease", id));
            return DiseaseMedicineApis.rows(new JSONObject().put("list", list));
        });
    }

    /** The detail of an article as the detail screens read it: its HTML body, photo and attachment. */
    private static JSONObject detail(JSONObject article) throws JSONException {
        return new JSONObject().put("content", article.optString("body")).put("photo", article.optString("photo"))
                .put("extra", article.opt("extra"));
    }

    private static void count(Map<Long, Integer> counts, JSONObject record) throws JSONException {
        JSONArray diseases = record.optJSONArray("diseases");
        for (int i = 0; diseases != null && i < diseases.length(); i++) {
            counts.merge(diseases.getLong(i), 1, Integer::sum);
        }
    }
}
