/*
 * Public entry points for saving and restoring state. Activities and both fragment types go
 * through BundleFragmentActivityInjector with a Bundle, and views go through BundleViewInjector
 * with a Parcelable. Every call shares one static method cache keyed by class and action, so save
 * and restore lookups for the same class are stored as separate entries.
 */
package com.github.dalvora.icepick.bundle;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public class Bundles {

    /**
     * Passed to every injector, so a helper lookup made during one call is read back by later
     * calls for the same class and action.
     */
    private static final Map<BundleMethodKey, Method> methodCache =
            new LinkedHashMap<>();

    /**
     * The three save overloads differ only in the argument's static type, and each forwards to
     * saveObject. The restore overloads below mirror them through restoreObject.
     */
    public static <T extends Activity> void save(T activity, Bundle outState) {
        saveObject(activity, outState);
    }

    public static <T extends Fragment> void save(T fragment, Bundle outState) {
        saveObject(fragment, outState);
    }

    public static <T extends android.support.v4.app.Fragment> void save(T fragment,
            Bundle outState) {
        saveObject(fragment, outState);
    }

    /**
     * Returns the Parcelable the helper produces, or the one passed in when no class in the view's
     * chain has a helper.
     */
    public static <T extends View> Parcelable saveView(T view, Parcelable parcelable) {
        return new BundleViewInjector(view, parcelable, Bundles.methodCache).invokeAction(
                BundleAction.SAVE);
    }

    private static void saveObject(Object object, Bundle outState) {
        new BundleFragmentActivityInjector(object, outState, Bundles.methodCache).invokeAction(
                BundleAction.SAVE);
    }

    public static <T extends Activity> void restore(T activity, Bundle savedInstanceState) {
        restoreObject(activity, savedInstanceState);
    }

    public static <T extends Fragment> void restore(T fragment, Bundle savedInstanceState) {
        restoreObject(fragment, savedInstanceState);
    }

    public static <T extends android.support.v4.app.Fragment> void restore(T fragment,
            Bundle savedInstanceState) {
        restoreObject(fragment, savedInstanceState);
    }

    private static void restoreObject(Object object, Bundle savedInstanceState) {
        new BundleFragmentActivityInjector(object, savedInstanceState,
                Bundles.methodCache).invokeAction(BundleAction.RESTORE);
    }

    public static <T extends View> Parcelable restoreView(T view, Parcelable parcelable) {
        return new BundleViewInjector(view, parcelable, Bundles.methodCache).invokeAction(
                BundleAction.RESTORE);
    }
}
