/*
 * Builds the message-history endpoint URL and its JSON request body. The body nests as params with
 * Unionid and data, and data holds toaccount, isgroup set to true, begindate, currentpage and a
 * fixed pagesize.
 */
package com.tencent.qcloud.timchat.utils;

import com.tencent.qcloud.sdk.ManagerConstant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络URL管理类
 */

public class UrlUtils {
    /**
     * The page size sent with every history request is 20.
     */
    private static int pageSize = 20;

    public static String getHistoryUrl(){
        return ManagerConstant.URL + "/v2/history_query";
    }

    /**
     * 获取请求历史消息Json
     * @param userID
     * @param timeNow  时间
     * @param page  页
     * @return
     */
    public static JSONObject getHistoryRequest(String userID, String timeNow, int page){
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject JsonParams = new JSONObject();
            JsonParams.put("Unionid", ManagerConstant.UNIONID);

            JSONObject JsonData = new JSONObject();
            JsonData.put("toaccount", userID);
            JsonData.put("isgroup", true);
            JsonData.put("begindate", timeNow);
            JsonData.put("currentpage", page);
            JsonData.put("pagesize", pageSize);

            JsonParams.put("data", JsonData);
            jsonObject.put("params", JsonParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
