package zj.health.patient;

import com.squareup.otto.Bus;

/**
 * The one event bus of the app.
 */
public final class BusProvider {

    private static final Bus BUS = new Bus();

    private BusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }

    /**
     * Returns the same instance as getInstance, so either name reaches the one bus.
     */
    public static Bus getBus() {
        return BUS;
    }
}
