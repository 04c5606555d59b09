package com.dalleren.android.zxingfragmentlib.common;

import android.os.Build;
import android.util.Log;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * Picks the implementation of an interface for the running platform: the newest one added (by
 * class name, so classes for newer platforms are only loaded there) whose minimum SDK level the
 * device reaches, else the default.
 */
public abstract class PlatformSupportManager<T> {

    private static final String TAG = PlatformSupportManager.class.getSimpleName();

    private final Class<T> managedInterface;
    private final T defaultImplementation;
    /**
     * Highest minimum SDK first, so build tries the newest implementation first. Adding the same
     * level twice replaces the earlier class.
     */
    private final Map<Integer, String> implementations = new TreeMap<>(Collections.reverseOrder());

    protected PlatformSupportManager(Class<T> managedInterface, T defaultImplementation) {
        this.managedInterface = managedInterface;
        this.defaultImplementation = defaultImplementation;
    }

    protected final void add(int minVersion, String className) {
        implementations.put(minVersion, className);
    }

    public final T build() {
        for (Map.Entry<Integer, String> entry : implementations.entrySet()) {
            if (Build.VERSION.SDK_INT >= entry.getKey()) {
                try {
                    // The class must implement the interface and have a public no-argument
                    // constructor.
                    return Class.forName(entry.getValue()).asSubclass(managedInterface).getConstructor().newInstance();
                } catch (ReflectiveOperationException | ClassCastException e) {
                    // On failure, log and fall through to the next lower entry.
                    Log.w(TAG, "cannot use " + entry.getValue(), e);
                }
            }
        }
        // The same default instance is returned from every build that finds no usable entry.
        return defaultImplementation;
    }
}
