/*
 * Stand-in for the Baidu Map SDK's route planner (v3.x), which can't be had here. It has no road
 * data: a route runs in a straight line between its two ends, cut into steps (walking legs of
 * 500 m, driving legs of 2 km, at most 10 steps; transit: a walk to a stop, one ride, a walk
 * from the stop), each with its entrance, exit, length and an instruction such as
 * "从起点向东北步行500米". Ends closer than 10 m are too near for any route; a bus needs at least
 * 1 km, a city to search in, and ends in one city (less than 100 km apart). Like the SDK, it answers
 * on the main thread, after the call.
 */
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.VehicleInfo;

import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

/**
 * Plans each route on the device from its two ends alone, with no network request, unlike the SDK,
 * which asks Baidu's online route service. Each search runs check first, which throws
 * IllegalArgumentException on a missing end before anything is posted. It then fills the result
 * with legs or, for transit, three transitStep calls, and hands it to answer. answer posts it to
 * the main looper, or returns false without posting when no listener is set.
 */
public class RoutePlanSearch {

    static final double TOO_NEAR = 10;
    static final double BUS_MIN = 1000;
    static final double CITY_SPAN = 100000;
    static final int MAX_STEPS = 10;
    static final String BUS_LINE = "公交直达线";
    private static final String[] HEADINGS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        final WalkingRouteResult result = new WalkingRouteResult();
        result.error = check(option.from, option.to);
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            WalkingRouteLine line = new WalkingRouteLine();
            legs(line.getAllStep(), option.from.getLocation(), option.to.getLocation(), 500, "步行", WalkingRouteLine.WalkingStep::new);
            line.setEnds(new RouteNode(option.from.getLocation()), new RouteNode(option.to.getLocation()));
            result.getRouteLines().add(line);
        }
        return answer(() -> listener.onGetWalkingRouteResult(result));
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        final DrivingRouteResult result = new DrivingRouteResult();
        result.error = check(option.from, option.to);
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            DrivingRouteLine line = new DrivingRouteLine();
            legs(line.getAllStep(), option.from.getLocation(), option.to.getLocation(), 2000, "行驶", DrivingRouteLine.DrivingStep::new);
            line.setEnds(new RouteNode(option.from.getLocation()), new RouteNode(option.to.getLocation()));
            result.getRouteLines().add(line);
        }
        return answer(() -> listener.onGetDrivingRouteResult(result));
    }

    public boolean transitSearch(TransitRoutePlanOption option) {
        final TransitRouteResult result = new TransitRouteResult();
        result.error = check(option.from, option.to);
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            LatLng from = option.from.getLocation();
            LatLng to = option.to.getLocation();
            double total = distance(from, to);
            if (option.city == null || option.city.isEmpty()) {
                result.error = SearchResult.ERRORNO.NOT_SUPPORT_BUS;
            } else if (total > CITY_SPAN) {
                result.error = SearchResult.ERRORNO.NOT_SUPPORT_BUS_2CITY;
            } else if (total < BUS_MIN) {
                result.error = SearchResult.ERRORNO.ST_EN_TOO_NEAR;
            } else {
                // Walk the first and last tenth, ride between.
                TransitRouteLine line = new TransitRouteLine();
                LatLng board = along(from, to, 0.1);
                LatLng alight = along(from, to, 0.9);
                String heading = heading(from, to);
                line.getAllStep().add(transitStep(from, "从起点向" + heading + "步行" + length(total * 0.1) + "到达上车站", null));
                line.getAllStep().add(transitStep(board, "乘坐" + BUS_LINE + "，向" + heading + "行驶" + length(total * 0.8), new VehicleInfo(BUS_LINE)));
                line.getAllStep().add(transitStep(alight, "下车后向" + heading + "步行" + length(total * 0.1) + "到达终点", null));
                line.setEnds(new RouteNode(from), new RouteNode(to));
                result.getRouteLines().add(line);
            }
        }
        return answer(() -> listener.onGetTransitRouteResult(result));
    }

    private boolean answer(Runnable delivery) {
        if (listener == null) {
            return false;
        }
        handler.post(delivery);
        return true;
    }

    private static SearchResult.ERRORNO check(PlanNode from, PlanNode to) {
        if (from == null || to == null || from.getLocation() == null || to.getLocation() == null) {
            throw new IllegalArgumentException("start or end node can not be null");
        }
        return distance(from.getLocation(), to.getLocation()) < TOO_NEAR
                ? SearchResult.ERRORNO.ST_EN_TOO_NEAR : SearchResult.ERRORNO.NO_ERROR;
    }

    /** Full legs of legLength metres and a last, shorter one (even legs past MAX_STEPS). */
    private static <T extends RouteStep> void legs(List<T> steps, LatLng from, LatLng to, double legLength, String verb, Supplier<T> newStep) {
        double total = distance(from, to);
        int count = (int) Math.ceil(total / legLength);
        if (count > MAX_STEPS) {
            count = MAX_STEPS;
            legLength = total / count;
        }
        String heading = heading(from, to);
        for (int i = 0; i < count; i++) {
            double start = i * legLength;
            double end = i == count - 1 ? total : start + legLength;
            String text = (i == 0 ? "从起点向" : "继续向") + heading + verb + length(end - start) + (i == count - 1 ? "到达终点" : "");
            T step = newStep.get();
            step.set(new RouteNode(along(from, to, start / total)), text);
            steps.add(step);
        }
    }

    private static TransitRouteLine.TransitStep transitStep(LatLng from, String text, VehicleInfo vehicle) {
        TransitRouteLine.TransitStep step = new TransitRouteLine.TransitStep();
        step.set(new RouteNode(from), text);
        step.setVehicle(vehicle == null ? TransitRouteLine.TransitStep.TransitRouteStepType.WAKLING
                : TransitRouteLine.TransitStep.TransitRouteStepType.BUSLINE, vehicle);
        return step;
    }

    static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static LatLng along(LatLng from, LatLng to, double fraction) {
        return new LatLng(from.latitude + (to.latitude - from.latitude) * fraction,
                from.longitude + (to.longitude - from.longitude) * fraction);
    }

    /** One of eight compass headings, north up. */
    private static String heading(LatLng from, LatLng to) {
        double east = (to.longitude - from.longitude) * Math.cos(Math.toRadians((from.latitude + to.latitude) / 2));
        double north = to.latitude - from.latitude;
        double degrees = Math.toDegrees(Math.atan2(east, north));
        return HEADINGS[(int) Math.floorMod(Math.round(degrees / 45), 8)];
    }

    private static String length(double metres) {
        return metres < 1000 ? Math.round(metres) + "米" : String.format(Locale.ROOT, "%.1f公里", metres / 1000);
    }
}
