/*
 * Wraps one Baidu driving step as a list row. The int constructor instead makes a row with no step
 * and a caller-chosen type. Step rows always get type 0, and selected starts false.
 */
package zj.health.patient.activitys.hospital.navigation.model;

import com.baidu.mapapi.search.route.DrivingRouteLine;

import zj.health.patient.model.TypeModel;

public class ListItemMapLineDriveModel extends TypeModel {
    public DrivingRouteLine.DrivingStep drivingStep;
    public int type;
    public boolean selected = false;


    public ListItemMapLineDriveModel(int type) {
        this.type = type;
        drivingStep = null;
    }

    public ListItemMapLineDriveModel(DrivingRouteLine.DrivingStep drivingStep) {
        this.type = 0;
        this.drivingStep = drivingStep;
    }
}
