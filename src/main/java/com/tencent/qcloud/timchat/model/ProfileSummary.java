package com.tencent.qcloud.timchat.model;

import android.content.Context;

/**
 * A user as a row of a list: avatar, name, description, and what a tap opens.
 */
public interface ProfileSummary {
    int getAvatarRes();

    String getAvatarUrl();

    String getName();

    String getDescription();

    void onClick(Context context);

    String getIdentify();
}
