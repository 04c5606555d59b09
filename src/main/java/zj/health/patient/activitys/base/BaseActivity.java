/*
 * Plain Activity base that reports each resume and pause of the screen to Analytics, after the
 * platform's own handling has run.
 */
package zj.health.patient.activitys.base;

import android.app.Activity;

import zj.health.patient.uitls.Analytics;

public class BaseActivity extends Activity {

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
