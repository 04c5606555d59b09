package com.dalleren.android.zxingfragmentlib.camera.exposure;

import android.hardware.Camera;

/**
 * Implemented per platform level; ExposureManager chooses which one is used.
 */
public interface ExposureInterface {

  /**
   * Sets the camera's exposure compensation, if supported.
   *
   * @param safe whether to use neutral compensation instead of the raised one
   */
  void applyExposureCompensation(Camera.Parameters parameters, boolean safe);
}
