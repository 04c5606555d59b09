/*
 * Sets up the home screen: a banner pager and one button per feature. The banner's title line
 * follows both the selected page and the adapter's data, because HomeBannerTask loads the banner
 * after the pager is set up. Most buttons start a screen through entry. The inter-hospital button
 * instead opens the web container with a URL and share data taken from the strings. A new intent
 * carrying "exit" closes this screen.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lanbevo.waplink.activity.WapLinkMainActivity;
import com.lanbevo.waplink.model.WaplinkEnterModel;
import com.lanrelor.basichosptial.call.CallNumberListActivity;
import com.lanrelor.basichosptial.register.RegisterNoteActivity;
import com.lanrelor.basichosptial.report.ReportSearchActivity;
import com.lanrelor.basichosptial.user.UserCenterActivity;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.HeaderView;
import com.lanrelor.basichosptial.floor.HospitalViewActivity;

import zj.health.patient.activitys.article.ArticleTabCategroryActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.more.MoreDisclaimerActivity;
import zj.health.patient.activitys.more.MoreMainActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;
import zj.health.patient.adapter.HomePagerAdapter;
import zj.health.patient.task.HomeBannerTask;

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

        final ViewPager pager = (ViewPager) findViewById(R.id.home_pager);
        bannerTitle = (TextView) findViewById(R.id.home_pager_title);
        adapter = new HomePagerAdapter(this);
        pager.setAdapter(adapter);
        // Keeps the title in step when the user swipes to another page.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bannerTitle.setText(adapter.getPageTitle(position));
            }
        });
        // Loading the banner changes the adapter's data without selecting a page, so the title is
        // read again here for the current page.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                bannerTitle.setText(adapter.getPageTitle(pager.getCurrentItem()));
            }
        });
        // Sets the first title before any banner data has arrived, so the line is filled at once.
        bannerTitle.setText(adapter.getPageTitle(0));
        // Sent only after both listeners are in place, so its result reaches the title.
        new HomeBannerTask(this).request();

        entry(R.id.home_health, HealthCategoryActivity.class);
        entry(R.id.home_user, UserCenterActivity.class);
        entry(R.id.home_register, RegisterNoteActivity.class);
        entry(R.id.home_call_number, CallNumberListActivity.class);
        entry(R.id.home_report, ReportSearchActivity.class);
        entry(R.id.home_doctor, DepartmentListActivity.class);
        entry(R.id.home_hospital, HospitalDetailActivity.class);
        entry(R.id.home_floor, HospitalViewActivity.class);
        entry(R.id.home_articles, ArticleTabCategroryActivity.class);
        entry(R.id.home_symptom, SymptomCheckActivity.class);
        findViewById(R.id.home_interhos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web page to open and its share data come from string resources and travel in
                // the model extra.
                WaplinkEnterModel model = new WaplinkEnterModel();
                model.url = getString(R.string.interhos_url);
                model.shareData = getString(R.string.interhos_share_data);
                startActivity(new Intent(HomeActivity.this, WapLinkMainActivity.class).putExtra("model", model));
            }
        });
        entry(R.id.home_more, MoreMainActivity.class);
        entry(R.id.home_disclaimer, MoreDisclaimerActivity.class);
    }

    /**
     * Binds a view id to a click that starts the given screen with no extras; the class parameter
     * is final so the listener can hold it.
     */
    private void entry(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, screen));
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // UpdateUitl brings the home screen back with "exit" when a forced update is declined.
        if (intent.getBooleanExtra("exit", false)) {
            // Finishing here closes the home screen itself, not only the screen that sent the
            // intent.
            finish();
        }
    }
}
