/*
 * Callback pair for a share: one call at its start, one on completion with platform, eCode and
 * entity.
 */
package com.lanrelor.umeng.share.Listener;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

public interface ShareListener {
    void onShareStart();

    void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity);
}
