/*
 * Looks up the image, content and title views of an article row holder in the given source, each
 * under its own id, and assigns them to the holder's fields. A missing view throws
 * IllegalStateException at once, so fields assigned before it stay set while later ones are left
 * untouched.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemActicleAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemActicleAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131689805);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689805' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (NetworkedCacheableImageView) view;
    view = finder.findOptionalView(source, 2131690098);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690098' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
    view = finder.findOptionalView(source, 2131690097);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690097' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
  }

  /**
   * Clears every field inject assigns, so the holder keeps no views after reset.
   */
  public static void reset(ListItemActicleAdapter.ViewHolder target) {
    target.image = null;
    target.content = null;
    target.title = null;
  }
}
