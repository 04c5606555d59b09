/*
 * Shows short or long toasts from strings or string resources. All overloads end in show(context,
 * msg, length), which does nothing for a null context and always uses the application context.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.widget.Toast;

public final class Toaster {
    /**
     * The resource id overloads check context before resolving the string, since getString needs a
     * context.
     */
    public static void show(Context context, int resId) {
        if (context != null) {
            show(context, context.getApplicationContext().getString(resId), Toast.LENGTH_SHORT);
        }
    }

    public static void show(Context mContext, String res) {
        show(mContext, res, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String resName) {
        show(context, resName, Toast.LENGTH_LONG);
    }

    public static void showLong(Context context, int resId) {
        if (context != null) {
            show(context, context.getApplicationContext().getString(resId), Toast.LENGTH_LONG);
        }
    }

    public static void show(Context context, String msg, int length) {
        if (context != null) {
            // Using the application context keeps the toast from holding on to the caller.
            Toast toast = Toast.makeText(context.getApplicationContext(), msg, length);
            toast.show();
        }
    }
}
