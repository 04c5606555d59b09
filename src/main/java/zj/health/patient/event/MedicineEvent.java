package zj.health.patient.event;

/**
 * A tapped medicine class: its id, relation id and name, and the list's flag (1 = it has
 * sub-classes).
 */
public class MedicineEvent {

    /**
     * There is no constructor: the poster sets each field, which defaults to 0 or null.
     */
    public long classId;
    public long relationId;
    public String name;
    public int flag;
}
