/*
 * Shows the More menu, with the app's version and three entries that open WebClientActivity, run
 * an update check through UpdateUitl and open FeedBackActivity.
 */
package zj.health.patient.activitys.more;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.UpdateUitl;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * 更多界面
 */
public class MoreMainActivity extends BaseActivity {

    @InjectView(R.id.more_version_name)
    TextView version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_more);
        // Injection must follow setContentView so the views exist, and must come before version is
        // used below.
        BK.inject(this);
        new HeaderView(this).showHomeButton().setTitleRes(R.string.more_title);

        // The version string resource is formatted with AppContext.versionName as its argument.
        version.setText(getString(R.string.version, AppContext.versionName));
    }

    @OnClick(R.id.more_service_role)
    public void service() {
        startActivity(new Intent(this, WebClientActivity.class));
    }

    @OnClick(R.id.more_update)
    public void update() {
        // The check runs against this activity, with true passed as the second argument.
        UpdateUitl.checkUpdate(this, true);
    }

    @OnClick(R.id.more_feedback)
    public void feedback() {
        startActivity(new Intent(this, FeedBackActivity.class));
    }
}
