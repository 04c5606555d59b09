/*
 * Activity that shows loading progress by swapping two views in its own layout instead of using a
 * dialog. onLoadingStart looks up the placeholder and content views by the ids that subclasses
 * supply, caches them, shows the placeholder and hides the content. onMessage then hides the
 * placeholder and reveals the content only for a 200 result.
 */
package zj.health.patient.activitys.base;

import android.os.Message;
import android.view.View;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.ViewUtils;

public abstract class BaseLoadViewActivity<T> extends BaseActivity implements OnLoadingDialogListener<T> {

    protected View loadView;
    protected View contentView;

    @Override
    public void onLoadingStart() {
        if (loadView == null) {
            loadView = findViewById(getLoadViewId());
        }
        if (contentView == null) {
            contentView = findViewById(getContentViewId());
        }
        if (loadView == null || contentView == null) {
            throw new RuntimeException(
                    "loadView or contentView is null, you need suport contentResId or loadResId");
        }
        ViewUtils.setGone(loadView, false);
        ViewUtils.setGone(contentView, true);

    }

    @Override
    public abstract void onDataLoaded(T result);

    @Override
    public void onMessage(Message message) {
        ViewUtils.setGone(loadView,true);
        // Any other what value leaves both views hidden, so a failed load shows neither
        // placeholder nor content.
        if (message.what == 200) {
            ViewUtils.setGone(contentView, false);
        }
    }

    @Override
    public int getDialogTheme() {
        return 0;
    }

    protected abstract int getLoadViewId();

    protected abstract int getContentViewId();

}
