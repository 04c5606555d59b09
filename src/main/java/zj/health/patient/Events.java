package zj.health.patient;

/**
 * Events of the app core.
 */
public final class Events {

    /**
     * The home banner's config was loaded from the server and saved.
     */
    public static class HeaderSuccessEvent {
    }
}
