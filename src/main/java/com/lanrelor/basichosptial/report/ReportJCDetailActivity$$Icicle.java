/*
 * Static helpers copy ReportJCDetailActivity's four exam and patient string fields into a Bundle
 * and back. The helpers read and write the fields directly, which works only because the class
 * shares the activity's package and the fields are not private.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

final class ReportJCDetailActivity$$Icicle {
  /**
   * Each field is stored under this prefix plus a short key, such as BASE_KEY + "exam_no". The key
   * strings in the save and restore methods must match exactly.
   */
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportJCDetailActivity$$Icicle.";

  private ReportJCDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(ReportJCDetailActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "exam_no", target.examNo);
    outState.putString(BASE_KEY + "exam_class", target.examClass);
    outState.putString(BASE_KEY + "exam_sub_class", target.examSubClass);
    outState.putString(BASE_KEY + "patientId", target.patientId);
  }

  public static void restoreInstanceState(ReportJCDetailActivity target, Bundle savedInstanceState) {
    // With no saved Bundle the method returns early and leaves the fields as they were.
    if (savedInstanceState == null) return;
    target.examNo = savedInstanceState.getString(BASE_KEY + "exam_no");
    target.examClass = savedInstanceState.getString(BASE_KEY + "exam_class");
    target.examSubClass = savedInstanceState.getString(BASE_KEY + "exam_sub_class");
    target.patientId = savedInstanceState.getString(BASE_KEY + "patientId");
  }
}
