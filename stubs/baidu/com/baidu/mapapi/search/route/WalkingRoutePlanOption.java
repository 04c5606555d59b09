/*
 * Stand-in for the Baidu Map SDK (v3.x), which can't be had here: a walking route to plan.
 */
package com.baidu.mapapi.search.route;

public final class WalkingRoutePlanOption {

    PlanNode from;
    PlanNode to;

    public WalkingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public WalkingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }
}
