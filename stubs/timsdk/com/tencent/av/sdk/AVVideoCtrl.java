/*
 * Stand-in for the Tencent AV SDK (com.tencent.av), which can't be had here: the phone's camera
 * and audio as a device, and in-memory video rooms (AVContext) that other users can be put in.
 * The cameras: front and back, on or off.
 */
package com.tencent.av.sdk;

public class AVVideoCtrl {
    public static final int FRONT_CAMERA = 0;
    public static final int BACK_CAMERA = 1;
    public static final int ERR_NOT_IN_ROOM = 1003;

    private final AVContext context;
    private boolean cameraOn;
    private int cameraId = FRONT_CAMERA;

    AVVideoCtrl(AVContext context) {
        this.context = context;
    }

    /** 0 when done; the camera works only in a room. */
    public int enableCamera(int camera, boolean enable) {
        if (context.getRoomId() == null) return ERR_NOT_IN_ROOM;
        cameraId = camera;
        cameraOn = enable;
        return 0;
    }

    public int switchCamera(int camera) {
        if (!cameraOn) return ERR_NOT_IN_ROOM;
        cameraId = camera;
        return 0;
    }

    public boolean isCameraOn() {
        return cameraOn;
    }

    public int getCameraId() {
        return cameraId;
    }
}
