/*
 * Stand-in for an internal of the Baidu Navigation SDK, which can't be had here; only the SDK's
 * own point-picking subview (com.baidu.navisdk.ui.routeguide.subview) uses it.
 * Something observed: it tells its observers of its events.
 */
package com.baidu.navisdk.comapi.base;

import com.baidu.navisdk.comapi.mapcontrol.BNMapObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BNSubject {

    private final List<BNMapObserver> observers = new CopyOnWriteArrayList<>();

    public void addObserver(BNMapObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void deleteObserver(BNMapObserver observer) {
        observers.remove(observer);
    }

    /** what 1: a map state change (arg1 263 confirms a pick); what 2: a touch (arg1 514 a tap, arg2 its MotionEvent). */
    public void notifyObservers(int what, int arg1, Object arg2) {
        for (BNMapObserver observer : observers) {
            observer.update(this, what, arg1, arg2);
        }
    }
}
