/*
 * Shows the report search pages in a ViewPager with a tab strip. ReportPagerAdapter supplies the
 * pages through the support fragment manager.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.InjectView;

import com.lanrelor.basichosptial.adapter.ReportPagerAdapter;
import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportSearchActivity extends BaseFragmentActivity {
    @InjectView(R.id.pager)
    ViewPager pager;
    @InjectView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    private ReportPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        // pager and tabs must be set before setupPager runs, because it uses both.
        BK.inject(this);
        new HeaderView(this).showHomeButton().setTitleRes(R.string.report_title);
        setupPager();
    }


    private void setupPager() {
        pagerAdapter = new ReportPagerAdapter(getSupportFragmentManager());
        // The tabs stretch to share the strip's width. The pager gets its adapter before
        // setViewPager, since the strip reads its pages from the pager's adapter.
        tabs.setShouldExpand(true);
        pager.setAdapter(pagerAdapter);
        // bind the tabs to the ViewPager
        tabs.setViewPager(pager);
    }
}
