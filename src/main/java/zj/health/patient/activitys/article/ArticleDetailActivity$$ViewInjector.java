/*
 * Wires ArticleDetailActivity's five view fields to their layout views through ButterKnife's
 * finder, and clears them again in reset. Each lookup throws IllegalStateException naming the
 * field when the view is absent, then casts the view to the field's type, so a layout with a
 * different widget type fails with ClassCastException. The article_detail_from view also gets a
 * click listener that calls downLoad.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ArticleDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ArticleDetailActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.article_detail_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689856" + "' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    view = finder.findOptionalView(source, R.id.article_detail_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689858" + "' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
    view = finder.findOptionalView(source, R.id.article_detail_from);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689859" + "' for field 'from' and method 'downLoad' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.from = (TextView) view;
    // The listener goes on the same view just stored in from. target is final so the anonymous
    // class can call it later.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.downLoad();
        }
      });
    view = finder.findOptionalView(source, R.id.article_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689862" + "' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (NetworkedCacheableImageView) view;
    view = finder.findOptionalView(source, R.id.article_body);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689863" + "' for field 'body' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.body = (TextView) view;
  }

  /**
   * Sets all five fields back to null. The click listener stays attached to the view itself, not
   * to the field.
   */
  public static void reset(ArticleDetailActivity target) {
    target.title = null;
    target.date = null;
    target.from = null;
    target.phone = null;
    target.body = null;
  }
}
