/*
 * Turns one JSON item of the floor and faculty list into a display row with text and a view type,
 * which getViewType reports to a multi-type list adapter.
 */
package zj.health.patient.activitys.hospital.navigation.model;

import org.json.JSONObject;

import zj.health.patient.MultiTypeViewTypeListener;
import zj.health.patient.model.TypeModel;

public class ListItemFloorFacultyModel extends TypeModel implements MultiTypeViewTypeListener {
    public String text;
    public int viewType;

    /**
     * Key precedence: build_name wins (type 0). Next, floor and faculty_name are joined by three
     * spaces, so "3F" and "Eye" give "3F   Eye" (type 1). Otherwise floor alone gives type 0 and
     * faculty_name alone gives type 1. With none of these keys, text stays null and viewType 0.
     */
    public ListItemFloorFacultyModel(JSONObject item) {
        if (item.has("build_name")) {
            this.viewType = 0;
            this.text = item.optString("build_name");
        } else {
            if (item.has("floor") && item.has("faculty_name")) {
                this.text = item.optString("floor") + "   " + item.optString("faculty_name");
                this.viewType = 1;
            } else if (item.has("floor")) {
                this.viewType = 0;
                this.text = item.optString("floor");
            } else if (item.has("faculty_name")) {
                this.viewType = 1;
                this.text = item.optString("faculty_name");
            }

        }

    }

    @Override
    public int getViewType() {
        return viewType;
    }
}
