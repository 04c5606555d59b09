package zj.health.patient.event;

/**
 * A tapped row of a first-aid list, posted on the bus: its id and name.
 */
public class FristAidEvent {

    public final long id;
    public final String name;

    /**
     * Both values are final, set only by this constructor.
     */
    public FristAidEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
