/*
 * Controls a screen's header bar: title text, small icon buttons, a progress bar and what the
 * small left button does. The constructor prepares the widgets and keeps the Activity. Setters
 * change widgets and return this so calls can chain. backToHome and targetActivity decide whether
 * onBackClicked opens another screen after finishing the current one.
 */
package zj.health.patient;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.ViewUtils;

public final class HeaderView {

    final private Activity activity;

    @InjectView(R.id.header_left_large)
    ImageButton leftLarge;
    @InjectView(com.lanbevo.waplink.R.id.header_left_small)
    ImageButton leftSmall;
    @InjectView(com.lanbevo.waplink.R.id.header_title)
    TextView title;
    @InjectView(R.id.header_right_large)
    ImageButton rightLarge;
    @InjectView(com.lanbevo.waplink.R.id.header_right_small)
    ImageButton rightSmall;
    @InjectView(com.lanbevo.waplink.R.id.header_progress)
    ProgressBar progressBar;

    /**
     * Screen that onBackClicked opens when backToHome is true. It is HomeActivity unless a setter
     * replaces it.
     */
    private Class<? extends Activity> targetActivity = HomeActivity.class;
    private boolean backToHome;

    /**
     * The Activity is kept for onBackClicked, which finishes it and may start targetActivity from
     * it.
     */
    public HeaderView(Activity mActivity) {
        BK.inject(this, mActivity);
        this.activity = mActivity;
    }

    public HeaderView setLeftSmallVisible(boolean visibility) {

        ViewUtils.toggleInvisible(leftSmall, visibility);
        return this;
    }

    public HeaderView setRightSmallVisible(boolean visibility) {

        ViewUtils.toggleInvisible(rightSmall, visibility);
        return this;
    }

    public HeaderView setLeftSmallIcon(int res_id) {

        leftSmall.setImageResource(res_id);
        return this;
    }

    public HeaderView setRightSmallIconAndHide(int res_id) {
    	rightSmall.setImageResource(res_id);
        ViewUtils.toggleGone(rightSmall, false);
        return this;
    }

    public HeaderView setRightSmallIcon(int res_id) {
    	rightSmall.setImageResource(res_id);
        return this;
    }

    /**
     * Inverts the flag: hidden true passes false to toggleGone, and hidden false passes true.
     */
    public HeaderView setProgressHidden(boolean hidden) {

        ViewUtils.toggleGone(progressBar, !hidden);
        return this;
    }

    /**
     * Besides swapping the icon, this turns on backToHome, so a later tap finishes this screen and
     * then starts targetActivity.
     */
    public HeaderView showHomeButton() {

        backToHome = true;
        leftSmall.setImageResource(R.drawable.ico_header_home);
        return this;
    }

   /**
    * Only swaps the icon. backToHome keeps its value, so call setBackToHome(false) to undo
    * showHomeButton.
    */
   public HeaderView showBackButton() {

       leftSmall.setImageResource(R.drawable.ico_header_back);
       return this;
   }

    public HeaderView setTitleRes(int res_id) {

        title.setText(res_id);
        return this;
    }

    public HeaderView setTitle(CharSequence res_id) {

        title.setText(res_id);
        return this;
    }

    public String getTitle(){
    	return title.getText().toString();
    }

    public HeaderView setTitleBackground(int bg) {

        title.setBackgroundResource(bg);
        return this;
    }

    /**
     * Finishes the current Activity, then starts targetActivity from it when backToHome is true.
     * With showHomeButton and no other setters, that is HomeActivity.
     */
    @OnClick(com.lanbevo.waplink.R.id.header_left_small)
    public void onBackClicked() {
          activity.finish();
          if (backToHome && activity != null) {
              ActivityUtils.startActivity(activity, targetActivity);
          }
    }

	/**
	 * The parameter type accepts only a Class<Activity>. To pass a subclass's class, use
	 * setTargetActivityAndBackToHome, which takes Class<? extends Activity>.
	 */
	public HeaderView setTargetActivity(Class<Activity> activity){

        this.targetActivity = activity;
        return this;
    }

    public HeaderView setTargetActivityAndBackToHome(Class<? extends Activity> targetActivity,boolean backToHome) {
        this.targetActivity=targetActivity;
        this.backToHome=backToHome;
        return this;
    }

    /**
     * Unlike the other setters this returns nothing, so it cannot be chained.
     */
    public void setBackToHome(boolean backToHome) {
        this.backToHome = backToHome;
    }
}
