/*
 * Stand-in for an internal of the Baidu Navigation SDK, which can't be had here; only the SDK's
 * own point-picking subview (com.baidu.navisdk.ui.routeguide.subview) uses it.
 * Told of a map's events.
 */
package com.baidu.navisdk.comapi.mapcontrol;

import com.baidu.navisdk.comapi.base.BNSubject;

public interface BNMapObserver {

    void update(BNSubject subject, int what, int arg1, Object arg2);
}
