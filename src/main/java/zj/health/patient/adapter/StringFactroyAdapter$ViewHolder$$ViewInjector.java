/*
 * Connects StringFactroyAdapter.ViewHolder to its row view: inject looks up the view with the
 * single-key text id in source and stores it in key, and reset sets key back to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class StringFactroyAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final StringFactroyAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.list_item_single_key_text);
    // A missing view is treated as an error here rather than leaving key null.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690143' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(StringFactroyAdapter.ViewHolder target) {
    target.key = null;
  }
}
