/*
 * Shows a tabbed pager of article categories. onCreate sets the layout, runs BK.bind and builds
 * the header, then setupPager creates one adapter from two resource arrays and links the tab strip
 * to the pager. setupPager reads pager and tabs, so it must run after the binding step.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.adapter.ArticleCategroyAdapter;

public class ArticleTabCategroryActivity extends BaseFragmentActivity{

    @InjectView(R.id.pager)
    ViewPager pager;
    @InjectView(R.id.tabs)
    PagerSlidingTabStrip tabs;

    private ArticleCategroyAdapter adapter;
    private String[] categoryTexts;
    private int[] categoryTypes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        BK.bind(this);

        // The header title comes from a string resource in another package's R class, not this
        // app's R.
        new HeaderView(this).showHomeButton().setTitleRes(com.baidu.navisdk.R.string.nsdk_string_rg_its_is_off);

        setupPager();
    }

    private void setupPager() {
        // Labels and types are read as two separate resource arrays. Both are handed to the
        // adapter together with the support fragment manager it is built on.
        categoryTexts = getResources().getStringArray(R.array.article_category_text);
        categoryTypes = getResources().getIntArray(R.array.article_category_type);

        adapter = new ArticleCategroyAdapter(getSupportFragmentManager(), categoryTexts, categoryTypes);
        pager.setAdapter(adapter);

        // Assigne the ViewPager to the Indicator
        tabs.setViewPager(pager);
    }
}
