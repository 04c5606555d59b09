/*
 * Share dialog anchored to the bottom of the screen. The constructor inflates the share layout,
 * wires its four buttons to onClick, builds a ShareManager and sizes the window. The content
 * methods hand text, link and image to that ShareManager. A tap maps the button to a SHARE_MEDIA
 * target, shares there, forwards the callbacks to the optional ShareListener and closes the
 * dialog.
 */
package com.lanrelor.umeng.share.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lanrelor.umeng.share.Listener.ShareListener;
import com.lanrelor.umeng.share.R;
import com.lanrelor.umeng.share.manager.ShareManager;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMImage;

public class ShareDialog extends Dialog implements View.OnClickListener {

    @SuppressLint("InflateParams")
    public ShareDialog(Activity activity) {
        // The activity field must be set before initManager and setupWindow, because both read it.
        super(activity, R.style.ShareDialog);
        this.activity = activity;
        // Inflating with a null parent drops the root's layout params, so setupWindow passes an
        // explicit width and height.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_share_bottom, null);
        view.setBackgroundColor(Color.parseColor("#FFFFFF"));
        bindClickListeners(view);
        initManager();
        setupWindow(view);
    }

    private Activity activity;
    ShareManager shareManager;
    ShareListener shareListener;

    private void bindClickListeners(View view) {
        view.findViewById(R.id.share_1).setOnClickListener(this);
        view.findViewById(R.id.share_2).setOnClickListener(this);
        view.findViewById(R.id.share_3).setOnClickListener(this);
        view.findViewById(R.id.share_4).setOnClickListener(this);
    }

    private void initManager() {
        shareManager = new ShareManager(activity);
    }

    /**
     * Width is the display's full pixel width in the current orientation and height wraps the
     * content. A touch outside cancels the dialog.
     */
    private void setupWindow(View view) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        setContentView(view, new ViewGroup.LayoutParams(
                width, ViewGroup.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
    }

    /**
     * An id other than the four share buttons shares nothing but still dismisses the dialog.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.share_1) {
            shareTo(SHARE_MEDIA.QQ);
        } else if (id == R.id.share_2) {
            shareTo(SHARE_MEDIA.QZONE);
        } else if (id == R.id.share_3) {
            shareTo(SHARE_MEDIA.WEIXIN);
        } else if (id == R.id.share_4) {
            shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
        }
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * All three content methods pass the same imageUrl, content and url. They differ only in the
     * UMImage: built here from infoId, next from a drawable id, last passed as given.
     */
    public void shareWithImageUrl(String imageUrl, String content, String url, String infoId) {
        shareManager.shareToAllPlatforms(imageUrl, content, url, new UMImage(activity, infoId));
    }

    public void setShareContent(String imageUrl, String content, String url, int drawableId) {
        shareManager.shareToAllPlatforms(imageUrl, content, url, new UMImage(activity, drawableId));
    }

    public void shareWithImage(String imageUrl, String content, String url, UMImage umImage) {
        shareManager.shareToAllPlatforms(imageUrl, content, url, umImage);
    }

    /**
     * shareListener is read when each callback fires, so a listener set later still gets the
     * events. A null listener drops them.
     */
    private void shareTo(SHARE_MEDIA shareType) {
        shareManager.shareTo(shareType, new SocializeListeners.SnsPostListener() {
            @Override
            public void onStart() {
                if (shareListener != null) {
                    shareListener.onShareStart();
                }
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
                if (shareListener != null) {
                    shareListener.onComplete(platform, eCode, entity);
                }
            }
        });
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }
}
