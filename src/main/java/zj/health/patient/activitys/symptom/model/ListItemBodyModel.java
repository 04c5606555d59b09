/*
 * One body part parsed from JSON, exposing its name as the key that BodyListAdapter shows in each
 * row.
 */
package zj.health.patient.activitys.symptom.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemBodyModel implements FactoryAdapter.AdapterSingleKeyListener {

    public long id;
    public String name;

    public ListItemBodyModel(JSONObject obj) {
        // A missing id gives 0, and a missing name gives an empty string.
        id = obj.optLong("id");
        // 部位名称
        name = obj.optString("name");
    }

    @Override
    public String getKey() {
        return name;
    }
}
