/*
 * Shows the queue-call screen as a ViewPager with tabs, one per string in the call_number_text
 * array. onCreate sets the layout, binds the pager and tab views, sets the header title and then
 * builds the pager.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import butterknife.InjectView;

import com.lanrelor.basichosptial.adapter.CallNumberPagerAdapter;
import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;

/**
 * 排队叫号
 *
 */

public class CallNumberListActivity extends FragmentActivity {
    private String[] tabTitles;
    private CallNumberPagerAdapter pagerAdapter;
    @InjectView(R.id.pager)
    ViewPager pager;
    @InjectView(R.id.tabs)
    PagerSlidingTabStrip tabs;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        // Views must be bound here, before setupPager dereferences pager and tabs.
        BK.inject(this);
        new HeaderView(this).setTitleRes(R.string.register_note_submit_2);
        setupPager();
    }

    private void setupPager() {
        tabTitles = getResources().getStringArray(R.array.call_number_text);
        pagerAdapter = new CallNumberPagerAdapter(getSupportFragmentManager(), tabTitles);
        pager.setAdapter(pagerAdapter);
        // The tab strip reads the pager's adapter when attached, so the adapter has to be set
        // first.
        tabs.setViewPager(pager);
    }
}
