/*
 * Stand-in for the Tencent IM SDK (com.tencent.TIM*), which can't be had here: an in-memory IM
 * service (ImCloud) with accounts, friends, groups and messages; this process is one device,
 * logged in as one user, and callbacks come back on the main thread as the SDK's do.
 */
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /** A new group's settings; an inner class as in the SDK (made with manager.new CreateGroupParam()). */
    public class CreateGroupParam {
        String groupType;
        String groupName;
        String groupId;
        TIMGroupAddOpt addOption = TIMGroupAddOpt.TIM_GROUP_ADD_AUTH;
        String introduction;
        List<TIMGroupMemberInfo> members = new ArrayList<>();

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setAddOption(TIMGroupAddOpt addOption) {
            this.addOption = addOption;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setMembers(List<TIMGroupMemberInfo> members) {
            this.members = members;
        }
    }

    public void createGroup(CreateGroupParam param, TIMValueCallBack<String> callBack) {
        ImCloud.get().createGroup(TIMManager.getInstance().getLoginUser(), param, callBack);
    }

    public void getGroupPublicInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfo>> callBack) {
        ImCloud.get().groupInfo(TIMManager.getInstance().getLoginUser(), groupIds, callBack);
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> callBack) {
        ImCloud.get().members(TIMManager.getInstance().getLoginUser(), groupId, callBack);
    }

    /** The logged-in user asks to join. */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        ImCloud.get().join(TIMManager.getInstance().getLoginUser(), groupId, callBack);
    }

    /** A member adds others. */
    public void inviteGroupMember(String groupId, List<String> members, TIMValueCallBack<List<TIMGroupMemberResult>> callBack) {
        ImCloud.get().invite(TIMManager.getInstance().getLoginUser(), groupId, members, callBack);
    }
}
