/*
 * Stand-in for the Tencent AV SDK (com.tencent.av), which can't be had here: the phone's camera
 * and audio as a device, and in-memory video rooms (AVContext) that other users can be put in.
 * The context of this device's user, and the rooms: who is in each, and whether the room is
 * recorded (with the recording's class id). enterAs and exitAs put another user in or out of a
 * room, as that user's phone would.
 */
package com.tencent.av.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class AVContext {

    /** Told (on the main thread) when others enter or leave the room this device is in. */
    public interface EventListener {
        void onEndpointsUpdateInfo(int eventId, String[] identifiers);
    }

    public static final int EVENT_ID_ENDPOINT_ENTER = 1;
    public static final int EVENT_ID_ENDPOINT_EXIT = 2;

    private static final Map<String, Set<String>> ROOMS = new HashMap<>();
    private static final Map<String, Integer> RECORDINGS = new HashMap<>();
    private static AVContext current;

    private final String identifier;
    private final AVAudioCtrl audioCtrl = new AVAudioCtrl();
    private final AVVideoCtrl videoCtrl = new AVVideoCtrl(this);
    private String roomId;
    private EventListener listener;

    private AVContext(String identifier) {
        this.identifier = identifier;
    }

    /** The context for the user logged in on this device. */
    public static synchronized AVContext start(String identifier) {
        current = new AVContext(identifier);
        return current;
    }

    public AVAudioCtrl getAudioCtrl() {
        return audioCtrl;
    }

    public AVVideoCtrl getVideoCtrl() {
        return videoCtrl;
    }

    public String getRoomId() {
        return roomId;
    }

    /** Enters the room; the listener is told at once of those already in it. */
    public void enterRoom(String roomId, EventListener listener) {
        synchronized (AVContext.class) {
            this.roomId = roomId;
            this.listener = listener;
            Set<String> room = room(roomId);
            final String[] others = room.toArray(new String[0]);
            room.add(identifier);
            if (others.length > 0) tell(EVENT_ID_ENDPOINT_ENTER, others);
        }
    }

    public void exitRoom() {
        synchronized (AVContext.class) {
            if (roomId != null) room(roomId).remove(identifier);
            videoCtrl.enableCamera(videoCtrl.getCameraId(), false);
            roomId = null;
            listener = null;
        }
    }

    public static synchronized void enterAs(String user, String roomId) {
        room(roomId).add(user);
        if (current != null && roomId.equals(current.roomId)) current.tell(EVENT_ID_ENDPOINT_ENTER, new String[]{user});
    }

    public static synchronized void exitAs(String user, String roomId) {
        room(roomId).remove(user);
        if (current != null && roomId.equals(current.roomId)) current.tell(EVENT_ID_ENDPOINT_EXIT, new String[]{user});
    }

    public static synchronized void record(String roomId, int classId) {
        RECORDINGS.put(roomId, classId);
    }

    /** The class id the room is recorded under, or null when it is not recorded. */
    public static synchronized Integer recording(String roomId) {
        return RECORDINGS.get(roomId);
    }

    public static synchronized void reset() {
        ROOMS.clear();
        RECORDINGS.clear();
        current = null;
        AVAudioCtrl.soundLevel = 0;
    }

    private static Set<String> room(String roomId) {
        Set<String> room = ROOMS.get(roomId);
        if (room == null) {
            room = new LinkedHashSet<>();
            ROOMS.put(roomId, room);
        }
        return room;
    }

    private void tell(final int event, final String[] identifiers) {
        final EventListener target = listener;
        if (target != null) new Handler(Looper.getMainLooper()).post(() -> target.onEndpointsUpdateInfo(event, identifiers));
    }
}
