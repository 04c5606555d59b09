/*
 * Stores ReportJYFragment's patientId in a Bundle under a class-prefixed key and reads it back.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

/**
 * Saves and restores the state fields of {@link ReportJYFragment}.
 */
@SuppressWarnings("all")
final class ReportJYFragment$$Icicle {
    private static final String BASE_KEY
                                        = "com.lanrelor.basichosptial.report.ReportJYFragment$$Icicle.";

    public static void saveInstanceState(ReportJYFragment object, Bundle bundle) {
        bundle.putString(BASE_KEY + "patientId", object.patientId);
    }

    public static void restoreInstanceState(ReportJYFragment object, Bundle bundle) {
        // With a null bundle, patientId keeps its current value. A bundle without the key yields
        // null.
        if (bundle == null) {
            return;
        }
        object.patientId = bundle.getString(BASE_KEY + "patientId");
    }

    private ReportJYFragment$$Icicle() {
    }
}
