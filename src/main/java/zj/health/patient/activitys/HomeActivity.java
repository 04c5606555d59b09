package zj.health.patient.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.HomePagerAdapter;

/**
 * The app's start: the home banner under the shared header, and one entry to each feature.
 */
public class HomeActivity extends BaseActivity {

    private HomePagerAdapter adapter;
    private TextView bannerTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_home);
        new HeaderView(this).setTitleRes(R.string.app_name).setLeftSmallVisible(false);

        ViewPager pager = (ViewPager) findViewById(R.id.home_pager);
        bannerTitle = (TextView) findViewById(R.id.home_pager_title);
        adapter = new HomePagerAdapter(this);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bannerTitle.setText(adapter.getPageTitle(position));
            }
        });
        bannerTitle.setText(adapter.getPageTitle(0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // UpdateUitl brings the home screen back with "exit" when a forced update is declined.
        if (intent.getBooleanExtra("exit", false)) {
            finish();
        }
    }
}
