/*
 * Shows the account and name handed over in the intent and, when the add button is pressed, asks
 * the IM friendship service to add that account. A failure shows the service's description as a
 * toast and leaves the screen open. A success passes the new friend's profile to the shared
 * friendship event, confirms with a toast and closes the screen.
 */
package com.tencent.qcloud.timchat.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.TIMFriendshipManager;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;
import com.tencent.qcloud.presentation.event.FriendshipEvent;
import com.tencent.qcloud.timchat.R;

/**
 * Someone who is not yet a friend (extras id and name), with a button that adds them.
 */
public class AddFriendActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friend);
        // Final so the click listener below can read it; a missing extra gives null, which is
        // passed on to addFriend as it is.
        final String id = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.profile_id)).setText(id);
        ((TextView) findViewById(R.id.profile_name)).setText(getIntent().getStringExtra("name"));
        findViewById(R.id.add_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TIMFriendshipManager.getInstance().addFriend(id, new TIMValueCallBack<TIMUserProfile>() {
                    @Override
                    public void onError(int code, String desc) {
                        // The screen stays open after an error, so the button can be pressed
                        // again.
                        Toast.makeText(AddFriendActivity.this, desc, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(TIMUserProfile friend) {
                        FriendshipEvent.getInstance().onFriendAdded(friend);
                        Toast.makeText(AddFriendActivity.this, R.string.add_friend_succ, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
        });
    }
}
