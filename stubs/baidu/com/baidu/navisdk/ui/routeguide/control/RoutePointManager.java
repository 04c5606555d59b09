/*
 * Stand-in for an internal of the Baidu Navigation SDK, which can't be had here; only the SDK's
 * own point-picking subview (com.baidu.navisdk.ui.routeguide.subview) uses it.
 * The via points and the end point of the route being guided.
 */
package com.baidu.navisdk.ui.routeguide.control;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public final class RoutePointManager {

    private static final RoutePointManager INSTANCE = new RoutePointManager();
    private final List<GeoPoint> viaPoints = new ArrayList<>();
    private GeoPoint endPoint;

    private RoutePointManager() {
    }

    public static RoutePointManager getInstance() {
        return INSTANCE;
    }

    public void addViaPoint(GeoPoint point) {
        viaPoints.add(point);
    }

    public void replaceEndPoint(GeoPoint point) {
        endPoint = point;
    }

}
