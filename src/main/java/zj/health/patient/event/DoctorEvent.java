package zj.health.patient.event;

/**
 * A tapped doctor of a list, posted on the bus: its id and name.
 */
public class DoctorEvent {

    public final long id;
    public final String name;

    /**
     * Both values are final, set only by this constructor.
     */
    public DoctorEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
