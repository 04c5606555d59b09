package zj.health.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import zj.health.patient.activitys.article.ArticleMultiListFragment;

/**
 * The pages of the article categories: page i lists the articles of category types[i] under the
 * tab titles[i].
 */
public class ArticleCategroyAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private final int[] types;

    public ArticleCategroyAdapter(FragmentManager fm, String[] titles, int[] types) {
        super(fm);
        this.titles = titles;
        this.types = types;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks for a fragment only when none exists yet for the position; later visits
        // reuse it.
        return ArticleMultiListFragment.newInstance(types[position]);
    }

    @Override
    public int getCount() {
        // The count comes from titles, so types must be at least as long or getItem throws.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
