/*
 * Wraps one Baidu transit step as a list row. The int constructor instead makes a row with no step
 * and a caller-chosen type. Step rows always get type 0, and selected starts false.
 */
package zj.health.patient.activitys.hospital.navigation.model;

import com.baidu.mapapi.search.route.TransitRouteLine;

import zj.health.patient.model.TypeModel;

public class ListItemMapLineBusModel extends TypeModel {
    public TransitRouteLine.TransitStep transitStep;
    public int type;
    public boolean selected = false;


    public ListItemMapLineBusModel(int type) {
        this.type = type;
        transitStep = null;
    }

    public ListItemMapLineBusModel(TransitRouteLine.TransitStep transitStep) {
        this.type = 0;
        this.transitStep = transitStep;
    }
}
