/*
 * Copies the five String state fields of ReportJYDetailActivity into a Bundle and back. Each value
 * sits under BASE_KEY plus a fixed suffix, so the save and restore methods must use the same
 * suffixes for the values to match up.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

/**
 * Saves and restores the state fields of {@link ReportJYDetailActivity}.
 */
@SuppressWarnings("all")
final class ReportJYDetailActivity$$Icicle {
    /**
     * Prefixing every key with the full class name keeps these entries apart from other keys held
     * in the same Bundle.
     */
    private static final String BASE_KEY
                                        = "com.lanrelor.basichosptial.report.ReportJYDetailActivity$$Icicle.";

    public static void saveInstanceState(ReportJYDetailActivity object, Bundle bundle) {
        bundle.putString(BASE_KEY + "test_no", object.testNo);
        bundle.putString(BASE_KEY + "specimen", object.specimen);
        bundle.putString(BASE_KEY + "notes_for_spcm", object.notesForSpcm);
        bundle.putString(BASE_KEY + "requested_date_time", object.requestedDateTime);
        bundle.putString(BASE_KEY + "lab_no", object.labNo);
    }

    public static void restoreInstanceState(ReportJYDetailActivity object, Bundle bundle) {
        // A null bundle leaves the fields as they were. A bundle that lacks one of the keys sets
        // that field to null.
        if (bundle == null) {
            return;
        }
        object.testNo = bundle.getString(BASE_KEY + "test_no");
        object.specimen = bundle.getString(BASE_KEY + "specimen");
        object.notesForSpcm = bundle.getString(BASE_KEY + "notes_for_spcm");
        object.requestedDateTime = bundle.getString(BASE_KEY + "requested_date_time");
        object.labNo = bundle.getString(BASE_KEY + "lab_no");
    }

    private ReportJYDetailActivity$$Icicle() {
    }
}
