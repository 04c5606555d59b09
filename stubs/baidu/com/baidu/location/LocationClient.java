/*
 * Stand-in for the Baidu Location SDK's client, which can't be had here. There is no device to
 * locate: the position is the fix set with setFix (none at first). A started client hands its
 * listeners the fix on start, on requestLocation and whenever a new fix is set, on the main
 * thread, after the call.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    private static final List<LocationClient> STARTED = new CopyOnWriteArrayList<>();
    private static BDLocation fix;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {
    }

    /** The device's position from now on; null for none. Started clients receive it. */
    public static void setFix(BDLocation location) {
        fix = location;
        for (LocationClient client : STARTED) {
            client.deliver();
        }
    }

    /**
     * The option is ignored here; the SDK applies it, such as the scan span for repeated fixes.
     */
    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (!STARTED.contains(this)) {
            STARTED.add(this);
            deliver();
        }
    }

    public void stop() {
        STARTED.remove(this);
    }

    public boolean isStarted() {
        return STARTED.contains(this);
    }

    /** 0 when a fix is on its way, 1 when the client isn't started. */
    public int requestLocation() {
        if (!isStarted()) {
            return 1;
        }
        deliver();
        return 0;
    }

    private void deliver() {
        final BDLocation location = fix;
        if (location == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isStarted()) {
                    for (BDLocationListener listener : listeners) {
                        listener.onReceiveLocation(location);
                    }
                }
            }
        });
    }
}
