package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemMedicineModel implements FactoryAdapter.AdapterSingleKeyListener {
	public long id;
	public long relationId;
	public String name;
	public ListItemMedicineModel(JSONObject object) {
		id = object.optLong("id");
		relationId = object.optLong("relation_id");
		name = object.optString("name");
	}

	@Override
	public String getKey() {
		return name;
	}
}
