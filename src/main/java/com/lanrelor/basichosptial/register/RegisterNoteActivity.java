/*
 * Shows the registration note screen with three actions. Registering first checks login and
 * profile completeness, a second action opens CallNumberListActivity, and a third shows or hides
 * the extra note section. onCreate sets the layout before BK.bind(this) and builds a header with a
 * home button and the note title. The fields more and open are assigned by
 * RegisterNoteActivity$$ViewInjector.inject and are read only in onMoreClick.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.basichosptial.call.CallNumberListActivity;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UpdateUserInfoActivity;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ViewUtils;

public class RegisterNoteActivity extends BaseActivity {

    @InjectView(R.id.register_note_more)
    View more;
    @InjectView(R.id.register_note_open)
    ImageView open;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_note);
        BK.bind(this);

        new HeaderView(this).showHomeButton().setTitleRes(R.string.register_note_title);
    }

    @OnClick(R.id.register_note_submit_1)
    public void onRegisterClick() {
        // RegisterDepartListActivity opens only when checkLogin returns true. Otherwise checkLogin
        // has already started the login or profile screen, and this tap does not open the
        // department list.
        if (checkLogin()) {
            startActivity(new Intent(this, RegisterDepartListActivity.class));
        }
    }

    @OnClick(R.id.register_note_submit_2)
    public void onCallClick() {
        startActivity(new Intent(this, CallNumberListActivity.class));
    }

    @OnClick(R.id.register_note_open)
    public void onMoreClick() {
        // The current visibility of more picks the branch, and each branch swaps the open button's
        // image between the open and close selectors.
        if (more.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisible(more, true);
            open.setImageResource(R.drawable.btn_register_note_open_selector);
        } else {
            ViewUtils.setVisible(more, false);
            open.setImageResource(R.drawable.btn_register_note_close_selector);
        }
    }

    // Sends the user to login or to complete the profile first; true when registration may go on.
    private boolean checkLogin() {
        if (AppContext.isLogin) {
            AppConfig appConfig = AppConfig.getInstance(this);
            // When the user is logged in but the profile is incomplete, the profile screen is
            // started with from=1 and the method falls through to return false.
            if (!appConfig.isUserInfoComplete()) {
                Intent it = new Intent(this, UpdateUserInfoActivity.class);
                it.putExtra("from", 1);
                startActivity(it);
            } else {
                return true;
            }
        } else {
            Intent it = new Intent(this, LoginActivity.class);
            it.putExtra("from", 1);
            startActivity(it);
        }
        return false;
    }
}
