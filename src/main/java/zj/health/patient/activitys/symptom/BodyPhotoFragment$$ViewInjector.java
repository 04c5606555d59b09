/*
 * Binds BodyPhotoFragment's six view fields from an inflated view and clears them again. inject
 * looks up each id through the finder, throws IllegalStateException when a view is missing, casts
 * it to the field's type and, for age, sex, flip and info, attaches a listener from the numbered
 * classes that calls back into the fragment. The front and rear images get no listener here,
 * because their taps arrive through the fragment's PhotoViewAttacher instances. reset nulls all
 * six fields so the fragment holds no view references once its view is gone.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;

public class BodyPhotoFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, BodyPhotoFragment target, Object source) {
        View ageView = finder.findOptionalView(source, 2131690013);
        if (ageView == null)
            throw new IllegalStateException("Required view with id '2131690013' for field 'age' and method 'changeAge' was not found. If this view is optional add '@Optional' annotation.");
        // Each cast throws ClassCastException if the layout puts a view of another type under that
        // id, for example a plain TextView where a Button is expected.
        target.age = ((Button) ageView);
        ageView.setOnClickListener(new BodyPhotoFragment$$ViewInjector$1(target));
        View sexView = finder.findOptionalView(source, 2131690012);
        if (sexView == null)
            throw new IllegalStateException("Required view with id '2131690012' for field 'sex' and method 'changeSex' was not found. If this view is optional add '@Optional' annotation.");
        target.sex = ((RadioButton) sexView);
        sexView.setOnClickListener(new BodyPhotoFragment$$ViewInjector$2(target));
        View frontView = finder.findOptionalView(source, 2131690010);
        if (frontView == null)
            throw new IllegalStateException("Required view with id '2131690010' for field 'front' was not found. If this view is optional add '@Optional' annotation.");
        target.front = ((ImageView) frontView);
        View rearView = finder.findOptionalView(source, 2131690009);
        if (rearView == null)
            throw new IllegalStateException("Required view with id '2131690009' for field 'rear' was not found. If this view is optional add '@Optional' annotation.");
        target.rear = ((ImageView) rearView);
        View flipView = finder.findOptionalView(source, 2131690014);
        if (flipView == null)
            throw new IllegalStateException("Required view with id '2131690014' for field 'flip' and method 'flip' was not found. If this view is optional add '@Optional' annotation.");
        target.flip = ((Button) flipView);
        flipView.setOnClickListener(new BodyPhotoFragment$$ViewInjector$3(target));
        View infoView = finder.findOptionalView(source, com.lanbevo.waplink.R.id.info);
        if (infoView == null)
            throw new IllegalStateException("Required view with id '2131690011' for field 'info' and method 'info' was not found. If this view is optional add '@Optional' annotation.");
        target.info = ((ImageView) infoView);
        infoView.setOnClickListener(new BodyPhotoFragment$$ViewInjector$4(target));
    }

    public static void reset(BodyPhotoFragment target) {
        target.age = null;
        target.sex = null;
        target.front = null;
        target.rear = null;
        target.flip = null;
        target.info = null;
    }
}
