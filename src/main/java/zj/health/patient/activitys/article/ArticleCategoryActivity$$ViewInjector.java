/*
 * Binds ArticleCategoryActivity's listview field to the list_view view through ButterKnife's
 * finder. It throws IllegalStateException when that view is absent, and reset sets the field back
 * to null.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class ArticleCategoryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ArticleCategoryActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689490" + "' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (ListView) view;
  }

  public static void reset(ArticleCategoryActivity target) {
    target.listview = null;
  }
}
