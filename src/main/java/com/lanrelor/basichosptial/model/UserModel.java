/*
 * User profile read from JSON, which saveTo can then store in AppConfig.
 */
package com.lanrelor.basichosptial.model;

import android.content.Context;

import org.json.JSONObject;

import zj.health.patient.AppConfig;

/**
 * 用户信息
 */
public class UserModel {

    public String userName; // 用户姓名
    public String sex; // 用户性别
    public String idCard; // 用户身份证
    public String treateCard; // 医保卡号

    public UserModel(JSONObject object) {
        userName = object.optString("name");
        sex = object.optString("sex");
        idCard = object.optString("id_card");
        treateCard = object.optString("treate_card");
    }

    /**
     * 保存用户信息
     *
     * @param context
     */
    public void saveTo(Context context) {
        // The config keys differ from the JSON keys: name is stored as real_name and sex as
        // user_sex, while id_card and treate_card keep their names, so code reading AppConfig must
        // use these keys.
        AppConfig config = AppConfig.getInstance(context);
        config.put("real_name", userName);
        config.put("user_sex", sex);
        config.put("id_card", idCard);
        config.put("treate_card", treateCard);
    }

}
