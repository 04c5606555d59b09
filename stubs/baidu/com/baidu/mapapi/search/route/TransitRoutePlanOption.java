/*
 * Stand-in for the Baidu Map SDK (v3.x), which can't be had here: a transit route to plan, in a
 * city.
 */
package com.baidu.mapapi.search.route;

public final class TransitRoutePlanOption {

    PlanNode from;
    PlanNode to;
    String city;

    public TransitRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public TransitRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }

    public TransitRoutePlanOption city(String city) {
        this.city = city;
        return this;
    }
}
