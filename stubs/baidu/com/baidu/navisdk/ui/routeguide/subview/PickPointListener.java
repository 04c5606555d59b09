/*
 * Stand-in for an internal of the Baidu Navigation SDK, which can't be had here; only the SDK's
 * own point-picking subview (com.baidu.navisdk.ui.routeguide.subview) uses it.
 * Told when a point-picking subview closes.
 */
package com.baidu.navisdk.ui.routeguide.subview;

public interface PickPointListener {
}
