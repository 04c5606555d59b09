/*
 * A bottom-anchored dialog with three buttons: camera toggle, hang up, and a switch button whose
 * job depends on the current mode. The camera toggle calls LiveHelper and moves curStatus between
 * video and voice. In video mode the switch button flips cameras, and in voice mode it toggles
 * hands-free. setSwitchStatus redraws the icons and labels from curStatus and the hands-free flag.
 * Every click dismisses the dialog, and an AV SDK audio delegate also redraws the buttons when the
 * output mode changes.
 */
package com.tencent.qcloud.suixinbo.views.customviews;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tencent.av.sdk.AVAudioCtrl;
import com.tencent.qcloud.suixinbo.R;
import com.tencent.qcloud.suixinbo.avcontrollers.QavsdkControl;
import com.tencent.qcloud.suixinbo.presenters.LiveHelper;
import com.tencent.qcloud.suixinbo.utils.UIUtils;
import com.tencent.qcloud.suixinbo.views.LiveActivity;

public class LiveControlDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener {

    private static final String TAG = "LiveControlDialog";
    //当前视频状态
    private int curStatus = LIVE_STATUS_VIDEO;
    //视频状态
    public static final int LIVE_STATUS_VIDEO = 0x0;
    // 语音状态
    public static final int LIVE_STATUS_VOICE = 0x1;
    private LiveHelper mLiveHelper;
    private Context mContext;
    private Button cameraBtn,handupBtn,switchBtn;
    /**
     * Set to true on every dismiss and never cleared in this class.
     */
    boolean isDiss;

    private View inVideoView, inCameraView;

    public LiveControlDialog(@NonNull Context context, LiveHelper liveHelper) {
        super(context, R.style.floag_dialog);
        mContext  = context;
        mLiveHelper = liveHelper;
        View layoutview = LayoutInflater.from(mContext).inflate(R.layout.qav_bottom_control,null,false);
        // Multiplying by 1.0 keeps the full screen width, so 1080 stays 1080.
        int width = (int)(UIUtils.getScreenWidth(context) * 1.0);
        setContentView(layoutview,new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        initUI();
        Window window = getWindow();
        // The attributes are read and written back unchanged around the animation and gravity
        // calls.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setWindowAnimations(R.style.live_control_dlg);
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(layoutParams);
        // A touch outside cancels the dialog, which also dismisses it and so reaches onDismiss.
        setCanceledOnTouchOutside(true);
        setOnDismissListener(this);
    }

    private void initUI() {
        cameraBtn = (Button)findViewById(R.id.qav_bottombar_camera);
        handupBtn = (Button)findViewById(R.id.qav_bottombar_hangup);
        switchBtn = (Button)findViewById(R.id.qav_bottombar_switch);
        cameraBtn.setOnClickListener(this);
        handupBtn.setOnClickListener(this);
        switchBtn.setOnClickListener(this);

        // mDelegate is a field initializer, and those run before this constructor body, so it is
        // non-null here; it is registered after the buttons are found because its callback calls
        // setSwitchStatus, which uses them.
        QavsdkControl.getInstance().getAVContext().getAudioCtrl().setDelegate(mDelegate);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.qav_bottombar_camera){
            changeLiveStatus();
        }else if (id == R.id.qav_bottombar_hangup){
            closeLive();
        }else if (id == R.id.qav_bottombar_switch){
            videoSwtichAction();
        }
        // Runs after every click, including ids that match no branch.
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        isDiss = true;
    }

    @Override
    public void show() {
        super.show();
    }

    public void changeLiveStatus(){
        int res;
        if(mLiveHelper.isOpenCamera()){
            Log.v(TAG,"changeLiveStatus = isOpen");
            res = mLiveHelper.closeCamera();
        }else{
            Log.v(TAG,"changeLiveStatus = isClose");
            res = mLiveHelper.openCamera();
        }
        Log.v(TAG,"changeLiveStatus result = "  + res);
        // Mode follows the camera state after the call: if camera was open and closeCamera returns
        // 0, the camera is now off and the mode is voice. Any nonzero result falls back to video
        // whatever the camera state.
        if(res == 0 && !mLiveHelper.isOpenCamera()){
            curStatus = LIVE_STATUS_VOICE;
        }else if(res == 0 && mLiveHelper.isOpenCamera()){
            curStatus = LIVE_STATUS_VIDEO;
        }else {
            //如果切换摄像头出错，还原状态
            curStatus = LIVE_STATUS_VIDEO;
        }
        setSwitchStatus();
    }

    public void closeLive(){
        // Only a LiveActivity context gets the quit dialog; with any other context, hang up only
        // dismisses.
        if (mContext != null && mContext instanceof LiveActivity){
            ((LiveActivity)mContext).showQuiteDialog();
        }
    }

    public void videoSwtichAction(){
        // In video mode the buttons are not redrawn, because their icons do not depend on which
        // camera is active.
        if(curStatus == LIVE_STATUS_VIDEO){
            //切换摄像头
            mLiveHelper.switchCamera();
        }else{
            //免提切换
            mLiveHelper.handfree();
            Log.v(TAG,"curHandFree = "  + mLiveHelper.getHandfreeChecked());
            setSwitchStatus();
        }
    }

    /**
     * Icon table: video mode shows ico_qav_video_2 and the change-camera icon; voice mode shows
     * ico_qav_video_1 plus ico_qav_voice_2 or ico_qav_voice_1, depending on the hands-free flag.
     */
    final void setSwitchStatus(){
        if(curStatus == LIVE_STATUS_VIDEO){
            Drawable needImg = ContextCompat.getDrawable(mContext,R.mipmap.ico_qav_video_2);
            // setCompoundDrawables draws nothing unless bounds were set first, so each drawable
            // gets its intrinsic minimum size here.
            needImg.setBounds(0, 0, needImg.getMinimumWidth(), needImg.getMinimumHeight());
            cameraBtn.setCompoundDrawables(null, needImg, null, null); //设置上方图标
            cameraBtn.setText(R.string.interhos_live_close_camera_tip);

            needImg = ContextCompat.getDrawable(mContext,R.mipmap.ico_qav_change_camer);
            needImg.setBounds(0, 0, needImg.getMinimumWidth(), needImg.getMinimumHeight());
            switchBtn.setCompoundDrawables(null, needImg, null, null); //设置上方图标
            switchBtn.setText(R.string.interhos_live_video_change);
        }else{
            Drawable needImg = ContextCompat.getDrawable(mContext,R.mipmap.ico_qav_video_1);
            needImg.setBounds(0, 0, needImg.getMinimumWidth(), needImg.getMinimumHeight());
            cameraBtn.setCompoundDrawables(null, needImg, null, null); //设置上方图标
            cameraBtn.setText(R.string.interhos_live_open_camera_tip);
            if(mLiveHelper.getHandfreeChecked()){
                needImg = ContextCompat.getDrawable(mContext,R.mipmap.ico_qav_voice_2);
                needImg.setBounds(0, 0, needImg.getMinimumWidth(), needImg.getMinimumHeight());
                switchBtn.setCompoundDrawables(null, needImg, null, null); //设置上方图标
                switchBtn.setText(R.string.interhos_live_voice_headset_tip);
            }else{
                needImg = ContextCompat.getDrawable(mContext,R.mipmap.ico_qav_voice_1);
                needImg.setBounds(0, 0, needImg.getMinimumWidth(), needImg.getMinimumHeight());
                switchBtn.setCompoundDrawables(null, needImg, null, null); //设置上方图标
                switchBtn.setText(R.string.interhos_live_voice_speaker_tip);
            }
        }
    }
    /**
     * The SDK calls this when the audio output mode changes, so the switch button's hands-free
     * icon and label follow changes made outside this dialog.
     */
    private AVAudioCtrl.Delegate mDelegate = new AVAudioCtrl.Delegate() {

        @Override
        protected void onOutputModeChange(int oldMode) {
            super.onOutputModeChange(oldMode);
            setSwitchStatus();
        }
    };
}
