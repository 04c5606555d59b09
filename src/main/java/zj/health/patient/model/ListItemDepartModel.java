/*
 * Reads a department id and name from JSON and offers the name as its adapter key.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemDepartModel implements FactoryAdapter.AdapterSingleKeyListener {
	public ListItemDepartModel(JSONObject obj) {
		id = obj.optLong("id");
		name = obj.optString("name");
		// When class_name is present it replaces the value read from name, so a response carrying
		// both keys shows class_name.
		if(obj.has("class_name")) {
			name = obj.optString("class_name");
		}
	}
	public long id;
	public String name;

	@Override
	public String getKey() {
		return name;
	}
}
