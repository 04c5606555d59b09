/*
 * Reads a disease entry from JSON, takes class_name over name when both exist, and reports whether
 * its is_hurry value is "0".
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemDiseaseModel implements FactoryAdapter.AdapterSingleKeyListener {
	public long id;
	public String name;
	public String hurry;
	public String letter;

	public ListItemDiseaseModel(JSONObject obj) {
		id = obj.optLong("id");
		name = obj.optString("name");
		// letter, classPath and hurry are set only when their key exists, so a missing key leaves
		// them null rather than empty.
		if(obj.has("key")) {
            letter = obj.optString("key");
        }
		if(obj.has("class_name")) {
			name = obj.optString("class_name");
		}
		if(obj.has("class_path")) {
			classPath = obj.optString("class_path");
		}
		if(obj.has("is_hurry")) {
			hurry = obj.optString("is_hurry");
		}
	}

    public String classPath;

    @Override
    public String getKey() {
        return name;
    }

    /**
     * True only for the exact string "0"; a null hurry, left by a missing is_hurry key, gives
     * false.
     */
    public boolean isNotHurry() {
        return "0".equals(this.hurry);
    }
}
