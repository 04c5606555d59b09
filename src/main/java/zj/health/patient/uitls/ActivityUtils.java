/*
 * Starts an activity by class, reusing any existing instance in the task.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.content.Intent;

public final class ActivityUtils {
    public static void startActivity(Context context, Class<?> clazz) {
        startActivity(context, clazz, null);
    }

    /**
     * The listener runs before startActivity so that any extras it adds travel with the intent.
     */
    public static void startActivity(Context context, Class<?> clazz, OnIntentPutListener listener) {
        Intent intent = new Intent(context, clazz);
        // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing instance of the
        // target and delivers the intent to that instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (listener != null) {
            listener.onIntentPut(intent);
        }
        context.startActivity(intent);
    }

    public interface OnIntentPutListener {
        void onIntentPut(Intent intent);
    }
}
