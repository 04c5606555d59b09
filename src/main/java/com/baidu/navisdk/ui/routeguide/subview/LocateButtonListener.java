/*
 * Handles clicks on a locate button. Each click restarts the route-guide auto-hide timer. If the
 * guidance state machine is in the SpaceSearch state, the click runs the subview's space-search
 * locate; otherwise it runs a 3D or 2D locate, chosen by the configured locate mode.
 */
package com.baidu.navisdk.ui.routeguide.subview;

import android.content.Context;
import android.view.View;

import com.baidu.navisdk.ui.routeguide.BNavConfig;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideManager;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;

/*package*/ class LocateButtonListener implements View.OnClickListener {

  /*package*/ final PickPointSubview pickPoint;
  /*package*/ final Context context;

  /*package*/ LocateButtonListener(PickPointSubview pickPoint, Context context) {

    this.pickPoint = pickPoint;
    this.context = context;
  }

  @Override
  public void onClick(View v) {
    // Cancelling before starting means each click restarts the 5000 countdown instead of leaving
    // an earlier one running.
    RouteGuideManager.getInstance().cancelAutoHide();
    RouteGuideManager.getInstance().startAutoHide(5000);
    if (!"SpaceSearch".equals(RouteGuideFSM.getInstance().getCurrentState())) {
      if (BNavConfig.pRGLocateMode == 2) {
        pickPoint.locate3D(context);
      } else {
        pickPoint.locate2D(context);
      }
    } else {
      pickPoint.handleSpaceSearchLocate();
    }
  }
}
