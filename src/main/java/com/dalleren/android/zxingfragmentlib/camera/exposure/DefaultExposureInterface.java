/*
 * Fallback exposure strategy that leaves the parameters unchanged whatever the safe flag.
 */
package com.dalleren.android.zxingfragmentlib.camera.exposure;

import android.hardware.Camera;

public final class DefaultExposureInterface implements ExposureInterface {

  @Override
  public void applyExposureCompensation(Camera.Parameters parameters, boolean safe) {
    // No-op
  }

}
