/*
 * Base doctor record read from JSON, which DoctorDetail extends; missing keys give 0 or an empty
 * string, and skill is read from especial_skill.
 */
package zj.health.patient.model;

import org.json.JSONObject;

public class ListItemDoctor {
	
	public long id;
	public String name;
	public String photo;
	public String position;
	public String skill;

	public ListItemDoctor(JSONObject obj) {
		id = obj.optLong("id");
		name = obj.optString("name");
		photo = obj.optString("photo");
		position = obj.optString("position");
		skill = obj.optString("especial_skill");
	}

}
