/*
 * Stand-in for the Baidu Map SDK (v3.x), which can't be had here: a route, its ends and its steps.
 */
package com.baidu.mapapi.search.core;

import java.util.ArrayList;
import java.util.List;

public class RouteLine<T extends RouteStep> {

    private final List<T> steps = new ArrayList<>();
    private RouteNode starting;
    private RouteNode terminal;

    public void setEnds(RouteNode starting, RouteNode terminal) {
        this.starting = starting;
        this.terminal = terminal;
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public List<T> getAllStep() {
        return steps;
    }
}
