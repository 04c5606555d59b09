/*
 * Drives the waiting and in-call overlay of an activity. It looks up a header, title, background,
 * status text and a voice-line widget by id, then sets their visibility, text and colour for one
 * of five status codes. For the three voice statuses it checks the record-audio permission and, if
 * already granted, starts a thread that posts a message every 100 ms to a handler. The handler
 * samples the AV SDK audio volume and passes a level to the voice-line widget. release() clears
 * the flag that keeps that loop going, and the constructor applies status 0 at creation.
 */
package com.tencent.qcloud.suixinbo.views.customviews;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.carlos.voiceline.mylibrary.VoiceLineView;
import com.tencent.av.TIMAvManager;
import com.tencent.av.sdk.AVAudioCtrl;
import com.tencent.qcloud.sdk.ManagerConstant;
import com.tencent.qcloud.suixinbo.R;
import com.tencent.qcloud.suixinbo.avcontrollers.QavsdkControl;

import java.io.File;

public class EnterAnotherView implements Runnable{

    /**
     * Status codes for setCurrentStatus; a value outside 0 to 4 falls to the default branch, which
     * shows header and title and hides both background and voice line.
     */
    public static final int ENTER_STATUS_NO_PERSON_VIDEO = 0;
    public static final int ENTER_STATUS_NO_PERSON_VOICE = 1;
    public static final int ENTER_STATUS_HAS_PERSON_VIDEO = 2;
    public static final int ENTER_STATUS_HAS_PERSON_VOICE = 3;
    public static final int ENTER_STATUS_HAS_PERSON_FORCE_VOICE = 4;

    private View voiceBackground,layoutHeader,layoutHeaderTitle;
    private TextView mesTv, mesStatus;

    private String personId, personName;
    /**
     * Loop condition for run(); release sets it to false and nothing here sets it back, so a
     * polling thread started after release exits at once.
     */
    private boolean isAlive = true;
    private static final int REQUEST_PERMISSION_RECORD_AUDIO = 1;
    public static final String TAG = "EnterAnotherView";

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * handleMessage runs there, not on the polling thread; every message, whatever its what value,
     * triggers one volume sample.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AVAudioCtrl audioCtrl = QavsdkControl.getInstance().getAVContext().getAudioCtrl();
            double audio_data = QavsdkControl.getInstance().getAVContext().getAudioCtrl().getAudioDataVolume(1);
            Log.v(TAG,"ratio = ~~~" + audioCtrl.getVolume() + "~~" + audioCtrl.getDynamicVolume() + "~~" + audioCtrl.getSpeakerState());
            double dynamicVolume = audioCtrl.getDynamicVolume();
            double ratio = 0;
            // use decibels when there is audio data, otherwise the dynamic volume
            if (audio_data > 1) {
                // Worked example: audio_data 100 gives 20 × 2 = 40, and 1000 gives 60.
                ratio = 20.0 * Math.log10(audio_data);
            } else {
                ratio = dynamicVolume;
            }

            // The cast truncates, so a ratio of 40.9 is passed as 40.
            voiceLineView.a((int)ratio);
        }
    };
    VoiceLineView voiceLineView;
    TIMAvManager.RecordParam mRecordParam;
    File file;
    /**
     * Set once the polling thread has started; the voice statuses test it so that repeated status
     * changes start only one thread.
     */
    boolean isStartRecord = false;
    Activity activity;

    /**
     * Must run where the activity's views already exist, since every field view comes from
     * findViewById and setCurrentStatus(0) uses them straight away.
     */
    public EnterAnotherView(Activity activity){
        this.activity = activity;

        voiceBackground = activity.findViewById(R.id.layout_wait_background);
        layoutHeader = activity.findViewById(R.id.layout_wait_header);
        layoutHeaderTitle = activity.findViewById(R.id.layout_wait_title);
        mesTv = (TextView)activity.findViewById(R.id.qav_wait_mes);
        mesStatus = (TextView)activity.findViewById(R.id.qav_wait_status);
        voiceLineView = (VoiceLineView) activity.findViewById(R.id.voicLine);

        setCurrentStatus(0);
    }

    private void initVoiceView(){
        // The thread is started before the flag is set; both happen on the calling thread, so a
        // later setCurrentStatus on that thread sees the flag as true.
        new Thread(this).start();
        isStartRecord = true;
    }

    public void release() {
        Log.v("EnterAnotherView", "release");
        isAlive = false;
    }

    @Override
    public void run() {
        // One message about every 100 ms, so roughly ten level updates per second until release.
        while (isAlive){
            handler.sendEmptyMessage(0);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void setPersonData(String id, String name) {
        this.personId = id;
        this.personName = name;
        // Only the name is shown; the id is kept in a field.
        mesTv.setText(name);
    }

    public void setCurrentStatus(int status) {
        Log.v("EnterAnotherView", "current status = " + status);
        // These four lines reset a common baseline, so each case below only changes what differs
        // from it.
        mesStatus.setText(null);
        layoutHeader.setVisibility(View.VISIBLE);
        layoutHeaderTitle.setVisibility(View.VISIBLE);
        voiceLineView.setVisibility(View.GONE);
        switch (status){
            case ENTER_STATUS_NO_PERSON_VIDEO:
                voiceBackground.setVisibility(View.GONE);
                // The waiting text depends on the side of the call: the patient side gets the
                // doctor-waiting string, and the other side gets the patient one.
                if (ManagerConstant.IS_PATIENT){
                    mesStatus.setText(R.string.interhos_wait_status_doctor);
                }else{
                    mesStatus.setText(R.string.interhos_wait_status_patient);
                }
                mesStatus.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case ENTER_STATUS_NO_PERSON_VOICE:
                // Starts polling only on the first voice status; later voice statuses reuse the
                // running thread.
                if(!isStartRecord){
                    checkPermissionsAndStart();
                }
                voiceLineView.setVisibility(View.VISIBLE);
                voiceBackground.setVisibility(View.VISIBLE);
                if (ManagerConstant.IS_PATIENT){
                    mesStatus.setText(R.string.interhos_wait_status_doctor);
                }else{
                    mesStatus.setText(R.string.interhos_wait_status_patient);
                }
                mesStatus.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case ENTER_STATUS_HAS_PERSON_VIDEO:
                layoutHeader.setVisibility(View.GONE);
                layoutHeaderTitle.setVisibility(View.GONE);
                voiceBackground.setVisibility(View.GONE);
                break;
            case ENTER_STATUS_HAS_PERSON_VOICE:
                if(!isStartRecord){
                    checkPermissionsAndStart();
                }
                mesStatus.setText(R.string.interhos_wait_status_1);
                mesStatus.setTextColor(Color.parseColor("#fc9b45"));
                voiceBackground.setVisibility(View.VISIBLE);
                voiceLineView.setVisibility(View.VISIBLE);
                break;
            // Same as the voice case above, except that the background stays hidden.
            case ENTER_STATUS_HAS_PERSON_FORCE_VOICE:
                if(!isStartRecord){
                    checkPermissionsAndStart();
                }
                mesStatus.setText(R.string.interhos_wait_status_1);
                mesStatus.setTextColor(Color.parseColor("#fc9b45"));
                voiceBackground.setVisibility(View.GONE);
                voiceLineView.setVisibility(View.VISIBLE);
                break;
            default:
                layoutHeader.setVisibility(View.VISIBLE);
                layoutHeaderTitle.setVisibility(View.VISIBLE);
                voiceBackground.setVisibility(View.GONE);
                voiceLineView.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * When permission is missing it only requests it with code 1; the result goes to the
     * activity's callback, and nothing here starts the thread then, so polling begins on a later
     * voice status once the permission is granted.
     */
    private void checkPermissionsAndStart() {
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    REQUEST_PERMISSION_RECORD_AUDIO);
        }else{
            initVoiceView();
        }
    }


}
