/*
 * Stand-in for the Baidu Map SDK (v3.x), which can't be had here: one step of a route, from its
 * entrance to its exit, with its instructions and length in metres.
 */
package com.baidu.mapapi.search.core;

public class RouteStep {

    private RouteNode entrance;
    private RouteNode exit;
    private String instructions;
    private int distance;

    public void set(RouteNode entrance, RouteNode exit, String instructions, int distance) {
        this.entrance = entrance;
        this.exit = exit;
        this.instructions = instructions;
        this.distance = distance;
    }

    /** The SDK's own spelling. */
    public RouteNode getEntrace() {
        return entrance;
    }

    public RouteNode getExit() {
        return exit;
    }

    public String getInstructions() {
        return instructions;
    }

    public int getDistance() {
        return distance;
    }
}
