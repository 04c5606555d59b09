package com.tencent.qcloud.timchat.model;

/**
 * The IM account of the user of this phone and its signature.
 */
public class UserInfo {
    private static final UserInfo INSTANCE = new UserInfo();

    /**
     * Null until setId and setUserSig are called.
     */
    private String id;
    private String userSig;

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
