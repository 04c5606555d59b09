/*
 * Stand-in for the Tencent AV SDK (com.tencent.av), which can't be had here: the phone's camera
 * and audio as a device, and in-memory video rooms (AVContext) that other users can be put in.
 * The audio: the output (speaker or headset), and the level the microphone hears, which a test
 * sets as a sound around the phone.
 */
package com.tencent.av.sdk;

public class AVAudioCtrl {
    public static final int OUTPUT_MODE_HEADSET = 0;
    public static final int OUTPUT_MODE_SPEAKER = 1;

    /** Told after the output changes, with the output it had before. */
    public abstract static class Delegate {
        protected void onOutputModeChange(int oldMode) {
        }
    }

    /** The sound level around the phone, 0 to 100. */
    public static int soundLevel = 0;

    private int outputMode = OUTPUT_MODE_SPEAKER;
    private Delegate delegate;

    AVAudioCtrl() {
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public boolean setAudioOutputMode(int mode) {
        if (mode != OUTPUT_MODE_HEADSET && mode != OUTPUT_MODE_SPEAKER) return false;
        int old = outputMode;
        outputMode = mode;
        if (old != mode && delegate != null) delegate.onOutputModeChange(old);
        return true;
    }

    public int getAudioOutputMode() {
        return outputMode;
    }

    /** The microphone's signal level (1 is silence). */
    public double getAudioDataVolume(int type) {
        return Math.pow(10, soundLevel / 20.0);
    }

    /** The level in decibels as the meter shows it, 0 to 100. */
    public int getDynamicVolume() {
        return soundLevel;
    }

    /** The playback volume, 0 to 100. */
    public int getVolume() {
        return 100;
    }

    /** 1 when playing through the speaker. */
    public int getSpeakerState() {
        return outputMode == OUTPUT_MODE_SPEAKER ? 1 : 0;
    }
}
