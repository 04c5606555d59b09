/*
 * Stand-in for the Tencent IM SDK (com.tencent.TIM*), which can't be had here: an in-memory IM
 * service (ImCloud) with accounts, friends, groups and messages; this process is one device,
 * logged in as one user, and callbacks come back on the main thread as the SDK's do.
 * One member of an invitation.
 */
package com.tencent;

public class TIMGroupMemberResult {
    private final String user;

    TIMGroupMemberResult(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }
}
