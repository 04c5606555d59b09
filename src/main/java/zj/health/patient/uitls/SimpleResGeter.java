package zj.health.patient.uitls;

import android.content.Context;

/**
 * Reads strings and string arrays from the app's resources.
 */
public final class SimpleResGeter {

    private SimpleResGeter() {
    }

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    /**
     * Throws Resources.NotFoundException when the id is not a string-array resource.
     */
    public static String[] getStringArray(Context context, int id) {
        return context.getResources().getStringArray(id);
    }
}
