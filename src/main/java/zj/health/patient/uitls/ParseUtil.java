package zj.health.patient.uitls;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Builds models from a JSON array through each model's (JSONObject) constructor.
 */
public final class ParseUtil {

    private ParseUtil() {
    }

    /**
     * Adds one model per object of the array to the list (a new one when list is null) and
     * returns the list; a null array adds nothing.
     */
    public static <T> ArrayList<T> parseList(ArrayList<T> list, JSONArray array, Class<T> type) {
        if (list == null) {
            list = new ArrayList<T>();
        }
        if (array != null) {
            try {
                for (int i = 0; i < array.length(); i++) {
                    // Each type needs a public constructor taking a JSONObject. On any failure,
                    // models added so far stay in the list passed in.
                    list.add(type.getConstructor(JSONObject.class).newInstance(array.getJSONObject(i)));
                }
            } catch (Exception e) {
                throw new IllegalArgumentException("cannot build " + type.getName(), e);
            }
        }
        return list;
    }
}
