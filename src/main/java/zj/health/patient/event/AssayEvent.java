package zj.health.patient.event;

/**
 * A tapped row of a lab-test category list, posted on the bus: its id and name.
 */
public class AssayEvent {

    public final long classId;
    public final String className;

    /**
     * Both values are final, set only by this constructor.
     */
    public AssayEvent(long classId, String className) {
        this.classId = classId;
        this.className = className;
    }
}
