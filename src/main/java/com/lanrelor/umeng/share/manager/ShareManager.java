/*
 * Gets one social service from UMServiceFactory with the key in UmengConfig, sets up platform
 * handlers on construction, and offers calls that fill in share content and start a share. The
 * constructor reads credentials through the UmengConfig getters, which throw on null or empty
 * values, so configure must run first. It builds QQ, QZone and two Weixin handlers, then passes
 * Tencent and Sina Weibo handlers to the service's c(). shareToAllPlatforms gives one title, text,
 * link and image to each platform's content object; shareTo and shareDirectly pass the activity,
 * platform and listener to the service.
 */
package com.lanrelor.umeng.share.manager;

import android.app.Activity;

import com.lanrelor.umeng.share.UmengConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.TencentWBSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

public class ShareManager{
    //友盟本地分享服务配置
    private final UMSocialService socialService=UMServiceFactory.a(UmengConfig.socialServiceKey);

    /**
     * Package-private; handed to every QQ and Weixin handler and to both share calls.
     */
    Activity activity;

    /**
     * Handler setup runs here, so construction throws IllegalArgumentException if any UmengConfig
     * credential is null or empty.
     */
    public ShareManager(Activity activity){
        this.activity = activity;
        initPlatforms();
    }

    /**
     * QQ credentials are read before Weixin ones, so a missing QQ value is the one reported and
     * nothing after it runs; the Weibo handlers take no credentials.
     */
    private void initPlatforms(){
        initQqPlatforms();
        initWeixinPlatforms();
        initTencentWeibo();
        initSinaWeibo();
    }

    private void initQqPlatforms(){
        // QQ and QZone handlers are built from the same id and key pair.
        String appId = UmengConfig.getQqId();
        String appKey=UmengConfig.getQqKey();

        // QQ
        new UMQQSsoHandler(activity, appId, appKey).i();

        // QZONE
        new QZoneSsoHandler(activity, appId, appKey).i();
    }

    private void initWeixinPlatforms(){
        String appId = UmengConfig.getWeixinId();
        String appKey=UmengConfig.getWeixinKey();

        //微信
        new UMWXHandler(activity,appId, appKey).i();

        //微信朋友圈
        UMWXHandler wxCircleHandler = new UMWXHandler(activity, appId, appKey);
        wxCircleHandler.d(true);
        wxCircleHandler.i();
    }


    private void initTencentWeibo(){
        // Unlike QQ and Weixin, no app id or key is passed here.
        socialService.c().a(new TencentWBSsoHandler());
    }

    private void initSinaWeibo(){
        socialService.c().a(new SinaSsoHandler());
    }


    /**
     * Every platform gets the same four values in the same roles: content to d, title to a,
     * targetUrl to b and the image to a.
     */
    public void shareToAllPlatforms(String title, String content,String targetUrl, UMImage image){
        socialService.a(title);

        // 配置WX
        WeiXinShareContent weixinContent = new WeiXinShareContent();
        weixinContent.d(content);
        weixinContent.a(title);
        weixinContent.b(targetUrl);
        // The cast picks the UMediaObject overload of a, not the String one that took the title
        // just above.
        weixinContent.a((UMediaObject) image);
        socialService.a(weixinContent);

        // 配置 WX_CIRCLE
        CircleShareContent circleMedia = new CircleShareContent();
        circleMedia.d(content);
        circleMedia.a(title);
        circleMedia.b(targetUrl);
        circleMedia.a((UMediaObject) image);
        socialService.a(circleMedia);

        // 配置 QQ_ZONE
        QZoneShareContent qzone = new QZoneShareContent();
        qzone.d(content);
        qzone.b(targetUrl);
        qzone.a(title);
        qzone.a((UMediaObject) image);
        socialService.a(qzone);

        // 配置 QQ
        QQShareContent qqShareContent = new QQShareContent();
        qqShareContent.d(content);
        qqShareContent.a(title);
        qqShareContent.b(targetUrl);
        qqShareContent.a((UMediaObject) image);
        socialService.a(qqShareContent);


        // 配置 SINA
        SinaShareContent sinaContent = new SinaShareContent();
        sinaContent.d(content);
        sinaContent.a(title);
        sinaContent.b(targetUrl);
        sinaContent.a((UMediaObject) image);
        socialService.a(sinaContent);
    }


    /**
     * Same arguments as shareDirectly; the two differ only in calling a rather than b on the
     * service.
     */
    public void shareTo(SHARE_MEDIA share_media, SocializeListeners.SnsPostListener snsPostListener){
        socialService.a(activity,share_media,snsPostListener);
    }

    public void shareDirectly(SHARE_MEDIA share_media, SocializeListeners.SnsPostListener snsPostListener){
        socialService.b(activity,share_media,snsPostListener);
    }

}
