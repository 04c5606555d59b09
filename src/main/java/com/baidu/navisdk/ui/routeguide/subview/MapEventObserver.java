/*
 * Relays map-controller notifications to a PickPointView. A point event of kind 514, marked as a
 * single click, passes its MotionEvent to the view's single-click handler. A map-state event of
 * kind 263 makes the view confirm its pick, and all other events are ignored.
 */
package com.baidu.navisdk.ui.routeguide.subview;

import android.view.MotionEvent;

import com.baidu.navisdk.comapi.base.BNSubject;
import com.baidu.navisdk.comapi.mapcontrol.BNMapObserver;

/**
 * 服务层观察者监听
 */
/*package*/ class MapEventObserver implements BNMapObserver {

  /*package*/ final PickPointView pickPoint;

  /*package*/ MapEventObserver(PickPointView pickPoint) {
    this.pickPoint = pickPoint;
  }

  @Override
  public void update(BNSubject subject, int what, int arg1, Object arg2) {
    if (2 == what) { //点事件
      switch (arg1) {
        case 514: // 单击
          // The cast is unchecked, so for this event arg2 must hold a MotionEvent or a
          // ClassCastException is thrown.
          MotionEvent e = (MotionEvent) arg2;
          PickPointView.dispatchSingleClick(pickPoint, e);
          break;
      }
    }

    if (1 == what) { //地图状态变化事件
      switch (arg1) {
        case 263:
          pickPoint.confirmPick();
          break;
      }
    }
  }
}
