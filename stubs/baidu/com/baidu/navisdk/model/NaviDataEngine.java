/*
 * Stand-in for an internal of the Baidu Navigation SDK, which can't be had here; only the SDK's
 * own point-picking subview (com.baidu.navisdk.ui.routeguide.subview) uses it.
 * The SDK's models, by name.
 */
package com.baidu.navisdk.model;

import java.util.HashMap;
import java.util.Map;

public final class NaviDataEngine {

    private static final NaviDataEngine INSTANCE = new NaviDataEngine();
    private final Map<String, Object> models = new HashMap<>();

    private NaviDataEngine() {
        models.put("RoutePlanModel", new RoutePlanModel());
    }

    public static NaviDataEngine getInstance() {
        return INSTANCE;
    }

    public Object getModel(String name) {
        return models.get(name);
    }
}
