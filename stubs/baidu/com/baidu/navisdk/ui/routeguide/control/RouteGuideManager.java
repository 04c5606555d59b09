/*
 * Stand-in for an internal of the Baidu Navigation SDK, which can't be had here; only the SDK's
 * own point-picking subview (com.baidu.navisdk.ui.routeguide.subview) uses it.
 * The guidance screen: its controls hide themselves after a delay; the main view can be restored
 * and refreshed.
 */
package com.baidu.navisdk.ui.routeguide.control;

public final class RouteGuideManager {

    private static final RouteGuideManager INSTANCE = new RouteGuideManager();
    private int autoHideDelay;
    private int refreshes;
    private boolean mainViewShown = true;

    private RouteGuideManager() {
    }

    public static RouteGuideManager getInstance() {
        return INSTANCE;
    }

    public void cancelAutoHide() {
        autoHideDelay = 0;
    }

    public void startAutoHide(int delayMillis) {
        autoHideDelay = delayMillis;
    }

    public void restoreMainView() {
        mainViewShown = true;
    }

    public void refreshMainView() {
        refreshes++;
    }

}
