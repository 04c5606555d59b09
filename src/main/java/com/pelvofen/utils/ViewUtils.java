package com.pelvofen.utils;

import android.view.View;

/**
 * The maker's view helpers under the names the map screens use; the same as
 * {@link zj.health.patient.uitls.ViewUtils}.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static <V extends View> V setGone(V view, boolean gone) {
        // This only delegates; the behaviour lives in zj.health.patient.uitls.ViewUtils.
        return zj.health.patient.uitls.ViewUtils.setGone(view, gone);
    }

    public static <V extends View> V setInvisible(V view, boolean invisible) {
        return zj.health.patient.uitls.ViewUtils.setInvisible(view, invisible);
    }
}
