package zj.health.patient;

import android.app.Activity;
import android.os.Bundle;

/**
 * The same as {@link BI}, under the name some screens use.
 */
public final class StateRestorer extends BI {

    public static void restore(Activity activity, Bundle savedInstanceState) {
        inject(activity, savedInstanceState);
    }
}
