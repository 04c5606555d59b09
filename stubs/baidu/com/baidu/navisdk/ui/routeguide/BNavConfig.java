/*
 * Stand-in for an internal of the Baidu Navigation SDK, which can't be had here; only the SDK's
 * own point-picking subview (com.baidu.navisdk.ui.routeguide.subview) uses it.
 * The locate mode: 2 locates in 3D.
 */
package com.baidu.navisdk.ui.routeguide;

public final class BNavConfig {

    public static int pRGLocateMode;

    private BNavConfig() {
    }
}
