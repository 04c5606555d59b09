/*
 * Stand-in for the Baidu Map SDK (v3.x), which can't be had here: the line a transit step rides.
 */
package com.baidu.mapapi.search.core;

public class VehicleInfo {

    private final String title;

    public VehicleInfo(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
