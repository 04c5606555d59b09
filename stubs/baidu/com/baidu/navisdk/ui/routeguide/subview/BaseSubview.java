/*
 * Stand-in for an internal of the Baidu Navigation SDK, which can't be had here; only the SDK's
 * own point-picking subview (com.baidu.navisdk.ui.routeguide.subview) uses it.
 * A subview of the guidance screen, shown and hidden in turn.
 */
package com.baidu.navisdk.ui.routeguide.subview;

public abstract class BaseSubview {

    protected PickPointListener listener;
    private boolean shown;

    public final void show() {
        shown = true;
        onShow();
    }

    public final void hide() {
        shown = false;
        onHide();
    }

    protected void onShow() {
    }

    protected void onHide() {
    }
}
