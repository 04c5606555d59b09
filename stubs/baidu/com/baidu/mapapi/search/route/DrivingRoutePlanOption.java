/*
 * Stand-in for the Baidu Map SDK (v3.x), which can't be had here: a driving route to plan.
 */
package com.baidu.mapapi.search.route;

public final class DrivingRoutePlanOption {

    PlanNode from;
    PlanNode to;

    public DrivingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public DrivingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }
}
