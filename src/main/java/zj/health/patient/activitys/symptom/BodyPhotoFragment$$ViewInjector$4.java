/*
 * Forwards clicks on the info image to the fragment's showTipsDialog, which opens the tips dialog
 * built in the fragment's onCreate.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

final class BodyPhotoFragment$$ViewInjector$4 implements android.view.View.OnClickListener {
    final BodyPhotoFragment fragment;

    BodyPhotoFragment$$ViewInjector$4(BodyPhotoFragment target) {
        fragment = target;
    }

    public final void onClick(View view) {
        fragment.showTipsDialog();
    }
}
