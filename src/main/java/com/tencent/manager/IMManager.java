/*
 * Opens a group chat between the current account (userId) and one other account (otherId) in the
 * group named by roomId, creating the group or adding whoever is missing first. Each getInstance
 * call builds a new object, and setData must run before startChatAction: setData stores the ids,
 * writes the app id and account type into static ManagerConstant fields, and calls init to start
 * the SDK and register user info. startChatAction shows a loading dialog and logs in. On success
 * the chain runs searchGroup, then searchMemberInGroup, then applyJoinGroup or createGroup, and
 * ends in goToChatActivity. Each branch ends in dissDialog, directly or through goToChatActivity,
 * which clears isRunning.
 */
package com.tencent.manager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.tencent.TIMCallBack;
import com.tencent.TIMConversationType;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMGroupAddOpt;
import com.tencent.TIMGroupDetailInfo;
import com.tencent.TIMGroupManager;
import com.tencent.TIMGroupMemberInfo;
import com.tencent.TIMGroupMemberResult;
import com.tencent.TIMGroupMemberRoleType;
import com.tencent.TIMLogLevel;
import com.tencent.TIMValueCallBack;
import com.tencent.qcloud.presentation.business.InitBusiness;
import com.tencent.qcloud.presentation.business.LoginBusiness;
import com.tencent.qcloud.presentation.event.FriendshipEvent;
import com.tencent.qcloud.presentation.event.GroupEvent;
import com.tencent.qcloud.presentation.event.MessageEvent;
import com.tencent.qcloud.presentation.event.RefreshEvent;
import com.tencent.qcloud.sdk.ManagerConstant;
import com.tencent.qcloud.timchat.R;
import com.tencent.qcloud.timchat.model.DoctorExtModel;
import com.tencent.qcloud.timchat.model.UserInfo;
import com.tencent.qcloud.timchat.ui.ChatActivity;
import com.tencent.qcloud.timchat.utils.PushUtil;
import com.tencent.widget.DialogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IMManager {
    /**
     * Used to build the loading dialog, to supply the application context for SDK start-up, and to
     * launch ChatActivity.
     */
    private Context context;
    private static final String TAG = "IMManager";
    /**
     * Logged-in account; it is compared against the group's member list and becomes a member of
     * any group created here.
     */
    String userId;
    private String userName;
    String otherId;
    private String otherName;
    /**
     * Group id used for the lookup, the membership calls and creation (as both id and name), and
     * passed to the chat as its identify extra.
     */
    String roomId;


    private String userSign;

    /**
     * Stays null unless the JSON setData received a doctorMsg object; its memberList adds extra
     * members when a group is created, and the whole model goes to ChatActivity.
     */
    private DoctorExtModel extDoctorModel;


    /**
     * True from showDialog until dissDialog; while it is true, startChatAction ignores further
     * calls on this instance.
     */
    boolean isRunning;
    Dialog loadDialog;

    private IMManager(Context context) {
        this.context = context;
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the IMManager; sendIMMessage is the way codes reach it.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg != null) {
                if(ManagerConstant.DEBUG)
                Log.v(TAG,msg.what + "");
                // Only IM_FLAG_LOGIN_SUCCESS continues the flow; any other code, including
                // IM_FLAG_CHAT_SUCCESS, just closes the dialog and clears isRunning.
                switch (msg.what) {
					/**
                     * 如果登录成功了，那么去获取群
					 */
					case IMStatus.IM_FLAG_LOGIN_SUCCESS:
                        searchGroup();
						break;
					/**
                     * 进入聊天界面，关闭对话框
					 */
					case IMStatus.IM_FLAG_CHAT_SUCCESS:
                        dissDialog();
						break;
					/**
                     * 登录失败及其他情况，关闭对话框
					 */
                    default:
                        dissDialog();
				}
			}
		}
    };

   

    /**
     * 登录的回调
     */
    TIMCallBack callBack = new TIMCallBack() {
        // A failed login ends the attempt here, so isRunning is reset and startChatAction can be
        // called again.
        @Override
        public void onError(int code, String msg) {
            if(ManagerConstant.DEBUG)Log.i(TAG, "login error = " + code+",reason = "+msg);
            dissDialog();

        }

        /**
         * 登录成功后会调用事件通知初始化消息
         */
        @Override
        public void onSuccess() {
            // The two getInstance calls are made for their side effect of creating those
            // singletons before any group work starts.
            if(ManagerConstant.DEBUG)Log.i(TAG, "login succeed");
            /**
             * 初始化所有的业务
             */
            PushUtil.getInstance();
            MessageEvent.getInstance();
            setNickName();

            // 搜索群，如果存在那么搜索是否有此人在群组里，如果都在那么进入聊天，否则就加到群里

            searchGroup();
        }
    };

    /**
     * Fires the nickname update without waiting for it; the result only reaches the log and never
     * changes the group flow.
     */
    final void setNickName(){
        //设置名称
        TIMFriendshipManager.getInstance().setNickName(userName, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                if(ManagerConstant.DEBUG)
                Log.e(TAG, "setNickName failed: " + i + " desc = " + s);
            }

            @Override
            public void onSuccess() {
                if(ManagerConstant.DEBUG)
                Log.e(TAG, "setNickName succ");
            }
        });
    }

    /**
     * Returns a fresh object each time, so dialog and isRunning state are not shared between
     * calls.
     */
    public static IMManager getInstance(Context context) {
        return new IMManager(context);
    }

    /**
     * Reads keys v1 to v8 with optString, so a missing key gives an empty string rather than null;
     * doctorMsg is optional and builds extDoctorModel.
     */
    public IMManager setData(JSONObject data) {

        userId = data.optString("v1");
        userName = data.optString("v2");
        otherId = data.optString("v3");
        otherName = data.optString("v4");
        roomId = data.optString("v5");
        userSign = data.optString("v6");
        // Integer.valueOf throws NumberFormatException for a missing or non-numeric v7 or v8, so
        // init is not reached in that case.
        ManagerConstant.SDK_APPID = Integer.valueOf(data.optString("v7"));
        ManagerConstant.ACCOUNT_TYPE = Integer.valueOf(data.optString("v8"));


        // Both URL lists start empty, so the model always receives non-null lists even when
        // firstPicUrl or memberList is absent.
        if(data.has("doctorMsg")) {
            JSONObject object = data.optJSONObject("doctorMsg");
            ArrayList<String> firstPicList = new ArrayList<>();
            ArrayList<String> memberList = new ArrayList<>();
            String str_firstMsg = object.optString("firstMsg");
            JSONArray array_imgUrlList = object.optJSONArray("firstPicUrl");

            String str_doctorName = object.optString("doctorName");
            String str_doctorTitle =   object.optString("doctorTital");
            String str_headUrl = object.optString("doctorUrl");
            //返回的是本次咨询的状态
            String str_status = object.optString("satatus");

            String str_evaluateUrl = object.optString("evaluateUrl");
            String str_evaluate = object.optString("evaluate");
            String str_score = object.optString("score");
            String isUser = object.optString("isUser");
            String missionUrl = object.optString("missionUrl");
            JSONArray imgList = object.optJSONArray("memberList");


            // If getString throws partway through, the elements already added are kept and the
            // model is still built with them.
            try {
                if (array_imgUrlList!=null && array_imgUrlList.length()>0 ) {
                    for (int i = 0; i < array_imgUrlList.length(); i++) {
                        firstPicList.add(array_imgUrlList.getString(i));
                    }
                }
            }catch (JSONException e){
                e.printStackTrace();
            }

            try {
                if (imgList!=null && imgList.length()>0 ) {
                    for (int i = 0; i < imgList.length(); i++) {
                        memberList.add(imgList.getString(i));
                    }
                }
            }catch (JSONException e){
                e.printStackTrace();
            }

            extDoctorModel = new DoctorExtModel(str_firstMsg,firstPicList,str_doctorName,str_headUrl,str_doctorTitle,str_status,
                    str_evaluateUrl, str_evaluate, str_score,
                    isUser, missionUrl, memberList);

        }
        // Runs on every setData call, so the SDK start-up and listener registration repeat each
        // time data is set.
        init();
        return this;
    }

    /**
     * Same as the JSON overload but with no doctor data, so extDoctorModel is left as it was.
     */
    public IMManager setData(String userId, String userName, String otherId, String otherName, String roomId, String userSign, String sdkAppId,String AccountType) {

        this.userId = userId;
        this.userName = userName;
        this.otherId = otherId;
        this.otherName = otherName;
        this.roomId = roomId;
        this.userSign = userSign;
        ManagerConstant.SDK_APPID = Integer.valueOf(sdkAppId);
        ManagerConstant.ACCOUNT_TYPE = Integer.valueOf(AccountType);
        init();
        return this;
    }

    /**
     * Stores the id and signature in the UserInfo singleton, which is where startChatAction later
     * reads the login credentials from.
     */
    private void init(){
        if(ManagerConstant.DEBUG)
        Log.d(TAG,":"+userId);
        /**
         * 初始化IM
         */
        InitBusiness.start(context.getApplicationContext(), TIMLogLevel.DEBUG.ordinal());
        /**
         * 初始化刷新事件
         */
        RefreshEvent.getInstance();
        /**
         * 初始化userInfo
         */
        UserInfo.getInstance().setId(userId);

        UserInfo.getInstance().setUserSig(userSign);


        /**
         * 初始化广播监听
         */
        FriendshipEvent.getInstance().init();
        GroupEvent.getInstance().init();
    }


    /**
     * 进入群聊，
     */
    public synchronized void startChatAction() {
        if(ManagerConstant.DEBUG)Log.v(TAG,"startChatAction"+"------>");

        // The guard reads the static ManagerConstant values, so it only passes once a setData call
        // has written non-zero ones; a null userId also fails it.
        if (paramSetError()) {
            throw new IllegalArgumentException("sdk appId or appType not set exception !");
        }

        /**
         * 如果未运行那么就去执行聊天
         */
        if (!isRunning) {
            // The dialog is shown and isRunning is set before the asynchronous login, so a second
            // call made before the callback arrives is ignored.
            showDialog();
            /**
             * 登录，成功后搜索群组并进入聊天
             */
            LoginBusiness.loginIm(UserInfo.getInstance().getId(), UserInfo.getInstance().getUserSig(), callBack);

        }

    }

    /**
     * A zero app id, a zero account type or a null userId counts as not set; an empty userId from
     * the JSON overload passes.
     */
    private boolean paramSetError() {
        return ManagerConstant.SDK_APPID == 0 || ManagerConstant.ACCOUNT_TYPE == 0 || userId==null;
    }

    final void goToChatActivity(){
        if(ManagerConstant.DEBUG)Log.v(TAG,"goToChatActivity"+"------>");
        // Closes the dialog and clears isRunning before leaving, since every successful branch
        // ends here.
        dissDialog();
        //进入聊天界面
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("type", TIMConversationType.Group);
        intent.putExtra("identify", roomId);
        intent.putExtra("groupName", otherName);
        intent.putExtra("userId", userId);
        intent.putExtra("userName", userName);
        intent.putExtra("otherName", otherName);
        intent.putExtra("extDoctorModel",extDoctorModel);
        // With CLEAR_TOP and SINGLE_TOP, a ChatActivity already in the task is reused and the
        // activities above it are closed, rather than a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);

    }


    //显示dialog
    private void showDialog(){
        // Replaces any earlier dialog reference, so only the newest dialog can be dismissed later.
        loadDialog = DialogHelper.loadingDialog(context, R.string.video_dialog_loading);
        loadDialog.show();
        isRunning = true;
    }

    //销毁dialog
    final void dissDialog(){
        // The null and isShowing check lets this run safely from any branch, even when no dialog
        // was shown; isRunning is cleared either way.
        if(loadDialog!=null && loadDialog.isShowing())
        loadDialog.dismiss();
        isRunning = false;
    }

    /**
     * Message.obtain takes a pooled Message, and the code is delivered asynchronously to the
     * handler's looper.
     */
    private void sendIMMessage(int reason) {
        Message msg = Message.obtain();
        msg.what = reason;
        handler.sendMessage(msg);
    }

    /**
     * 搜索群组，获取失败则创建群组，存在则检查群成员
     */
    final void searchGroup() {
        // Asks for public info on exactly one id, roomId.
        List<String> groupList = new ArrayList<String>();

        groupList.add(roomId);
        TIMGroupManager.getInstance().getGroupPublicInfo(groupList, new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
            @Override
            public void onError(int code, String desc) {
                if(ManagerConstant.DEBUG)Log.d(TAG,"search getGroupPublicInfo:"+roomId+":"+code+":"+desc);
                // Any lookup error, including a group that does not exist, leads to creating the
                // group rather than ending the attempt.
                createGroup();

            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfo> result) {
                // Only one id is requested, so any count other than one is an error: the dialog
                // closes and isRunning is cleared.
                if (result.size() != 1) {

                    if(ManagerConstant.DEBUG)Log.e(TAG,"search getGroupPublicInfo error:"+result.size());
                    dissDialog();
                } else {
                    final TIMGroupDetailInfo info = result.get(0);
                    if(ManagerConstant.DEBUG)Log.d(TAG,"search getGroupPublicInfo scucc:"+roomId
                             +":"+info.getGroupOwner()+":"+info.getGroupIntroduction());

                    searchMemberInGroup();
                }

            }
        });

    }

    final void searchMemberInGroup(){
        // A failed member query is treated as if the current user were missing, so the user
        // applies to join.
        TIMGroupManager.getInstance().getGroupMembers(roomId, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int i, String s) {
                if(ManagerConstant.DEBUG)Log.d(TAG, "searchMemberInGroup error = " + i + ", reason = " + s);
                applyJoinGroup(userId, "user apply add chatgroup");

            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> list) {
                  if(ManagerConstant.DEBUG)  Log.d(TAG,"searchMemberInGroup success");
                // Each flag becomes 1 once its id is seen; for members [userId, X] the result is 1
                // and 0, so otherId gets invited.
                int ret_userId = 0;
                int ret_otherId = 0;
                for(int i = 0; i < list.size(); i++){
                    if(ManagerConstant.DEBUG)Log.v(TAG,"searchMemberInGroup-->"+list.get(i).getUser());
                    if(userId.equals(list.get(i).getUser())){
                        ret_userId = 1;
                    }
                    if(otherId.equals(list.get(i).getUser())){
                        ret_otherId = 1;
                    }
                }

                /**
                 * 存在双方
                 */
                if (ret_userId == 1 && ret_otherId == 1) {
                    goToChatActivity();
                }
                /**
                 * 没有自己
                 */
                else if(ret_userId == 0){
                    applyJoinGroup(userId, "user apply add chatgroup");
                }
                /**
                 * 对方不在里面
                 */
                else if(ret_otherId == 0){
                    applyJoinGroup(otherId, "other apply add chatgroup");
                }
                /**
                 * 其他情况，重新建群
                 */
                else {
                    createGroup();

                }
            }
        });
    }

    /**
     * The logged-in account applies to join roomId, anyone else is invited to it; the chat opens
     * whether the request succeeds or fails.
     */
    final void applyJoinGroup(String userId,String reason){
        // The parameter shadows the field, so this compares the given id with the logged-in
        // account; reason is only sent on the apply path.
        if (!userId.equals(this.userId)) {
            TIMGroupManager.getInstance().inviteGroupMember(roomId, Collections.singletonList(userId), new TIMValueCallBack<List<TIMGroupMemberResult>>() {
                @Override
                public void onError(int i, String s) {
                    if(ManagerConstant.DEBUG)Log.v(TAG,"inviteGroupMember fail,code = " + i + " reasion = " + s);
                    goToChatActivity();
                }

                @Override
                public void onSuccess(List<TIMGroupMemberResult> results) {
                    goToChatActivity();
                }
            });
            return;
        }
        TIMGroupManager.getInstance().applyJoinGroup(roomId, reason, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                if(ManagerConstant.DEBUG)Log.v(TAG,"applyJoinGroup fail,code = " + i + " reasion = " + s);
               goToChatActivity();
            }

            @Override
            public void onSuccess() {
                if(ManagerConstant.DEBUG)Log.v(TAG,"applyJoinGroup success");
                goToChatActivity();
            }

        });
    }




    /**
     * 创建群组，成功后进入聊天界面
     */
    final void createGroup(){
        // The param is an inner class instance tied to the TIMGroupManager singleton;
        // createChatGroup fills it before it is sent.
        TIMGroupManager.CreateGroupParam param = TIMGroupManager.getInstance().new CreateGroupParam();


        createChatGroup(param);


        // The create result decides whether the chat opens or the attempt ends with only the
        // dialog closed.
        TIMGroupManager.getInstance().createGroup(param, new TIMValueCallBack<String>() {

            @Override
            public void onError(int code, String desc) {
                if(ManagerConstant.DEBUG)Log.d(TAG,"create group failed. code: " + code + " errmsg: " + desc);
                dissDialog();

            }

            //成功
            @Override
            public void onSuccess(final String identify) {
                if(ManagerConstant.DEBUG)Log.d(TAG,"create group succ, groupId:" + identify);

                // The returned identify is not read; the chat opens with roomId, which
                // createChatGroup set as the group id.
                goToChatActivity();

            }

        });
    }

    private void createChatGroup(TIMGroupManager.CreateGroupParam param) {

        // Group id and name are both roomId, so the lookup in searchGroup finds this group on
        // later attempts.
        param.setGroupType("ChatRoom");

        param.setGroupName(roomId);

        param.setGroupId(roomId);
        //群加入类型，参考TIMGroupAddOpt
        param.setAddOption(TIMGroupAddOpt.TIM_GROUP_ADD_ANY);
        //群简介
        param.setIntroduction("internet hospital group");

        /**
         * 构造成员属性
         */
        List<TIMGroupMemberInfo> members = new ArrayList<>();
        TIMGroupMemberInfo userMember = new TIMGroupMemberInfo();
        userMember.setUser(userId);
        userMember.setRoleType(TIMGroupMemberRoleType.Normal);

        TIMGroupMemberInfo otherMember = new TIMGroupMemberInfo();
        otherMember.setUser(otherId);
        otherMember.setRoleType(TIMGroupMemberRoleType.Normal);

        members.add(userMember);
        members.add(otherMember);


        // Extra ids are appended as given, with no check for duplicates or overlap with userId and
        // otherId.
        if (extDoctorModel != null && extDoctorModel.memberList != null && !extDoctorModel.memberList.isEmpty()) {
            for (int i = 0; i < extDoctorModel.memberList.size(); i++) {
                TIMGroupMemberInfo userMember1 = new TIMGroupMemberInfo();
                userMember1.setUser(extDoctorModel.memberList.get(i));
                userMember1.setRoleType(TIMGroupMemberRoleType.Normal);
                members.add(userMember1);
            }
        }

        //群成员数组
        param.setMembers(members);

    }


}
