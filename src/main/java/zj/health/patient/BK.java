package zj.health.patient;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * The code's ButterKnife facade: inject and bind are one call under the two names the callers use,
 * as are findById and findView.
 */
public class BK {

    /**
     * Protected, so the class can be extended but not created directly.
     */
    protected BK() {
    }

    public static void inject(Activity target) {
        ButterKnife.inject(target);
    }

    public static void bind(Activity target) {
        // Same as inject(Activity).
        ButterKnife.inject(target);
    }

    public static void inject(Object target, View source) {
        ButterKnife.inject(target, source);
    }

    public static void bind(Object target, View source) {
        ButterKnife.inject(target, source);
    }

    public static void inject(Object target, Activity source) {
        ButterKnife.inject(target, source);
    }

    public static <T extends View> T findById(Activity source, int id) {
        return ButterKnife.findById(source, id);
    }

    public static <T extends View> T findById(View source, int id) {
        return ButterKnife.findById(source, id);
    }

    public static <T extends View> T findView(Activity source, int id) {
        // Same as findById(Activity, int).
        return ButterKnife.findById(source, id);
    }
}
