/*
 * Stand-in for the Baidu Map SDK (v3.x), which can't be had here: a planned transit route.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.core.VehicleInfo;

public class TransitRouteLine extends RouteLine<TransitRouteLine.TransitStep> {

    public static class TransitStep extends RouteStep {

        /** The SDK's own spellings. */
        public enum TransitRouteStepType {
            BUSLINE, SUBWAY, WAKLING
        }

        private TransitRouteStepType stepType = TransitRouteStepType.WAKLING;
        private VehicleInfo vehicleInfo;

        public void setVehicle(TransitRouteStepType stepType, VehicleInfo vehicleInfo) {
            this.stepType = stepType;
            this.vehicleInfo = vehicleInfo;
        }

        public TransitRouteStepType getStepType() {
            return stepType;
        }

        /** The line ridden, null on foot. */
        public VehicleInfo getVehicleInfo() {
            return vehicleInfo;
        }
    }
}
