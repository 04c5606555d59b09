/*
 * Binds the floor-plan ImageView of HospitalViewActivity by the hospital_view_image id and clears
 * it again; inject throws an IllegalStateException naming the image field when the view is
 * missing, and reset nulls the field.
 */
package com.lanrelor.basichosptial.floor;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanrelor.zj.eye.patient.R;

public class HospitalViewActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final com.lanrelor.basichosptial.floor.HospitalViewActivity target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.hospital_view_image);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.hospital_view_image +
                    "' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.image = (ImageView) view;
    }


    public static void reset(com.lanrelor.basichosptial.floor.HospitalViewActivity target) {
        target.image = null;
    }
}
