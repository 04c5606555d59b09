/*
 * Stand-in for the Baidu Map SDK (v3.x), which can't be had here: the bubble over a point of the
 * map. performClick stands for a tap on it.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }

    private final BitmapDescriptor picture;
    private final LatLng position;
    private final OnInfoWindowClickListener listener;

    public InfoWindow(BitmapDescriptor picture, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        // yOffset is dropped here; the SDK shifts the bubble vertically by it.
        this.picture = picture;
        this.position = position;
        this.listener = listener;
    }

    public BitmapDescriptor getBitmapDescriptor() {
        return picture;
    }

    public LatLng getPosition() {
        return position;
    }

    public void performClick() {
        if (listener != null) {
            listener.onInfoWindowClick();
        }
    }
}
