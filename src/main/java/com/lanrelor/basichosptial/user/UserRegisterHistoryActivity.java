/*
 * Hosts the booking-history list as a fragment inside list_container. type is read from the intent
 * on first launch and from saved state on recreation. Only type 0 shows anything: it sets the
 * header title and places a UserBookHistoryFragment. When a child activity returns result code
 * 1002, the fragment is refreshed.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.github.dalvora.icepick.annotation.Icicle;
import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 历史记录
 */
public class UserRegisterHistoryActivity extends BaseFragmentActivity {

    @Icicle
    int type;

    UserBookHistoryFragment historyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        readArguments(savedInstanceState);
        showContent();
    }

    private void readArguments(final Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // The fallback is the field's current value, 0, when the extra is missing.
            type = intent.getIntExtra("type", type);
        } else {
            Bundles.restore(this, savedInstanceState);
            // type is also saved under the plain key "type" in onSaveInstanceState, so this read
            // returns the same value Bundles.restore just set.
            type = savedInstanceState.getInt("type", type);
        }
    }

    private void showContent() {
        // This runs again on recreation, so a new fragment replaces whatever the fragment manager
        // restored into list_container.
        switch (type) {
            case 0:
                new HeaderView(this).setTitleRes(R.string.user_register_record);
                historyFragment = UserBookHistoryFragment.loadNextPage();
                replaceFragment(historyFragment);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // historyFragment is assigned only in the type 0 branch of showContent.
        if(resultCode == 1002){
            historyFragment.refresh();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, fragment).commit();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
        // This writes type a second time under the plain key that readArguments reads back.
        outState.putInt("type", type);
    }

}
