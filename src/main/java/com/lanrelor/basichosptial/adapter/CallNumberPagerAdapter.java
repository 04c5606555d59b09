package com.lanrelor.basichosptial.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.basichosptial.call.CallNumberFragment;

/**
 * One page a queue type, titled by its name; the page lists the queue of the label type that is
 * the tab's position plus one.
 */
public class CallNumberPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;

    public CallNumberPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 lists label type "1", so titles must be in the order of the type numbers.
        return CallNumberFragment.newInstance(String.valueOf(position + 1));
    }

    @Override
    public int getCount() {
        // Pages are numbered 0 to titles.length - 1; getItem and getPageTitle get only those
        // positions.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
