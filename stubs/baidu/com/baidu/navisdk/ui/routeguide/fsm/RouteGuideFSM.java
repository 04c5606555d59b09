/*
 * Stand-in for an internal of the Baidu Navigation SDK, which can't be had here; only the SDK's
 * own point-picking subview (com.baidu.navisdk.ui.routeguide.subview) uses it.
 * The guidance state machine: an event such as "[返回]按钮点击" leaves the current state for the guiding
 * state "BrowseMap".
 */
package com.baidu.navisdk.ui.routeguide.fsm;

public final class RouteGuideFSM {

    private static final RouteGuideFSM INSTANCE = new RouteGuideFSM();
    private String state = "BrowseMap";
    private String lastEvent;

    private RouteGuideFSM() {
    }

    public static RouteGuideFSM getInstance() {
        return INSTANCE;
    }

    public String getCurrentState() {
        return state;
    }

    public void run(String event) {
        lastEvent = event;
        state = "BrowseMap";
    }

}
