/*
 * Looks up the image, content and title views of an ordinary article row and assigns them to
 * ListItemMutilActicleAdapter.ViewHolder. It throws IllegalStateException at the first view
 * missing from the source; reset clears all three fields.
 */
package zj.health.patient.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class ListItemMutilActicleAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemMutilActicleAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.list_item_article_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689805' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The row layout must use the networked cacheable image widget under this id; any other view
    // type fails here with ClassCastException.
    target.image = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    view = finder.findOptionalView(source, R.id.list_item_article_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690098' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (android.widget.TextView) view;
    view = finder.findOptionalView(source, R.id.list_item_article_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690097' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (android.widget.TextView) view;
  }

  /**
   * Nulling the fields leaves the holder unusable until inject runs again, because bind
   * dereferences all three.
   */
  public static void reset(ListItemMutilActicleAdapter.ViewHolder target) {
    target.image = null;
    target.content = null;
    target.title = null;
  }
}
