/*
 * Part of the hospital API server's stand-in (see HospitalServer): the user account. Accounts and
 * profiles (data/user.json), SMS codes "sent" to an outbox table (sms) that tests read, sessions,
 * the provinces and cities of the address picker, and the account's bookings (data/reservation.json,
 * also written by the booking apis) with their detail and cancel.
 */
package hospital;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Maps each account API name to a handler over the server's user, session, sms and reservation
 * tables. Login inserts a random UUID session row, and loggedIn matches the request's session
 * against those rows to find the account, so each handler that calls it refuses requests made
 * before login. Registration and password reset each need the newest code sent to that phone, and
 * checkCode marks that code used so it can't be given twice. Profile and password changes edit the
 * user row in place. The booking list skips cancelled rows and pages the rest, and cancelling
 * marks the row and returns one free number to its schedule.
 */
final class UserApis {

    private static final Random RANDOM = new Random();

    private UserApis() {
    }

    static void register(Map<String, HospitalServer.Api> apis) {
        apis.put("api.user.sms.send", (s, p) -> {
            return sendCode(s, p.optString("phone"));
        });
        apis.put("api.user.register", (s, p) -> {
            String phone = p.optString("phone");
            if (account(s, phone) != null) throw new HospitalServer.Refused("该手机号码已注册");
            checkCode(s, phone, p.optString("valid_code"));
            s.insert("user", new JSONObject().put("phone", phone).put("password", password(p, "password")));
            return new JSONObject();
        });
        apis.put("api.user.password.reset", (s, p) -> {
            JSONObject user = account(s, p.optString("phone"));
            if (user == null) throw new HospitalServer.Refused("该手机号码尚未注册");
            checkCode(s, user.getString("phone"), p.optString("valid_code"));
            user.put("password", password(p, "password"));
            return new JSONObject();
        });
        apis.put("api.user.login", (s, p) -> {
            JSONObject user = account(s, p.optString("phone"));
            if (user == null || !user.getString("password").equals(p.optString("password"))) {
                throw new HospitalServer.Refused("手机号码或密码错误");
            }
            String session = UUID.randomUUID().toString();
            s.insert("session", new JSONObject().put("session_id", session).put("phone", user.getString("phone")));
            return new JSONObject().put("session_id", session).put("name", user.optString("real_name"))
                    .put("sex", user.optString("sex")).put("id_card", user.optString("id_card"))
                    .put("treate_card", user.optString("treate_card"));
        });
        apis.put("api.user.password.update", (s, p) -> {
            JSONObject user = loggedIn(s);
            if (!user.getString("password").equals(p.optString("old_password"))) throw new HospitalServer.Refused("原密码错误");
            user.put("password", password(p, "new_password"));
            return new JSONObject();
        });
        apis.put("api.ysg.user.detail", (s, p) -> {
            JSONObject user = loggedIn(s);
            JSONObject obj = new JSONObject().put("login_name", user.getString("phone"));
            for (String key : new String[]{"real_name", "sex", "id_card", "treate_card", "province", "city", "address"}) {
                obj.put(key, user.optString(key));
            }
            return new JSONObject().put("obj", obj);
        });
        apis.put("api.user.update", (s, p) -> {
            JSONObject user = loggedIn(s);
            if (p.optString("real_name").trim().isEmpty()) throw new HospitalServer.Refused("请填写姓名");
            if (!p.optString("id_card").matches("\\d{17}[\\dXx]")) throw new HospitalServer.Refused("身份证号码格式不正确");
            for (String key : new String[]{"real_name", "id_card", "treate_card", "province", "city", "address"}) {
                user.put(key, p.optString(key));
            }
            user.put("sex", "2".equals(p.optString("sex")) ? "女" : "男");
            return new JSONObject();
        });
        apis.put("api.user.province.list", (s, p) -> s.list("province", p, null, null, null));
        apis.put("api.user.city.list", (s, p) -> s.list("city", p, "province", "province", null));
        apis.put("api.user.reservation.list", (s, p) -> {
            JSONObject user = loggedIn(s);
            JSONArray list = new JSONArray();
            JSONArray all = s.table("reservation");
            for (int i = 0; i < all.length(); i++) {
                JSONObject booking = all.getJSONObject(i);
                if (!booking.optString("account").equals(user.getString("phone")) || "1".equals(booking.optString("is_cancel"))) continue;
                list.put(new JSONObject().put("id", booking.get("id")).put("doct_name", booking.optString("doct_name"))
                        .put("pre_date", booking.optString("clinic_date")).put("week_day", booking.optString("week")));
            }
            return s.page(list, p);
        });
        apis.put("api.user.reservation.detail", (s, p) -> {
            JSONObject booking = booking(s, p.opt("id"));
            return new JSONObject().put("obj", new JSONObject(booking.toString()).put("order_id", booking.get("id")));
        });
        apis.put("api.user.reservation.cancel", (s, p) -> {
            JSONObject booking = booking(s, p.opt("order_id"));
            if ("1".equals(booking.optString("is_cancel"))) throw new HospitalServer.Refused("该预约已取消");
            if ("1".equals(booking.optString("is_visit"))) throw new HospitalServer.Refused("已就诊的预约不能取消");
            booking.put("is_cancel", "1");
            JSONArray schedules = s.table("schedule");
            for (int i = 0; i < schedules.length(); i++) {
                JSONObject schedule = schedules.getJSONObject(i);
                if (schedule.optLong("schedule_id") == booking.optLong("schedule_id")) {
                    schedule.put("number", String.valueOf(schedule.optInt("number") + 1));
                }
            }
            return new JSONObject();
        });
    }

    /** The account the request's session belongs to; a request without one is refused. */
    static JSONObject loggedIn(HospitalServer s) throws JSONException, HospitalServer.Refused {
        JSONArray sessions = s.table("session");
        for (int i = 0; i < sessions.length(); i++) {
            if (sessions.getJSONObject(i).getString("session_id").equals(s.session())) {
                return account(s, sessions.getJSONObject(i).getString("phone"));
            }
        }
        throw new HospitalServer.Refused("请先登录");
    }

    private static JSONObject account(HospitalServer s, String phone) throws JSONException {
        JSONArray users = s.table("user");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("phone").equals(phone)) return users.getJSONObject(i);
        }
        return null;
    }

    /** A booking of the logged-in account. */
    private static JSONObject booking(HospitalServer s, Object id) throws JSONException, HospitalServer.Refused {
        JSONObject booking = s.find("reservation", id);
        if (!booking.optString("account").equals(loggedIn(s).getString("phone"))) throw new HospitalServer.Refused("记录不存在");
        return booking;
    }

    private static String password(JSONObject p, String key) throws HospitalServer.Refused {
        String password = p.optString(key);
        if (!password.matches("[A-Za-z0-9]{6,16}")) throw new HospitalServer.Refused("密码应为6-16位字母或数字");
        return password;
    }

    /** "Sends" a new SMS code to the phone: it goes to the outbox table sms. */
    static JSONObject sendCode(HospitalServer s, String phone) throws JSONException, HospitalServer.Refused {
        if (!phone.matches("1\\d{10}")) throw new HospitalServer.Refused("手机号码格式不正确");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        return s.insert("sms", new JSONObject().put("phone", phone).put("code", code));
    }

    /** The last code sent to the phone must be given, and is used up by it. */
    static void checkCode(HospitalServer s, String phone, String code) throws JSONException, HospitalServer.Refused {
        JSONArray sms = s.table("sms");
        for (int i = sms.length() - 1; i >= 0; i--) {
            JSONObject message = sms.getJSONObject(i);
            if (!message.getString("phone").equals(phone)) continue;
            if (!message.getString("code").equals(code) || message.optBoolean("used")) break;
            message.put("used", true);
            return;
        }
        throw new HospitalServer.Refused("验证码错误");
    }
}
