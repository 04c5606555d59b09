/*
 * Shows the disclaimer screen: a fixed layout under a header titled with the more_d string, with
 * no state and no input handling.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;

import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class MoreDisclaimerActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_more_disclaimer);
        new HeaderView(this).setTitleRes(R.string.more_d);
    }
}
