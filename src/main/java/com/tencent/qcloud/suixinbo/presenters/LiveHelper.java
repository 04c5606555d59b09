/*
 * Drives the call's camera and audio through the AV context that QavsdkControl holds, fetched
 * again on every call, so startContext must have run first. Camera changes return the SDK's result
 * and then make the LiveActivity redraw its overlay; audio flips between speaker and earpiece by
 * reading the current mode.
 */
package com.tencent.qcloud.suixinbo.presenters;

import com.tencent.av.sdk.AVAudioCtrl;
import com.tencent.av.sdk.AVContext;
import com.tencent.av.sdk.AVVideoCtrl;
import com.tencent.qcloud.suixinbo.avcontrollers.QavsdkControl;
import com.tencent.qcloud.suixinbo.views.LiveActivity;

/**
 * The call's camera and sound: on or off and which camera (results 0 when done), speaker
 * (hands-free) or earpiece; the live screen is told after each camera change.
 */
public class LiveHelper {
    private final LiveActivity view;

    public LiveHelper(LiveActivity view) {
        this.view = view;
    }

    private AVContext context() {
        return QavsdkControl.getInstance().getAVContext();
    }

    public boolean isOpenCamera() {
        return context().getVideoCtrl().isCameraOn();
    }

    public int openCamera() {
        return camera(true);
    }

    public int closeCamera() {
        return camera(false);
    }

    private int camera(boolean on) {
        AVVideoCtrl video = context().getVideoCtrl();
        // Turns the currently selected camera on or off; which camera is selected stays the same.
        int result = video.enableCamera(video.getCameraId(), on);
        view.refreshStatus();
        return result;
    }

    public int switchCamera() {
        AVVideoCtrl video = context().getVideoCtrl();
        // Picks the opposite camera: front becomes back, and any other id becomes front.
        int result = video.switchCamera(video.getCameraId() == AVVideoCtrl.FRONT_CAMERA ? AVVideoCtrl.BACK_CAMERA : AVVideoCtrl.FRONT_CAMERA);
        view.refreshStatus();
        return result;
    }

    /** Speaker to earpiece and back. */
    public void handfree() {
        AVAudioCtrl audio = context().getAudioCtrl();
        // Speaker mode now (checked) switches to headset mode; any other mode switches to speaker.
        audio.setAudioOutputMode(getHandfreeChecked() ? AVAudioCtrl.OUTPUT_MODE_HEADSET : AVAudioCtrl.OUTPUT_MODE_SPEAKER);
    }

    public boolean getHandfreeChecked() {
        return context().getAudioCtrl().getAudioOutputMode() == AVAudioCtrl.OUTPUT_MODE_SPEAKER;
    }
}
