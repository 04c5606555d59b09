/*
 * Part of the hospital API server's stand-in (see HospitalServer): booking an appointment and the
 * queue numbers. Departments, doctors and their schedules (data/schedule.json: each session with
 * its free numbers, the next sequence number and its time windows); a booking checks the SMS code
 * and that the session is the one asked for, takes a free number and gets the next sequence number,
 * and is kept in the reservation table the account's history reads (UserApis).
 */
package hospital;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Maps each booking API name to a handler over the server's in-memory tables. The listing names go
 * to the server's generic list with a filter key. A booking is refused unless the session, the
 * schedule row with its doctor, department, date and half-day, the patient's name and ID number,
 * and the newest SMS code all match. Only then does it lower the schedule's free count, raise
 * next_no and insert the reservation that a later cancel in UserApis gives back.
 */
final class RegisterApis {

    private RegisterApis() {
    }

    static void register(Map<String, HospitalServer.Api> apis) {
        apis.put("api.department.list", (s, p) -> s.list("department", p, null, null, null));
        apis.put("api.ysg.doctor.list", (s, p) -> s.list("register_doctor", p, "dept_id", "dept_id", null));
        apis.put("api.doctor.schedul.new", (s, p) -> s.list("schedule", p, "doct_id", "doct_id", null));
        apis.put("api.ysg.reservation.valid", (s, p) -> {
            schedule(s, p.optLong("id"));
            return UserApis.sendCode(s, p.optString("phone"));
        });
        apis.put("api.reservation", (s, p) -> {
            JSONObject account = UserApis.loggedIn(s);
            JSONObject schedule = schedule(s, p.optLong("id"));
            if (schedule.optLong("dept_id") != p.optLong("dept_id") || schedule.optLong("doct_id") != p.optLong("doct_id")
                    || !schedule.optString("clinic_date").equals(p.optString("clinic_date"))
                    || !schedule.optString("sxw").equals(p.optString("sxw"))) {
                throw new HospitalServer.Refused("号源信息不符");
            }
            if (p.optString("name").trim().isEmpty()) throw new HospitalServer.Refused("请填写就诊人姓名");
            if (!p.optString("id_card").matches("\\d{17}[\\dXx]")) throw new HospitalServer.Refused("身份证号码格式不正确");
            UserApis.checkCode(s, p.optString("phone"), p.optString("valid"));
            int free = schedule.optInt("number");
            if (free <= 0) throw new HospitalServer.Refused("该时段号源已约满");
            int no = schedule.optInt("next_no", 1);
            schedule.put("number", String.valueOf(free - 1)).put("next_no", no + 1);
            JSONObject doctor = first(s.table("register_doctor"), "doctor_id", schedule.optLong("doct_id"));
            String time = ("1".equals(schedule.optString("sxw")) ? "上午 " : "下午 ") + schedule.optString("clinic_time");
            JSONObject booking = new JSONObject().put("account", account.getString("phone"))
                    .put("schedule_id", schedule.optLong("schedule_id")).put("dept_name", doctor.optString("dept_name"))
                    .put("doct_name", doctor.optString("doctor_name")).put("clinic_date", schedule.optString("clinic_date"))
                    .put("week", schedule.optString("week")).put("clinic_time", time).put("name", p.optString("name"))
                    .put("id_card", p.optString("id_card")).put("phone", p.optString("phone"))
                    .put("address", p.optString("province") + p.optString("city") + p.optString("address"))
                    .put("reg_no", String.valueOf(no)).put("regist_fee", schedule.optString("regist_fee"))
                    .put("is_cancel", "0").put("is_visit", "0");
            return new JSONObject(s.insert("reservation", booking).toString());
        });
        apis.put("api.cz.query.no", (s, p) -> s.list("call_number", p, "label_type", "label_type", null));
    }

    private static JSONObject schedule(HospitalServer s, long id) throws JSONException, HospitalServer.Refused {
        JSONObject schedule = first(s.table("schedule"), "schedule_id", id);
        if (schedule == null) throw new HospitalServer.Refused("号源不存在");
        return schedule;
    }

    private static JSONObject first(JSONArray records, String key, long value) throws JSONException {
        for (int i = 0; i < records.length(); i++) {
            if (records.getJSONObject(i).optLong(key) == value) return records.getJSONObject(i);
        }
        return null;
    }
}
