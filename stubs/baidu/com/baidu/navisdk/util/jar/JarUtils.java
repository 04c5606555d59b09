/*
 * Stand-in for an internal of the Baidu Navigation SDK, which can't be had here; only the SDK's
 * own point-picking subview (com.baidu.navisdk.ui.routeguide.subview) uses it.
 * The SDK's resources, which here are the app's own: inflate remembers the activity's.
 */
package com.baidu.navisdk.util.jar;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public final class JarUtils {

    private static Resources resources;

    private JarUtils() {
    }

    public static View inflate(Activity activity, int layout, ViewGroup root) {
        resources = activity.getResources();
        return activity.getLayoutInflater().inflate(layout, root);
    }

    public static Resources getResources() {
        return resources;
    }
}
