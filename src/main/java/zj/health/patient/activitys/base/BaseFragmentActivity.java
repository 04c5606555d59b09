/*
 * FragmentActivity counterpart of BaseActivity that reports every resume and pause to Analytics,
 * calling super first so the platform lifecycle step completes before reporting.
 */
package zj.health.patient.activitys.base;

import android.support.v4.app.FragmentActivity;

import zj.health.patient.uitls.Analytics;

public class BaseFragmentActivity extends FragmentActivity {

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.onPause(this);
    }
}
