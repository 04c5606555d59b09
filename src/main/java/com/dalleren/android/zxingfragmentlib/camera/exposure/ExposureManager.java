/*
 * Supplies an exposure strategy: the no-op default, plus FroyoExposureInterface registered by
 * class name under the FROYO version code.
 */
package com.dalleren.android.zxingfragmentlib.camera.exposure;

import android.os.Build;

import com.dalleren.android.zxingfragmentlib.common.PlatformSupportManager;

public final class ExposureManager extends PlatformSupportManager<ExposureInterface> {

  public ExposureManager() {
    super(ExposureInterface.class, new DefaultExposureInterface());
    add(Build.VERSION_CODES.FROYO, "com.dalleren.android.zxingfragmentlib.camera.exposure.FroyoExposureInterface");
  }

}
