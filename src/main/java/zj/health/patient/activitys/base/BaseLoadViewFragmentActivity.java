/*
 * FragmentActivity version of the load-placeholder pattern. onLoadingStart resolves and caches the
 * placeholder and content views from subclass-supplied ids, shows the placeholder and hides the
 * content. onMessage hides the placeholder and shows the content only when message.what is 200.
 */
package zj.health.patient.activitys.base;

import android.os.Message;
import android.view.View;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.uitls.ViewUtils;

/**
 * 通过load占位的activity
 */
public abstract class BaseLoadViewFragmentActivity<T> extends BaseFragmentActivity implements OnLoadingDialogListener<T> {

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
        // Both ids must resolve in the current layout; if either does not, loading fails at once
        // with a RuntimeException.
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
        // A what value other than 200 keeps the content hidden after the placeholder goes away.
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
