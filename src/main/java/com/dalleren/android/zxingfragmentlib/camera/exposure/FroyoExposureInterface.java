/*
 * Sets exposure compensation as a whole number of camera steps. It divides a target in exposure
 * units by the camera's step size and clamps the result to the reported limits. A camera whose
 * limits are both zero is only logged and left unchanged.
 */
package com.dalleren.android.zxingfragmentlib.camera.exposure;

import android.annotation.TargetApi;
import android.hardware.Camera;
import android.util.Log;

@TargetApi(8)
public final class FroyoExposureInterface implements ExposureInterface {

  private static final String TAG = FroyoExposureInterface.class.getSimpleName();

  private static final float MAX_COMPENSATION = 1.5f;
  private static final float NEUTRAL_COMPENSATION = 0.0f;

  @Override
  public void applyExposureCompensation(Camera.Parameters parameters, boolean safe) {
    int minExposure = parameters.getMinExposureCompensation();
    int maxExposure = parameters.getMaxExposureCompensation();
    if (minExposure == 0 && maxExposure == 0) {
      Log.i(TAG, "Camera does not support exposure compensation");
    } else {
      float step = parameters.getExposureCompensationStep();
      int desiredCompensation;
      if (safe) {
        // The int cast truncates toward zero. With a step of 0.5, neutral gives 0, raised to
        // minExposure if that is above 0. The raised target gives (int)(1.5/0.5)=3, cut to
        // maxExposure, for example 2.
        desiredCompensation = (int) (NEUTRAL_COMPENSATION / step);
        desiredCompensation = Math.max(desiredCompensation, minExposure);
      } else {
        desiredCompensation = (int) (MAX_COMPENSATION / step);
        desiredCompensation = Math.min(desiredCompensation, maxExposure);
      }
      Log.i(TAG, "Setting exposure compensation to " + desiredCompensation + " / " +
          (step * desiredCompensation));
      parameters.setExposureCompensation(desiredCompensation);
    }
  }

}
