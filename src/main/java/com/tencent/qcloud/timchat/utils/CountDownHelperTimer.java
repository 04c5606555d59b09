/*
 * Forwards CountDownTimer callbacks to the owning helper's listener and turns milliseconds into
 * whole seconds. When no listener is set, callbacks are dropped.
 */
package com.tencent.qcloud.timchat.utils;

import android.os.CountDownTimer;

class CountDownHelperTimer extends CountDownTimer {
    final CountDownHelper countDownHelper;

    CountDownHelperTimer(CountDownHelper countDownHelper, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.countDownHelper = countDownHelper;
    }

    @Override
    public void onTick(long tick) {
        // Integer division truncates, so 4015 ms left is reported as 4.
        if (countDownHelper.listener != null)
            countDownHelper.listener.tick(tick / 1000);
    }

    @Override
    public void onFinish() {
        if (countDownHelper.listener != null)
            countDownHelper.listener.finish();
    }
}
