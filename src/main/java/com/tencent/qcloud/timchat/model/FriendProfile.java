/*
 * Adapts an instant-messaging user profile to the ProfileSummary interface for list display, with
 * a fixed avatar drawable and no avatar URL or description. Clicking opens the profile screen for
 * friends and the add-friend screen for anyone else, and getGroupName reports the first friend
 * group.
 */
package com.tencent.qcloud.timchat.model;

import android.content.Context;
import android.content.Intent;

import com.tencent.TIMUserProfile;
import com.tencent.qcloud.timchat.IMContextControl;
import com.tencent.qcloud.timchat.R;
import com.tencent.qcloud.timchat.ui.AddFriendActivity;
import com.tencent.qcloud.timchat.ui.ProfileActivity;

public class FriendProfile implements ProfileSummary {

    private TIMUserProfile profile;
    /**
     * Selection flag kept for callers; nothing in this class reads it.
     */
    private boolean isSelected;

    public FriendProfile(TIMUserProfile profile){
        this.profile = profile;
    }

    @Override
    public int getAvatarRes() {
        return R.drawable.head_other;
    }

    @Override
    public String getAvatarUrl() {
        return null;
    }

    @Override
    public String getName() {
        // Falls back from remark to nickname to identifier, skipping empty strings: remark "" and
        // nickname "n1" give "n1".
        return !profile.getRemark().equals("") ? profile.getRemark()
                : !profile.getNickName().equals("") ?  profile.getNickName()
                : profile.getIdentifier();
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public void onClick(Context context) {
        // Friend status comes from the shared FriendshipInfo singleton and is checked at click
        // time, not when the profile is built.
        if (FriendshipInfo.getInstance().isFriend(profile.getIdentifier())){
            ProfileActivity.navToProfile(context, profile.getIdentifier());
        }else{
            Intent intent = new Intent(context, AddFriendActivity.class);
            intent.putExtra("id", profile.getIdentifier());
            intent.putExtra("name",getName());
            context.startActivity(intent);
        }
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public String getIdentify(){
        return profile.getIdentifier();
    }

    public String getRemark(){
        return profile.getRemark();
    }

    public String getGroupName(){
        // Only the first group is reported; a profile in no group gets the default group name
        // string.
        return profile.getFriendGroups().size() == 0 ? IMContextControl.getContext().getString(R.string.default_group_name)
                : profile.getFriendGroups().get(0);
    }
}
