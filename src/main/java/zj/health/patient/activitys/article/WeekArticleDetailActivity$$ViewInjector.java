/*
 * Finds the seven views WeekArticleDetailActivity uses in a source object, casts each to its field
 * type and stores it; reset nulls all seven. The lookup for from also attaches a click listener
 * that calls downLoad, which is why its error message names that method too. The first missing
 * view stops the lookups with an IllegalStateException.
 */
package zj.health.patient.activitys.article;

import android.view.View;

import butterknife.ButterKnife;

public class WeekArticleDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.article.WeekArticleDetailActivity target, Object source) {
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
      throw new IllegalStateException("Required view with id '2131689859' for field 'from' and method 'downLoad' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.from = (android.widget.TextView) view;
    // The listener is attached only after the null check passes, so downLoad is bound exactly when
    // the from view exists.
    view.setOnClickListener(new WeekArticleDetailActivity$$ViewInjector$1(target));
    view = finder.findOptionalView(source, 2131689862);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689862' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    view = finder.findOptionalView(source, 2131689863);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689863' for field 'body' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.body = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131689865);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689865' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (com.pelvofen.widget.LinearListView) view;
    view = finder.findOptionalView(source, 2131689864);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689864' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.view = view;
  }

  /**
   * Only the fields are cleared; the click listener set in inject stays on the view and still
   * refers to the activity.
   */
  public static void reset(zj.health.patient.activitys.article.WeekArticleDetailActivity target) {
    target.title = null;
    target.date = null;
    target.from = null;
    target.phone = null;
    target.body = null;
    target.listView = null;
    target.view = null;
  }
}
