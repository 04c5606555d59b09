/*
 * Matches chat text against four medical exam keywords and returns a model with a title, a
 * description, a link and the matched key, or null when none match. The link is the mission URL
 * set through setMissionUrl plus an index from 0 to 3, so that must be set first. The four static
 * flags record which keywords have already been seen. setFlag reports the first sighting of each
 * keyword, and clearChackFlag resets them all. checkCloseString checks for a close-chat phrase
 * kept as a string resource.
 */
package com.tencent.qcloud.timchat.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tencent.qcloud.timchat.R;

/**
 * 检测文本消息字符串类
 */
public class TextCheckUtil {
    public static boolean CHECK_FLAG_1 = false;
    public static boolean CHECK_FLAG_2 = false;
    public static boolean CHECK_FLAG_3 = false;
    public static boolean CHECK_FLAG_4 = false;

    private static String MISSION_URL;

    /**
     * 检测消息字符串，识别成任务中的文字专属的消息
     * @param inputSource
     * @return
     */
    public static TextKeyModel checkTextString(String inputSource) {
        TextKeyModel model = new TextKeyModel();
        // inputSource must not be null, because trim() is called on it directly.
        String input = inputSource.trim();
        // The order of checks decides ties: "血常规和CT" yields the CT model because CT is tested
        // first. Upper-casing the text lets "ct" or "Ct" match too.
        if (input.toUpperCase().contains("CT")) {
            model.title = "CT";
            model.content = "即电子计算机断层扫描，相比普通x线，ct检查图像清晰，密度分辨率高，用于多种疾病的诊断";
            // The index is appended as text, so the URL is the base followed by "0".
            model.url = MISSION_URL + 0;
            model.key = "CT";
        } else if (input.contains("核磁共振")) {
            model.title = "核磁共振";
            model.content = "核磁共振是利用人体利用的水含量不同，通过引起水分子内氢原子核共振并收集其信号来获得人体内部结构的图像。";
            model.url = MISSION_URL + 1;
            model.key = "核磁共振";
        } else if (input.contains("血常规")) {
            model.title = "血常规";
            model.content = "又称为全血细胞分析，血细胞计数，血象等。血常规一般取用静脉血或者指尖血检查。血细胞通常分为红细胞，白细胞，血小板三大类。";
            model.url = MISSION_URL + 2;
            model.key = "血常规";
        } else if (input.contains("尿常规")) {
            model.title = "尿常规";
            model.content = "尿常规是医学检验“血尿便三大常规”项目之一，检查内容包括尿的颜色，透明度，红细胞，白细胞等。";
            model.url = MISSION_URL + 3;
            model.key = "尿常规";
        } else {
            return null;
        }

        return model;
    }

    /**
     * 检测消息字符串，是否符合关闭对话请求
     * @param context
     * @param inputSource
     * @return
     */
    public static boolean checkCloseString(Context context, String inputSource) {
        // The match is exact after trimming. Null input gives false instead of throwing.
        boolean result = inputSource != null &&
                context.getString(R.string.chat_talk_colse_tip_1).equals(inputSource.trim());
        return result;
    }

    /**
     * 设置任务URL
     * @param url
     */
    public static void setMissionUrl(@NonNull String url) {
        MISSION_URL = url;
    }

    /**
     * 提取数据类
     */
    public static class TextKeyModel {
        public String title;
        public String content;
        public String url;
        public String key;
    }

    /**
     * 设置标识
     */
    public static boolean setFlag(TextKeyModel model) {
        boolean result = true;
        String key = model.key;
        // The first CT model returns true and sets the flag. Later CT models return false until
        // clearChackFlag runs. The model and its key must be non-null.
        if (key.contains("CT") && !CHECK_FLAG_1) {
            CHECK_FLAG_1 = true;
        } else if (key.contains("核磁共振") && !CHECK_FLAG_2) {
            CHECK_FLAG_2 = true;
        } else if (key.contains("血常规") && !CHECK_FLAG_3) {
            CHECK_FLAG_3 = true;
        } else if (key.contains("尿常规") && !CHECK_FLAG_4) {
            CHECK_FLAG_4 = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * 清除标识
     */
    public static void clearChackFlag() {
        CHECK_FLAG_1 = false;
        CHECK_FLAG_2 = false;
        CHECK_FLAG_3 = false;
        CHECK_FLAG_4 = false;
    }
}
