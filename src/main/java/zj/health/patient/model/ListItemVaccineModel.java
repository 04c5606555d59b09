/*
 * Reads a vaccine id, name and date string from JSON, with 0 or empty strings for missing keys,
 * and uses the name as its adapter key.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemVaccineModel implements FactoryAdapter.AdapterSingleKeyListener {
	public ListItemVaccineModel(JSONObject obj) {
		id = obj.optLong("id");
		name = obj.optString("name");
		date = obj.optString("date");
	}
	public long id;
	public String name;
	public String date;

	@Override
	public String getKey() {
		return name;
	}
}
