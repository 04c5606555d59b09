/*
 * Stand-in for an internal of the Baidu Navigation SDK, which can't be had here; only the SDK's
 * own point-picking subview (com.baidu.navisdk.ui.routeguide.subview) uses it.
 * The route plan: the node being picked.
 */
package com.baidu.navisdk.model;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;

public class RoutePlanModel {

    private final RoutePlanNode pointSelectNode = new RoutePlanNode();

    public RoutePlanNode getPointSelectNode() {
        return pointSelectNode;
    }
}
