/*
 * Forwards clicks on the flip button to the fragment's flip, which turns the body view between its
 * front and rear sides.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

final class BodyPhotoFragment$$ViewInjector$3 implements android.view.View.OnClickListener {
    final BodyPhotoFragment fragment;

    BodyPhotoFragment$$ViewInjector$3(BodyPhotoFragment target) {
        fragment = target;
    }

    public final void onClick(View view) {
        fragment.flip();
    }
}
