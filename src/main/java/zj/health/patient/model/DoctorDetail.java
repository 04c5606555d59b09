/*
 * Adds sex, place, two schedule strings and the registration fee to the doctor list item;
 * optString gives an empty string for any missing key.
 */
package zj.health.patient.model;

import org.json.JSONObject;

public class DoctorDetail extends ListItemDoctor {
	
	public String sex;
	public String place;
	public String timeStr;
	public String specialTimeStr;
	public String registerFee;

	public DoctorDetail(JSONObject obj) {
		super(obj);
		sex = obj.optString("sex");
		place = obj.optString("place");
		timeStr = obj.optString("timeStr");
		specialTimeStr = obj.optString("specialTimeStr");
		registerFee = obj.optString("register_fee");
	}

}
