/*
 * Stores up to three top-banner entries in the "pictrue_config" SharedPreferences file and
 * rebuilds pager items from them. saveTopConfig blanks all nine keys, then writes the image URL,
 * title and article link for JSON array positions 0 to 2. loadTopItems clears the SparseArray and
 * fills it slot by slot. When the first stored image URL is empty, every slot gets a bundled
 * drawable and a formatted hospital title instead of stored data.
 */
package zj.health.patient;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.SparseArray;

import com.baidu.navisdk.R;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.adapter.HomePagerAdapter.HomePagerItem;

/**
 * 类描述 首页配置文件
 */
public class HomePageConfig {
	public static final String PREFS_NAME = "pictrue_config";
	public static final String TOP_PIC_1 = "top_pic_1";
	public static final String TOP_TEXT_1 = "top_text_1";
	public static final String TOP_ARTICLE_1 = "top_article_1";
	public static final String TOP_PIC_2 = "top_pic_2";
	public static final String TOP_TEXT_2 = "top_text_2";
	public static final String TOP_ARTICLE_2 = "top_articlet_2";
	public static final String TOP_PIC_3 = "top_pic_3";
	public static final String TOP_TEXT_3 = "top_text_3";
	public static final String TOP_ARTICLE_3 = "top_article_3";

	/**
	 * A null context or array leaves the stored config untouched. An empty array still blanks
	 * every slot, through clearTopConfig.
	 */
	public static void saveTopConfig(Context context, JSONArray result) {

		if (result == null || context == null) {
			return;
		}

		// clearTopConfig commits its own edit first, so slots absent from the new array end up
		// empty rather than stale. For example, a two-element array leaves slot 3's keys blank.
		clearTopConfig(context);
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
				0);
		SharedPreferences.Editor editor = settings.edit();
		int length = result.length();
		JSONObject object;

		for (int i = 0; i < length; i++) {
			object = result.optJSONObject(i);
			// A non-object entry is skipped but keeps its index, so its slot stays blank. For
			// example, [obj, 5, obj] fills slots 1 and 3.
			if (object == null) {
				continue;
			}
			// Elements past index 2 match no case and are dropped.
			switch (i) {
			case 0:
				editor.putString(TOP_PIC_1, object.optString("imgurl"));
				editor.putString(TOP_TEXT_1, object.optString("title"));
				editor.putString(TOP_ARTICLE_1,
						object.optString("article_url"));
				break;
			case 1:
				editor.putString(TOP_PIC_2, object.optString("imgurl"));
				editor.putString(TOP_TEXT_2, object.optString("title"));
				editor.putString(TOP_ARTICLE_2,
						object.optString("article_url"));
				break;
			case 2:
				editor.putString(TOP_PIC_3, object.optString("imgurl"));
				editor.putString(TOP_TEXT_3, object.optString("title"));
				editor.putString(TOP_ARTICLE_3,
						object.optString("article_url"));
				break;
			}
		}

		editor.commit();
	}

	public static void loadTopItems(Context context,
			SparseArray<HomePagerItem> items) {

		if (context == null || items == null)
			return;

		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
				0);

		// Keys can be missing afterwards, so callers must not assume three entries.
		items.clear();
		loadTopItem(context, items, 0, settings);
		loadTopItem(context, items, 1, settings);
		loadTopItem(context, items, 2, settings);

	}

	private static void loadTopItem(Context context,
			SparseArray<HomePagerItem> items, int position,
			SharedPreferences preferences) {

		HomePagerItem item = new HomePagerItem();
		// All three URLs are read on each call because slot 1's URL decides whether every slot
		// uses defaults.
		String pic1 = preferences.getString(TOP_PIC_1, null);
		String pic2 = preferences.getString(TOP_PIC_2, null);
		String pic3 = preferences.getString(TOP_PIC_3, null);
		switch (position) {
            case 0:
                if (TextUtils.isEmpty(pic1)) {
                    // default config
                    item.imageRes = R.drawable.nsdk_drawable_rg_hud_turn_right_side;
                    item.title = context.getString(com.lanrelor.zj.eye.patient.R.string.head_text,
                            context.getString(com.lanrelor.zj.eye.patient.R.string.hospital_name));
                } else {
                    item.imageUrl = pic1;
                    item.title = preferences.getString(TOP_TEXT_1, null);
                    item.link = preferences.getString(TOP_ARTICLE_1, null);
                }

                items.put(0, item);

				break;
			case 1:
				// Defaults apply only when slot 1's URL is empty. If slot 1 has a URL but slot 2's
				// is empty, no item is added at key 1.
				if (TextUtils.isEmpty(pic1)) {
					// default config
					item.imageRes = R.drawable.nsdk_drawable_rg_hud_turn_right_side_ic;
					item.title = context.getString(com.lanrelor.zj.eye.patient.R.string.head_text,
                            context.getString(com.lanrelor.zj.eye.patient.R.string.hospital_name));

                    items.put(1, item);
				} else {
					if (!TextUtils.isEmpty(pic2)) {
						item.imageUrl = pic2;
						item.title = preferences.getString(TOP_TEXT_2, null);
						item.link = preferences.getString(TOP_ARTICLE_2, null);

                        items.put(1, item);
					}
				}

				break;
			case 2:
				if (TextUtils.isEmpty(pic1)) {
					// default config
					item.imageRes = R.drawable.nsdk_drawable_rg_hud_turn_right_side_main;
					item.title = context.getString(com.lanrelor.zj.eye.patient.R.string.head_text,
                            context.getString(com.lanrelor.zj.eye.patient.R.string.hospital_name));

                    items.put(2, item);
				} else {
					if (!TextUtils.isEmpty(pic3)) {
						item.imageUrl = pic3;
						item.title = preferences.getString(TOP_TEXT_3, null);
						item.link = preferences.getString(TOP_ARTICLE_3, null);

                        // Uses the current size as the key instead of 2, so keys stay contiguous.
                        // For example, URLs for slots 1 and 3 only give keys 0 and 1.
                        items.put(items.size(), item);
					}
				}

				break;

			default:
				break;
		}

	}

	/**
	 * Writes empty strings rather than removing keys. loadTopItem treats empty and missing alike
	 * through TextUtils.isEmpty.
	 */
	public static void clearTopConfig(Context context) {
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
				0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(TOP_PIC_1, "");
		editor.putString(TOP_TEXT_1, "");
		editor.putString(TOP_ARTICLE_1, "");
		editor.putString(TOP_PIC_2, "");
		editor.putString(TOP_TEXT_2, "");
		editor.putString(TOP_ARTICLE_2, "");
		editor.putString(TOP_PIC_3, "");
		editor.putString(TOP_TEXT_3, "");
		editor.putString(TOP_ARTICLE_3, "");
		editor.commit();
	}


}
