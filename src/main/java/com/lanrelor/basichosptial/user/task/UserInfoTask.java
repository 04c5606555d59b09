package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.UserCenterActivity;

import org.json.JSONObject;

/**
 * Loads the logged-in account's profile (the same api as RegisterAddressTask) for the
 * UserCenterActivity target, as province, city, address, real name, sex, ID card and
 * medical card.
 */
public class UserInfoTask extends AccountTask<String[]> {

    public UserInfoTask(Activity activity, Object target) {
        super(activity, target, "api.ysg.user.detail");
    }

    @Override
    public String[] parseResponse(JSONObject response) {
        JSONObject obj = response.optJSONObject("obj");
        // The positions are what UserCenterActivity reads: 0 province, 1 city, 2 address, 3 real
        // name, 4 sex, 5 ID card, 6 medical card. A missing field gives "".
        return new String[]{obj.optString("province"), obj.optString("city"), obj.optString("address"),
                obj.optString("real_name"), obj.optString("sex"),
                obj.optString("id_card"), obj.optString("treate_card")};
    }

    @Override
    public void onResult(String[] info) {
        ((UserCenterActivity) getTarget()).onDataLoaded(info);
    }
}
