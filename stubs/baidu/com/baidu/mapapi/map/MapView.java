/*
 * Stand-in for the Baidu Map SDK (v3.x), which can't be had here: the map's view. It draws
 * nothing; its BaiduMap keeps the overlays, markers, bubble and camera the app sets.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {

    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
    }

    public void setScaleControlPosition(Point position) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** A destroyed map drops what it held. */
    public void onDestroy() {
        map.clear();
    }
}
