/*
 * Stand-in for an internal of the Baidu Navigation SDK, which can't be had here; only the SDK's
 * own point-picking subview (com.baidu.navisdk.ui.routeguide.subview) uses it.
 * The locate button's subview: it locates the map in 2D or 3D (BNavConfig.pRGLocateMode 2), or,
 * while a space search runs, hands the search back to guiding.
 */
package com.baidu.navisdk.ui.routeguide.subview;

import android.content.Context;

import com.baidu.navisdk.ui.routeguide.BNavConfig;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;

public class PickPointSubview extends BaseSubview {

    public void locate3D(Context context) {
        BNavConfig.pRGLocateMode = 2;
    }

    public void locate2D(Context context) {
        BNavConfig.pRGLocateMode = 1;
    }

    public void handleSpaceSearchLocate() {
        RouteGuideFSM.getInstance().run("[定位]按钮点击");
    }
}
