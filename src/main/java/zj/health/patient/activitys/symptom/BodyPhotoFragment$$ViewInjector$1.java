/*
 * Forwards clicks on the age button to the fragment's showAgePopup, passing the clicked view as
 * the popup's anchor.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

final class BodyPhotoFragment$$ViewInjector$1 implements android.view.View.OnClickListener {
    final BodyPhotoFragment fragment;

    BodyPhotoFragment$$ViewInjector$1(BodyPhotoFragment target) {
        fragment = target;
    }

    public final void onClick(View view) {
        fragment.showAgePopup(view);
    }
}
