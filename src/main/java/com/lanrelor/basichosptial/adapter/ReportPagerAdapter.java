/*
 * Supplies two ReportSearchFragment pages to a view pager, one per position, with titles taken
 * from string resources.
 */
package com.lanrelor.basichosptial.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.basichosptial.report.ReportSearchFragment;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.AppContext;

public class ReportPagerAdapter extends FragmentPagerAdapter {
	public ReportPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		return ReportSearchFragment.newInstance(position);
	}

	@Override
	public int getCount() {
		return 2;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Position 1 gets the report_jyd title, and any other position, including 0, gets
		// report_jcd.
		return position == 1 ? AppContext.getInstance().getString(R.string.report_jyd) : AppContext.getInstance().getString(R.string.report_jcd);
	}
}
