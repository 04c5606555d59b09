/*
 * Flips between two PhotoView-backed images with a two-stage 3D rotation. flipBetween turns the
 * visible view from fromDegrees to toDegrees over 300 ms with acceleration. When that ends,
 * DisplayNext copies the outgoing zoom scale to the incoming attacher, hides the old view, shows
 * the new one and rotates it back to 0 degrees over 300 ms with deceleration. The side it swings
 * in from depends on whether toDegrees was -90.
 */
package zj.health.patient.activitys.symptom.utils;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import uk.co.senab.photoview.PhotoViewAttacher;

public final class AnimationAply {

    private AnimationAply() {
    }

    public static void flipBetween(PhotoViewAttacher from, PhotoViewAttacher to, int fromDegrees, int toDegrees) {
        final View fromView = from.getImageView();
        final View toView = to.getImageView();
        // The pivot takes its x from the outgoing view's width and its y from the incoming view's
        // height; when both views are the same size, this is their shared center.
        float centerX = fromView.getWidth() / 2.0f;
        float centerY = toView.getHeight() / 2.0f;
        Rotate3dAnimation rotation = new Rotate3dAnimation(fromDegrees, toDegrees, centerX, centerY, 0, true);
        rotation.setDuration(300);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new DisplayNext(from, to, fromDegrees, toDegrees));
        fromView.startAnimation(rotation);
    }

    static class DisplayNext implements Animation.AnimationListener {
        private int direction;
        private PhotoViewAttacher current;
        private PhotoViewAttacher next;

        public DisplayNext(PhotoViewAttacher from, PhotoViewAttacher to, int fromDiretion, int toDirection) {
            this.current = from;
            this.next = to;
            this.direction = toDirection;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            final View fromView = current.getImageView();
            final View toView = next.getImageView();
            // The side turning in takes the zoom of the side turning out, before the visibility
            // swap and the return rotation.
            next.setScale(current.getScale());
            Rotate3dAnimation rotation;
            // A first half ending at -90 is finished by turning in from 90 about the incoming
            // view's center; any other angle turns in from -90 about the outgoing view's center,
            // so the second half continues the same spin.
            if (this.direction == -90) {
                fromView.setVisibility(View.INVISIBLE);
                toView.setVisibility(View.VISIBLE);
                float centerX = toView.getWidth() / 2.0f;
                float centerY = toView.getHeight() / 2.0f;
                rotation = new Rotate3dAnimation(90, 0, centerX, centerY, 0, false);
            } else {
                fromView.setVisibility(View.INVISIBLE);
                toView.setVisibility(View.VISIBLE);
                float centerX = fromView.getWidth() / 2.0f;
                float centerY = fromView.getHeight() / 2.0f;
                rotation = new Rotate3dAnimation(-90, 0, centerX, centerY, 0, false);
            }
            rotation.setDuration(300);
            rotation.setInterpolator(new DecelerateInterpolator());
            toView.startAnimation(rotation);
        }

    }
}
