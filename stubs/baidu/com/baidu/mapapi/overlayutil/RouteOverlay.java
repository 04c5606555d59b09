/*
 * Stand-in for the route overlays of Baidu's map demo (overlayutil), which can't be had here: a
 * start marker, one marker at the entrance of each step and a terminal marker. A tap on a step's
 * marker goes to onRouteNodeClick with the step's index.
 */
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.ArrayList;
import java.util.List;

abstract class RouteOverlay extends OverlayManager {

    private RouteLine<? extends RouteStep> route;

    RouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    void setRoute(RouteLine<? extends RouteStep> route) {
        this.route = route;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<>();
        if (route == null) {
            return options;
        }
        options.add(new MarkerOptions().position(route.getStarting().getLocation()).icon(getStartMarker()).zIndex(10));
        for (RouteStep step : route.getAllStep()) {
            options.add(new MarkerOptions().position(step.getEntrace().getLocation()).title(step.getInstructions()));
        }
        options.add(new MarkerOptions().position(route.getTerminal().getLocation()).icon(getTerminalMarker()).zIndex(10));
        return options;
    }

    public BitmapDescriptor getStartMarker() {
        return null;
    }

    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    /** A tap on the marker of step i; true when handled. */
    public boolean onRouteNodeClick(int i) {
        return false;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // The step markers follow the start marker.
        int index = mOverlayList.indexOf(marker) - 1;
        // Finds the step by list position; the demo reads an index kept in the marker's extra
        // info.
        return index >= 0 && index < route.getAllStep().size() && onRouteNodeClick(index);
    }
}
