/*
 * Carries an item id and its checked flag as public fields.
 */
package zj.health.patient.activitys.symptom.utils;

public class CheckEvent {
    public long id;
    public boolean checked;


    public CheckEvent(long id, boolean checked) {
        this.id = id;
        this.checked = checked;
    }
}
