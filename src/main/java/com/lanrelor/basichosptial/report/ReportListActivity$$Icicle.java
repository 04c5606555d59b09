/*
 * Writes ReportListActivity's type and patientId into a Bundle under class-prefixed keys and reads
 * them back.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

/**
 * Saves and restores the state fields of {@link ReportListActivity}.
 */
@SuppressWarnings("all")
final class ReportListActivity$$Icicle {
    private static final String BASE_KEY
                                        = "com.lanrelor.basichosptial.report.ReportListActivity$$Icicle.";

    public static void saveInstanceState(ReportListActivity object, Bundle bundle) {
        bundle.putInt(BASE_KEY + "type", object.type);
        bundle.putString(BASE_KEY + "patientId", object.patientId);
    }

    public static void restoreInstanceState(ReportListActivity object, Bundle bundle) {
        // A null bundle changes nothing. If the keys are absent, type becomes 0 and patientId
        // null, so showReportFragment takes the ReportJCFragment branch.
        if (bundle == null) {
            return;
        }
        object.type = bundle.getInt(BASE_KEY + "type");
        object.patientId = bundle.getString(BASE_KEY + "patientId");
    }

    private ReportListActivity$$Icicle() {
    }
}
