package zj.health.patient.uitls;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

/**
 * Loads a picture resource as a drawable of its own bitmap, and frees that bitmap again.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static BitmapDrawable loadDrawable(Context context, int resId) {
        // decodeResource gives null for a resource that is no bitmap, and the drawable then holds
        // none.
        return new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), resId));
    }

    /** Frees the drawable's bitmap; null and already freed ones are left alone. */
    public static void recycle(BitmapDrawable drawable) {
        // These checks make a second call, or one on an empty drawable, a no-op. A recycled bitmap
        // must not be drawn again.
        if (drawable != null && drawable.getBitmap() != null && !drawable.getBitmap().isRecycled()) {
            drawable.getBitmap().recycle();
        }
    }
}
