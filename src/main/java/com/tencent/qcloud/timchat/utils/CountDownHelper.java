/*
 * Wraps an Android CountDownTimer that runs for a given number of seconds, ticking at a given
 * interval. The listener is held here and read by CountDownHelperTimer on every callback, so it
 * should be set before start().
 */
package com.tencent.qcloud.timchat.utils;

import android.os.CountDownTimer;

/**
 * 倒计时工具类
 */

public class CountDownHelper {
    private CountDownTimer countDownTimer;

    OnFinishListener listener;

    public CountDownHelper(int timeSeconds, int intervalSecond){
        // The extra 15 ms keeps the whole-second count from losing a second to truncation: for 5
        // seconds the first tick sees about 5015 ms, which reports as 5. The int multiply
        // overflows above about 2147483 seconds.
        countDownTimer = new CountDownHelperTimer(this, timeSeconds * 1000 + 15, intervalSecond * 1000);
    }

    /**
     * 开始计时
     */
    public void start() {
        countDownTimer.start();
    }

    /**
     * 设置计时结束监听
     * @param listener
     */
    public void setOnFinishListener(OnFinishListener listener){
        this.listener = listener;
    }

    public interface OnFinishListener {
        /**
         * tick 时回调
         * @param second
         */
        void tick(long second);

        /**
         * 计数结束时回调
         */
        void finish();
    }
}
