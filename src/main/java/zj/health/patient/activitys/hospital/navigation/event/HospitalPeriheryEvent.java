/*
 * Carries either a status (success flag and code) or a list of ListItemHospitalPeriheryModel items
 * plus an int stored in type. Each constructor fills only its own fields, so the others keep Java
 * defaults (null, 0, false).
 */
package zj.health.patient.activitys.hospital.navigation.event;

import java.util.List;

import zj.health.patient.activitys.hospital.navigation.model.ListItemHospitalPeriheryModel;

public class HospitalPeriheryEvent {
    public List<ListItemHospitalPeriheryModel> models;
    public int type;
    public boolean success;
    public int code;

    public HospitalPeriheryEvent(boolean success, int code) {
        this.success = success;
        this.code = code;
    }

    public HospitalPeriheryEvent(List<ListItemHospitalPeriheryModel> models, int total) {
        this.models = models;
        this.type = total;
    }
}
