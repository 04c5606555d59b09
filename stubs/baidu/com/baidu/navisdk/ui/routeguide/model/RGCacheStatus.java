/*
 * Stand-in for an internal of the Baidu Navigation SDK, which can't be had here; only the SDK's
 * own point-picking subview (com.baidu.navisdk.ui.routeguide.subview) uses it.
 * What a picked point is for: 1 a via point, 2 the end point.
 */
package com.baidu.navisdk.ui.routeguide.model;

public final class RGCacheStatus {

    public static int sPickPointType;

    private RGCacheStatus() {
    }
}
