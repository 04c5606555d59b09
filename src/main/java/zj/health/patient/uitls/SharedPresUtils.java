/*
 * Reads and writes three profile values in the private preferences file symptom_info. The keys are
 * symptom_first_in, symptom_sex and symptom_age. Getters return defaults when a key is unset:
 * true, true and "20". Setters use commit, so each write is finished before the method returns.
 */
package zj.health.patient.uitls;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPresUtils {
    /**
     * 是否是第一次启动
     *
     * @return 是否第一个启动
     */
    public static boolean isFirstIn(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("symptom_info", Activity.MODE_PRIVATE);
        // Defaults to true, so it reports a first start until setFirstIn(false) has been stored.
        return sharedPreferences.getBoolean("symptom_first_in", true);
    }

    /**
     * 判断性别
     *
     * @return boolean
     */
    public static boolean isSex(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("symptom_info", Activity.MODE_PRIVATE);
        // Returns the flag stored by setSex, or true when nothing has been stored yet.
        return sharedPreferences.getBoolean("symptom_sex", true);
    }

    /**
     * 获取年龄
     *
     * @return 年龄
     */
    public static String getAge(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("symptom_info", Activity.MODE_PRIVATE);
        // The age is stored as text; "20" is returned until setAge runs.
        return sharedPreferences.getString("symptom_age", "20");
    }

    /**
     * 设置是否是第一次启动
     */
    public static void setFirstIn(Context context, boolean isIn) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("symptom_info", Activity.MODE_PRIVATE);
        // A synchronous commit makes the next isFirstIn call see the new value right away.
        sharedPreferences.edit().putBoolean("symptom_first_in", isIn).commit();
    }

    /**
     * 设置性别
     */
    public static void setSex(Context context, boolean isMale) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("symptom_info", Activity.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("symptom_sex", isMale).commit();
    }

    /**
     * 设置年龄
     */
    public static void setAge(Context context, String age) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("symptom_info", Activity.MODE_PRIVATE);
        sharedPreferences.edit().putString("symptom_age", age).commit();
    }
}
