/*
 * Finds the five views WeekArticleDetail2Activity uses in a source object, casts each to its field
 * type and assigns it; reset nulls the same five fields. Lookups stop at the first missing view
 * with an IllegalStateException naming the id and field. Any field set before that point stays
 * set.
 */
package zj.health.patient.activitys.article;

import android.view.View;

import butterknife.ButterKnife;

public class WeekArticleDetail2Activity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.article.WeekArticleDetail2Activity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131689856);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689856' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131689858);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689858' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131689859);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689859' for field 'from' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.from = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131689862);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689862' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A view of another class at this id fails at the cast with a ClassCastException rather than
    // at the null check.
    target.phone = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    view = finder.findOptionalView(source, 2131689863);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689863' for field 'body' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.body = (android.widget.TextView) view;
  }

  /**
   * Clears exactly the five fields inject assigns, so the activity holds no view references
   * afterwards.
   */
  public static void reset(zj.health.patient.activitys.article.WeekArticleDetail2Activity target) {
    target.title = null;
    target.date = null;
    target.from = null;
    target.phone = null;
    target.body = null;
  }
}
