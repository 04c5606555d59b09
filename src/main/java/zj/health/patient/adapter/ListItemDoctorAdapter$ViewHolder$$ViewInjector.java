/*
 * Binds the four views of a doctor row (photo, name, position and skill text) into the fields of
 * ListItemDoctorAdapter.ViewHolder, checking each lookup in turn; reset sets all four fields back
 * to null.
 */
package zj.health.patient.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanbevo.waplink.R;

public class ListItemDoctorAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemDoctorAdapter.ViewHolder target, Object source) {
    View view;
    // Lookups run in field order, and the first absent view stops injection with an
    // IllegalStateException, so the fields after it stay unset.
    view = finder.findOptionalView(source, R.id.doctor_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689882' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The layout must declare the networked cacheable image widget under this id; any other view
    // type makes this cast throw ClassCastException.
    target.image = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    view = finder.findOptionalView(source, com.lanrelor.zj.eye.patient.R.id.doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690109' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.TextView) view;
    view = finder.findOptionalView(source, com.lanrelor.zj.eye.patient.R.id.doctor_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690110' for field 'position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.position = (android.widget.TextView) view;
    view = finder.findOptionalView(source, com.lanrelor.zj.eye.patient.R.id.doctor_good_at);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690111' for field 'goodAt' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.goodAt = (android.widget.TextView) view;
  }

  /**
   * After this runs, bind would dereference null fields until the holder is injected again.
   */
  public static void reset(ListItemDoctorAdapter.ViewHolder target) {
    target.image = null;
    target.name = null;
    target.position = null;
    target.goodAt = null;
  }
}
