/*
 * Part of the hospital API server's stand-in (see HospitalServer): the apis of the app's core,
 * the update check, the home banner and the feedback.
 */
package hospital;

import org.json.JSONObject;

import java.util.Map;

final class CoreApis {

    private CoreApis() {
    }

    static void register(Map<String, HospitalServer.Api> apis) {
        apis.put("api.app.version", (s, p) -> s.record("version"));
        apis.put("api.home.banner", (s, p) -> s.list("banner", p, null, null, null));
        apis.put("api.user.feedback", (s, p) -> {
            String content = p.optString("content").trim();
            if (content.isEmpty()) throw new HospitalServer.Refused("反馈内容不能为空");
            if (content.length() > 500) throw new HospitalServer.Refused("反馈内容不能超过500字");
            return s.insert("feedback", new JSONObject().put("content", content).put("contact_way", p.optString("contact_way")));
        });
    }
}
