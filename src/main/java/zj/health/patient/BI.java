package zj.health.patient;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.f2prateek.dart.Dart;
import com.github.dalvora.icepick.bundle.Bundles;

/**
 * The screens' one state helper (the recovered code also called it StateHelper, StateBinder,
 * InstanceStateHelper and StateRestorer): {@link #restoreInstanceState} reads the required extras
 * of an activity (its intent) or a fragment (its arguments) through the class's Dart
 * $$ExtraInjector, then restores its Icepick state when there is a saved one;
 * {@link #saveInstanceState} saves that state.
 */
public final class BI {

    private BI() {
    }

    public static void restoreInstanceState(Activity target, Bundle savedInstanceState) {
        // The activity itself is the source, so the extras come from its intent.
        Dart.inject(target, target);
        // Runs after the extras, so saved state overrides values taken from the intent.
        Bundles.restore(target, savedInstanceState);
    }

    public static void restoreInstanceState(Fragment target, Bundle savedInstanceState) {
        // Extras come from the fragment's arguments.
        Dart.inject(target, target.getArguments());
        Bundles.restore(target, savedInstanceState);
    }

    public static void saveInstanceState(Fragment target, Bundle outState) {
        Bundles.save(target, outState);
    }
}
