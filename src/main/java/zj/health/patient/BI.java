package zj.health.patient;

import android.app.Activity;
import android.os.Bundle;

import com.f2prateek.dart.Dart;
import com.github.dalvora.icepick.bundle.Bundles;

/**
 * Fills an activity's fields when it starts: its extras (Dart's {@code $$ExtraInjector}, which
 * throws when a required extra is missing), then, when it is recreated, its saved state
 * (Icepick's {@code $$Icicle}).
 */
public class BI {

    protected BI() {
    }

    public static void inject(Activity activity, Bundle savedInstanceState) {
        Dart.inject(activity);
        Bundles.restore(activity, savedInstanceState);
    }
}
