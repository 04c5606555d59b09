/*
 * Stand-in for Umeng's social share SDK 4.x (com.umeng.socialize), which can't be had here: it
 * declares the one-letter names the app calls and answers as the share service would, keeping
 * what is shared in UMSocialService.sent; nothing is sent anywhere.
 *   c() = getConfig, a(String) = setShareContent, a(UMediaObject) = setShareMedia (a platform's
 *   share content, or the default image), a(Activity, SHARE_MEDIA, SnsPostListener) = postShare,
 *   b(Activity, SHARE_MEDIA, SnsPostListener) = directShare.
 */
package com.umeng.socialize.controller;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.StatusCode;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class UMSocialService {
    /** What the platforms received, in order. */
    public static final List<SocializeEntity> sent = new ArrayList<>();

    private final SocializeConfig config = new SocializeConfig();
    private final Map<SHARE_MEDIA, BaseShareContent> contents = new EnumMap<>(SHARE_MEDIA.class);
    private String shareContent;
    private UMImage shareImage;

    UMSocialService() {
    }

    public SocializeConfig c() {
        return config;
    }

    public void a(String content) {
        shareContent = content;
    }

    public void a(UMediaObject media) {
        if (media instanceof BaseShareContent) {
            contents.put(((BaseShareContent) media).getTargetPlatform(), (BaseShareContent) media);
        } else if (media instanceof UMImage) {
            shareImage = (UMImage) media;
        }
    }

    public void a(Activity activity, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
        share(platform, listener);
    }

    public void b(Activity activity, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
        share(platform, listener);
    }

    private void share(SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
        if (listener != null) listener.onStart();
        UMSsoHandler handler = config.getSsoHandler(platform);
        if (handler == null) {
            if (listener != null) listener.onComplete(platform, StatusCode.ST_CODE_SDK_NO_OAUTH, null);
            return;
        }
        BaseShareContent content = contents.get(platform);
        SocializeEntity entity = content == null
                ? new SocializeEntity(platform, handler.getAppId(), null, shareContent, null, shareImage)
                : new SocializeEntity(platform, handler.getAppId(), content.getTitle(), content.getShareContent(),
                        content.getTargetUrl(), content.getShareImage());
        sent.add(entity);
        if (listener != null) listener.onComplete(platform, StatusCode.ST_CODE_SUCCESSED, entity);
    }
}
