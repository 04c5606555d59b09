/*
 * Wraps one Baidu walking step as a list row. The int constructor instead makes a row with no step
 * and a caller-chosen type. Step rows always get type 0, and selected starts false.
 */
package zj.health.patient.activitys.hospital.navigation.model;

import com.baidu.mapapi.search.route.WalkingRouteLine;

import zj.health.patient.model.TypeModel;

public class ListItemMapLineWalkModel extends TypeModel {
    public WalkingRouteLine.WalkingStep walkingStep;
    public int type;
    public boolean selected = false;


    public ListItemMapLineWalkModel(int type) {
        this.type = type;
        walkingStep = null;
    }

    public ListItemMapLineWalkModel(WalkingRouteLine.WalkingStep walkingStep) {
        this.type = 0;
        this.walkingStep = walkingStep;
    }
}
