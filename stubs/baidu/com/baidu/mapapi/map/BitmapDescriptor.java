/*
 * Stand-in for the Baidu Map SDK (v3.x), which can't be had here: a marker or bubble picture,
 * made from a drawable resource or from a view (BitmapDescriptorFactory).
 */
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptor {

    /** The drawable resource, 0 for a picture of a view. */
    public final int resourceId;
    /** The view pictured, null for a resource. */
    public final View view;
    private boolean recycled;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }

    public void recycle() {
        // Only marks it recycled; the SDK frees the bitmap.
        recycled = true;
    }

    public boolean isRecycled() {
        return recycled;
    }
}
