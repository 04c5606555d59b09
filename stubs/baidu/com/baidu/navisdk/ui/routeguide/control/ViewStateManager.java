/*
 * Stand-in for an internal of the Baidu Navigation SDK, which can't be had here; only the SDK's
 * own point-picking subview (com.baidu.navisdk.ui.routeguide.subview) uses it.
 * The guidance screen's view state (3 guiding, 4 picking a point).
 */
package com.baidu.navisdk.ui.routeguide.control;

public final class ViewStateManager {

    private static final ViewStateManager INSTANCE = new ViewStateManager();
    private int state;

    private ViewStateManager() {
    }

    public static ViewStateManager getInstance() {
        return INSTANCE;
    }

    public void setState(int state) {
        this.state = state;
    }

}
