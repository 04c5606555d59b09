package zj.health.patient.model;

/**
 * A row of a list with several row layouts: type picks the layout.
 */
public class TypeModel {

    /**
     * Defaults to 0 until a subclass or caller sets it.
     */
    public int type;
}
