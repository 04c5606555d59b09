/*
 * Saves ReportSearchFragment's number and type in a Bundle under class-prefixed keys and restores
 * them.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

/**
 * Saves and restores the state fields of {@link ReportSearchFragment}.
 */
@SuppressWarnings("all")
final class ReportSearchFragment$$Icicle {
    private static final String BASE_KEY
                                        = "com.lanrelor.basichosptial.report.ReportSearchFragment$$Icicle.";

    public static void saveInstanceState(ReportSearchFragment object, Bundle bundle) {
        bundle.putString(BASE_KEY + "number", object.number);
        bundle.putInt(BASE_KEY + "type", object.type);
    }

    public static void restoreInstanceState(ReportSearchFragment object, Bundle bundle) {
        // A null bundle leaves both fields unchanged. If the keys are missing, number becomes null
        // and type becomes 0.
        if (bundle == null) {
            return;
        }
        object.number = bundle.getString(BASE_KEY + "number");
        object.type = bundle.getInt(BASE_KEY + "type");
    }

    private ReportSearchFragment$$Icicle() {
    }
}
