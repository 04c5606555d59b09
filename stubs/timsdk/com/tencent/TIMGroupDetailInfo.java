/*
 * Stand-in for the Tencent IM SDK (com.tencent.TIM*), which can't be had here: an in-memory IM
 * service (ImCloud) with accounts, friends, groups and messages; this process is one device,
 * logged in as one user, and callbacks come back on the main thread as the SDK's do.
 */
package com.tencent;

public class TIMGroupDetailInfo {
    private final String groupOwner;
    private final String introduction;

    TIMGroupDetailInfo(String groupOwner, String introduction) {
        this.groupOwner = groupOwner;
        this.introduction = introduction;
    }

    public String getGroupOwner() {
        return groupOwner;
    }

    public String getGroupIntroduction() {
        return introduction;
    }
}
