package zj.health.patient.event;

/**
 * A level of the medicine classes was left.
 */
public class MedicineDetachEvent {
}
