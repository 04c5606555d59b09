/*
 * Stand-in for an internal of the Baidu Navigation SDK, which can't be had here; only the SDK's
 * own point-picking subview (com.baidu.navisdk.ui.routeguide.subview) uses it.
 * A node of a route plan and where it came from (4: picked on the map).
 */
package com.baidu.navisdk.model.datastruct;

public class RoutePlanNode {

    private int from;

    public void setFrom(int from) {
        this.from = from;
    }

}
