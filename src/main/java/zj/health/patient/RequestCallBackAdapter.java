/*
 * Base RequestCallback that relays loading-start and handler messages to a target object. The
 * target receives them only when it implements OnLoadingDialogListener; any other target is
 * ignored.
 */
package zj.health.patient;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.RequestCallback;

/**
 * 类描述 请求回调的消息处理类
 */
public abstract class RequestCallBackAdapter<T> implements RequestCallback<T> {

    protected Activity activity;
    protected Object callbackTarget;

    /**
     * The Activity itself serves as the target, so it gets the callbacks if it implements
     * OnLoadingDialogListener.
     */
    public RequestCallBackAdapter(Activity activity) {
        this(activity, activity);
    }

    public RequestCallBackAdapter(Activity activity, Object callbackTarget) {
        this.activity = activity;
        this.callbackTarget = callbackTarget;

    }

    @Override
    public int getMaxCount() {
        return -1;
    }

    @Override
    public int getStartPage() {

        return 0;
    }

    @Override
    public void showLoading() {
        if (callbackTarget instanceof OnLoadingDialogListener) {
            ((OnLoadingDialogListener) callbackTarget).onLoadingStart();
        }
    }

    @Override
    public void handleMessage(Message message) {

        if (callbackTarget instanceof OnLoadingDialogListener) {
            ((OnLoadingDialogListener) callbackTarget).onMessage(message);
        }
    }

    /**
     * 自定义目标对象
     */
    @SuppressWarnings("unchecked")
    public <V> V getTarget() {
        // Unchecked cast: the caller's V is not verified here, so a wrong type fails with
        // ClassCastException at the caller's assignment.
        return (V) callbackTarget;
    }

}
