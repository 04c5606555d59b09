/*
 * Reads a medicine class entry from JSON: id into classId, relation_id into relationId and name
 * into className, which getKey returns for the adapter.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemMedicineModel implements FactoryAdapter.AdapterSingleKeyListener {
	public long classId;
	public long relationId;
	public String className;
	public ListItemMedicineModel(JSONObject object) {
		classId = object.optLong("id");
		relationId = object.optLong("relation_id");
		className = object.optString("name");
	}

	@Override
	public String getKey() {
		return className;
	}
}
