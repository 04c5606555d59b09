package zj.health.patient.event;

/**
 * A tapped row of a list, posted on the bus: its id and name.
 */
public class DepartEvent {

    public final long id;
    public final String name;

    /**
     * Both values are final, set only by this constructor.
     */
    public DepartEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
