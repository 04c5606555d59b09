/*
 * Carries an x and y integer position as public fields.
 */
package zj.health.patient.activitys.symptom.utils;

public class PositionEvent {
    public int x;
    public int y;

    public PositionEvent(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
