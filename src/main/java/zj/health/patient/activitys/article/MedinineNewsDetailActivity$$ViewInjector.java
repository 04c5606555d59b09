/*
 * Finds the eight views MedinineNewsDetailActivity uses in a source object, casts each one to its
 * field type and stores it in the matching field. reset sets all eight fields back to null.
 * Lookups run in a fixed order and stop at the first missing view with an IllegalStateException
 * naming the id and field. Any field assigned before that failure stays set, while later fields
 * keep their old values.
 */
package zj.health.patient.activitys.article;

import android.view.View;

import butterknife.ButterKnife;

public class MedinineNewsDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.article.MedinineNewsDetailActivity target, Object source) {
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
    // The field named phone holds a NetworkedCacheableImageView. A view of another class at this
    // id fails at the cast with a ClassCastException, not at the null check.
    target.phone = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    view = finder.findOptionalView(source, 2131689861);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689861' for field 'layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layout = (android.widget.FrameLayout) view;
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
    // This last field has the plain View type, so any view found at the id is stored without a
    // cast.
    target.view = view;
  }

  /**
   * Clears the same eight fields inject fills, leaving the activity with no references to the
   * bound views.
   */
  public static void reset(zj.health.patient.activitys.article.MedinineNewsDetailActivity target) {
    target.title = null;
    target.date = null;
    target.from = null;
    target.phone = null;
    target.layout = null;
    target.body = null;
    target.listView = null;
    target.view = null;
  }
}
