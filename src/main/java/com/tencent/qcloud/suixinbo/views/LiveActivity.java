/*
 * Runs the call screen with the AV context started at login: it enters the room named in the
 * intent and, for a non-zero class id, asks the service to record the room. It tracks only the
 * other party's presence through onEndpointsUpdateInfo and redraws the EnterAnotherView overlay
 * from that flag and the camera state, as LiveHelper also does after each camera change. Leaving
 * goes through a confirmation dialog, and onDestroy releases the overlay and exits the room.
 */
package com.tencent.qcloud.suixinbo.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.tencent.TIMCallBack;
import com.tencent.av.TIMAvManager;
import com.tencent.av.sdk.AVContext;
import com.tencent.qcloud.suixinbo.R;
import com.tencent.qcloud.suixinbo.avcontrollers.QavsdkControl;
import com.tencent.qcloud.suixinbo.presenters.LiveHelper;
import com.tencent.qcloud.suixinbo.views.customviews.EnterAnotherView;
import com.tencent.qcloud.suixinbo.views.customviews.LiveControlDialog;

/**
 * The video call in a room (extras roomId, otherId, otherName, classId): the camera is on when it
 * starts, the waiting overlay shows whether the other party is in and whether it is video or
 * voice, the controls open the call's control sheet, and hanging up (or back) asks first.
 */
public class LiveActivity extends Activity implements AVContext.EventListener {

    private LiveHelper liveHelper;
    private EnterAnotherView enterAnotherView;
    private String otherId;
    /**
     * True while the other party is in the room; starts false and changes only on enter or exit
     * events that name otherId.
     */
    private boolean otherIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        otherId = getIntent().getStringExtra("otherId");
        enterAnotherView = new EnterAnotherView(this);
        enterAnotherView.setPersonData(otherId, getIntent().getStringExtra("otherName"));
        liveHelper = new LiveHelper(this);
        AVContext context = QavsdkControl.getInstance().getAVContext();
        // Built once here and reused for every tap on the controls button.
        final LiveControlDialog controls = new LiveControlDialog(this, liveHelper);
        findViewById(R.id.live_controls).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controls.show();
            }
        });
        context.enterRoom(getIntent().getStringExtra("roomId"), this);
        // Zero, which is also the default when the extra is missing, means no recording is asked
        // for.
        int classId = getIntent().getIntExtra("classId", 0);
        if (classId != 0) {
            TIMAvManager.RecordParam record = new TIMAvManager.RecordParam();
            record.setClassId(classId);
            // Nothing is done with the recording request's result: both callbacks are empty.
            TIMAvManager.getInstance().requestMultiVideoRecorderStart(context, record, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess() {
                }
            });
        }
        // Opens the camera after entering the room; openCamera also redraws the overlay, which
        // needs liveHelper and enterAnotherView set above.
        liveHelper.openCamera();
    }

    @Override
    public void onEndpointsUpdateInfo(int eventId, String[] identifiers) {
        // Other identifiers in the batch are ignored; events other than enter or exit leave the
        // flag unchanged, but the overlay is still redrawn.
        for (String identifier : identifiers) {
            if (identifier.equals(otherId)) {
                if (eventId == AVContext.EVENT_ID_ENDPOINT_ENTER) {
                    otherIn = true;
                } else if (eventId == AVContext.EVENT_ID_ENDPOINT_EXIT) {
                    otherIn = false;
                }
            }
        }
        refreshStatus();
    }

    /** The overlay for who is in the room and whether this phone's camera is on. */
    public void refreshStatus() {
        boolean video = liveHelper.isOpenCamera();
        // Example: the other party in with this camera off gives ENTER_STATUS_HAS_PERSON_VOICE;
        // nobody in with the camera on gives ENTER_STATUS_NO_PERSON_VIDEO.
        enterAnotherView.setCurrentStatus(otherIn
                ? (video ? EnterAnotherView.ENTER_STATUS_HAS_PERSON_VIDEO : EnterAnotherView.ENTER_STATUS_HAS_PERSON_VOICE)
                : (video ? EnterAnotherView.ENTER_STATUS_NO_PERSON_VIDEO : EnterAnotherView.ENTER_STATUS_NO_PERSON_VOICE));
    }

    public void showQuiteDialog() {
        new AlertDialog.Builder(this).setMessage(R.string.interhos_live_quit_tip)
                .setNegativeButton(R.string.interhos_live_hangup, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only hang-up finishes the activity; cancel just closes the dialog and
                        // the call goes on.
                        finish();
                    }
                })
                .setPositiveButton(R.string.interhos_cancel, null).show();
    }

    @Override
    public void onBackPressed() {
        showQuiteDialog();
    }

    @Override
    protected void onDestroy() {
        enterAnotherView.release();
        // Leaves the room however the activity ends, whether by hang-up or otherwise.
        QavsdkControl.getInstance().getAVContext().exitRoom();
        super.onDestroy();
    }
}
