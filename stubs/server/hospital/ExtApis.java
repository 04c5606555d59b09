/*
 * Part of the hospital API server's stand-in (see HospitalServer): the apis of the web container
 * (com.lanbevo.waplink).
 */
package hospital;

import org.json.JSONObject;

import java.util.Map;

final class ExtApis {

    private ExtApis() {
    }

    static void register(Map<String, HospitalServer.Api> apis) {
        // A page shared from the container: a booking ("1", after *ghfx.html) or a consultation ("0")
        apis.put("api.share.add", (s, p) -> {
            String ghShare = p.optString("is_gh_share");
            if (!ghShare.equals("0") && !ghShare.equals("1")) throw new HospitalServer.Refused("分享类型不正确");
            s.insert("share", new JSONObject().put("is_gh_share", ghShare));
            return new JSONObject().put("info", "分享成功");
        });
    }
}
