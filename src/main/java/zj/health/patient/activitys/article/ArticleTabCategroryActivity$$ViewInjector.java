/*
 * Looks up the two views ArticleTabCategroryActivity needs in a source object through a
 * ButterKnife finder and casts them into its pager and tabs fields. reset clears both fields
 * again, so inject must run before the activity reads either one.
 */
package zj.health.patient.activitys.article;

import android.view.View;

import butterknife.ButterKnife;

public class ArticleTabCategroryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.article.ArticleTabCategroryActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131689494);
    // findOptionalView may return null, and this check turns a missing view into an
    // IllegalStateException that names both the id and the field.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689494' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pager = (android.support.v4.view.ViewPager) view;
    view = finder.findOptionalView(source, 2131689978);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689978' for field 'tabs' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tabs = (com.pelvofen.widget.PagerSlidingTabStrip) view;
  }

  public static void reset(zj.health.patient.activitys.article.ArticleTabCategroryActivity target) {
    target.pager = null;
    target.tabs = null;
  }
}
