/*
 * Shows a friend's account at once and fills in the name when the IM service returns the profile.
 * navToProfile is the way in: it puts the account in the identify extra that onCreate reads.
 */
package com.tencent.qcloud.timchat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tencent.TIMFriendshipManager;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;
import com.tencent.qcloud.timchat.R;

import java.util.Collections;
import java.util.List;

/**
 * A friend's profile: name and account, read from the IM service.
 */
public class ProfileActivity extends Activity {

    public static void navToProfile(Context context, String identify) {
        context.startActivity(new Intent(context, ProfileActivity.class).putExtra("identify", identify));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        final String identify = getIntent().getStringExtra("identify");
        ((TextView) findViewById(R.id.profile_id)).setText(identify);
        // The profile is asked for as a one-item list, so only the first result is used; on error
        // the name is left blank.
        TIMFriendshipManager.getInstance().getUsersProfile(Collections.singletonList(identify), new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMUserProfile> profiles) {
                if (!profiles.isEmpty()) {
                    TIMUserProfile profile = profiles.get(0);
                    ((TextView) findViewById(R.id.profile_name)).setText(
                            profile.getRemark().isEmpty() ? profile.getNickName() : profile.getRemark());
                }
            }
        });
    }
}
