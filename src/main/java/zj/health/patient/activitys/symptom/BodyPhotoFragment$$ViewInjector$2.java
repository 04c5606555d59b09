/*
 * Forwards clicks on the sex radio button to the fragment's toggleSex, which swaps the male and
 * female body images.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

final class BodyPhotoFragment$$ViewInjector$2 implements android.view.View.OnClickListener {
    final BodyPhotoFragment fragment;

    BodyPhotoFragment$$ViewInjector$2(BodyPhotoFragment target) {
        fragment = target;
    }

    public final void onClick(View view) {
        fragment.toggleSex();
    }
}
