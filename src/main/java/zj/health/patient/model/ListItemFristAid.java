/*
 * Reads an id and name from JSON and offers the name as its adapter key, with 0 or an empty string
 * for missing keys.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemFristAid implements FactoryAdapter.AdapterSingleKeyListener {
	public ListItemFristAid(JSONObject obj) {
		id = obj.optLong("id");
		name = obj.optString("name");
	}
	public long id;
	public String name;

	@Override
	public String getKey() {
		return name;
	}
}
