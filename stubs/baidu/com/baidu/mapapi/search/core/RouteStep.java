/*
 * Stand-in for the Baidu Map SDK (v3.x), which can't be had here: one step of a route, its
 * entrance and its instructions.
 */
package com.baidu.mapapi.search.core;

public class RouteStep {

    private RouteNode entrance;
    private String instructions;

    public void set(RouteNode entrance, String instructions) {
        this.entrance = entrance;
        this.instructions = instructions;
    }

    /** The SDK's own spelling. */
    public RouteNode getEntrace() {
        return entrance;
    }

    public String getInstructions() {
        return instructions;
    }
}
