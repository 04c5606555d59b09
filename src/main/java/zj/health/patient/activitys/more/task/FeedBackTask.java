/*
 * Sends user feedback to the "api.user.feedback" endpoint and closes the hosting activity once the
 * request succeeds. A caller builds the task, adds the text and contact through addFeedback, then
 * calls loadFirstPage to fire the single request. The response comes back through parseResponse,
 * which always yields an empty string, and then onResult, which hands it to finishTask. The paging
 * methods exist only to satisfy ListPagerRequestListener: there is one page, no next page is
 * fetched and the maximum count is -1.
 */
package zj.health.patient.activitys.more.task;

import android.app.Activity;

import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class FeedBackTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    public FeedBackTask(Activity context, Object targetFragment) {
        super(context, targetFragment);
        request = new AppHttpRequest<>(context, this);
        request.setApiName("api.user.feedback");
    }

    private AppHttpRequest<String> request;

    public FeedBackTask addFeedback(String text, String phone) {
        // The server gets the user's text followed by a client info line formatted from a string
        // resource, both in the one "content" field.
        request.addParam("content", text + AppContext.getInstance().getString(R.string.more_feedback_way, AppContext.clientInfo));
        request.addParam("contact_way", phone);
        return this;
    }

    @Override
    public int getStartPage() {
        // Returns a string resource id rather than a page number.
        return R.string.more_feedback_3;
    }

    @Override
    public int getMaxCount() {
        return -1;
    }

    public String parseResult(JSONObject response) throws AppPaserException {
        return "";
    }


    @Override
    public void loadFirstPage() {
        request.request();
    }

    @Override
    public void loadNextPage() {
    }

    @Override
    public boolean isLastPage() {
        return false;
    }

    public void finishTask(String result) {
        // Only reached through onResult, so a successful submit closes the hosting activity and
        // failures leave it open.
        activity.finish();
    }

    @Override
    public Object parseResponse(JSONObject response) throws AppPaserException {
        return parseResult(response);
    }

    @Override
    public void onResult(Object result) {
        finishTask((String) result);
    }
}
