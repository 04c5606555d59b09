/*
 * Fills the header-row holder ViewTitle with its image and title views, which use the _1 ids
 * rather than the ids of the ordinary row. A missing view raises IllegalStateException, and reset
 * clears both fields.
 */
package zj.health.patient.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class ListItemMutilActicleAdapter$ViewTitle$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemMutilActicleAdapter.ViewTitle target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.list_item_article_image_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690099' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    view = finder.findOptionalView(source, R.id.list_item_article_title_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690100' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (android.widget.TextView) view;
  }

  /**
   * After reset, bind would dereference null fields until the holder is injected again.
   */
  public static void reset(ListItemMutilActicleAdapter.ViewTitle target) {
    target.image = null;
    target.title = null;
  }
}
