package zj.health.patient.uitls;

/**
 * Number parsing for values kept as text.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /** The integer the text holds, 0 when it holds none. */
    public static int toInt(String text) {
        try {
            // Surrounding spaces are allowed, so " 42 " gives 42. Null, non-numbers and values
            // beyond int range give 0.
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
