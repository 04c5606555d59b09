/*
 * Stand-in for the Tencent AV SDK (com.tencent.av), which can't be had here: recording a video
 * room on the service, kept in memory (AVContext.recording).
 */
package com.tencent.av;

import com.tencent.TIMCallBack;
import com.tencent.av.sdk.AVContext;

public class TIMAvManager {
    private static final TIMAvManager INSTANCE = new TIMAvManager();

    /** What a recording is filed under. */
    public static class RecordParam {
        private int classId;

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public int getClassId() {
            return classId;
        }
    }

    public static TIMAvManager getInstance() {
        return INSTANCE;
    }

    /** Starts recording the room this device is in. */
    public void requestMultiVideoRecorderStart(AVContext context, RecordParam param, TIMCallBack callBack) {
        if (context.getRoomId() == null) {
            callBack.onError(1003, "不在房间中");
            return;
        }
        AVContext.record(context.getRoomId(), param.getClassId());
        callBack.onSuccess();
    }
}
