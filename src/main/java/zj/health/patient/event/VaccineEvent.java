package zj.health.patient.event;

/**
 * A tapped row of the vaccine list, posted on the bus: its id and name.
 */
public class VaccineEvent {

    public final long id;
    public final String name;

    /**
     * Both values are final, set only by this constructor.
     */
    public VaccineEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
