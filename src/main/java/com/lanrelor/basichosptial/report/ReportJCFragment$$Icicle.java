/*
 * Saves ReportJCFragment.patientId into a Bundle under a prefixed key and restores it. A null
 * Bundle leaves the field unchanged.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

final class ReportJCFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportJCFragment$$Icicle.";

  private ReportJCFragment$$Icicle() {
  }

  public static void saveInstanceState(ReportJCFragment target, Bundle outState) {
    outState.putString(BASE_KEY + "patientId", target.patientId);
  }

  public static void restoreInstanceState(ReportJCFragment target, Bundle savedInstanceState) {
    if (savedInstanceState == null) return;
    target.patientId = savedInstanceState.getString(BASE_KEY + "patientId");
  }
}
