/*
 * Binds eight views of a DoctorDetailActivity to its fields by resource id, and clears them again.
 * inject looks up each id in source through the finder and casts the result to the field's type.
 * If a view is absent, it fails at once with an IllegalStateException that names the field. reset
 * sets all eight fields back to null.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class DoctorDetailActivity$$ViewInjector {
  /**
   * Fields are set one at a time, in order, so an exception for a later missing view leaves the
   * earlier fields already assigned. A view of the wrong class under one of these ids fails at the
   * cast with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final DoctorDetailActivity target, Object source) {
    View view;
    // findOptionalView can return null, so each lookup is followed by its own null check, which
    // makes the view required.
    view = finder.findOptionalView(source, R.id.doctor_detail_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689870' for field 'imageView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.imageView = (NetworkedCacheableImageView) view;
    view = finder.findOptionalView(source, R.id.doctor_detail_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689871' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findOptionalView(source, R.id.doctor_detail_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689872' for field 'position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.position = (TextView) view;
    view = finder.findOptionalView(source, R.id.doctor_detail_good_at);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689873' for field 'good' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.good = (TextView) view;
    view = finder.findOptionalView(source, R.id.doctor_detail_out_patient_time_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689874' for field 'time1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time1 = (TextView) view;
    view = finder.findOptionalView(source, R.id.doctor_detail_out_patient_time_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689875' for field 'time2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time2 = (TextView) view;
    view = finder.findOptionalView(source, R.id.doctor_detail_out_patient_place);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689876' for field 'place' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.place = (TextView) view;
    view = finder.findOptionalView(source, R.id.doctor_detail_out_patient_fee);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689877' for field 'fee' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.fee = (TextView) view;
  }
  /**
   * Drops each view reference that inject set, so the fields no longer point into the old view
   * tree. Any use of them afterwards throws a NullPointerException.
   */
  public static void reset(DoctorDetailActivity target) {
    target.imageView = null;
    target.name = null;
    target.position = null;
    target.good = null;
    target.time1 = null;
    target.time2 = null;
    target.place = null;
    target.fee = null;
  }
}
