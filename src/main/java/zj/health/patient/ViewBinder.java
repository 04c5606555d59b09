package zj.health.patient;

/**
 * The same facade as {@link BK}, under the name some adapters use.
 */
public final class ViewBinder extends BK {
}
