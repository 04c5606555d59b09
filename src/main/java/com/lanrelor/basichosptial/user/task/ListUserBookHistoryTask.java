/*
 * Fetches the account's bookings through a paged request rather than AccountTask. The list screen
 * drives it through ListPagerRequestListener, and each page's parsed items are appended to the
 * target fragment.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.basichosptial.user.UserBookHistoryFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the logged-in account's bookings page by page into the UserBookHistoryFragment target.
 */
public class ListUserBookHistoryTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterBookHistoryModel>>
        implements ListPagerRequestListener {

    /**
     * Paging state lives in this request: first page, following pages, and whether the last one is
     * reached.
     */
    private AppHttpPageRequest<ArrayList<ListItemRegisterBookHistoryModel>> request;

    public ListUserBookHistoryTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpPageRequest<>(activity, this);
        // No parameters are set; only the api name identifies the call.
        request.setApiName("api.user.reservation.list");
    }

    @Override
    public ArrayList<ListItemRegisterBookHistoryModel> parseResponse(JSONObject response) {
        // Each element of the reply's "list" array becomes a ListItemRegisterBookHistoryModel.
        return ParseUtil.parseList(new ArrayList<ListItemRegisterBookHistoryModel>(),
                response.optJSONArray("list"), ListItemRegisterBookHistoryModel.class);
    }

    @Override
    public void onResult(ArrayList<ListItemRegisterBookHistoryModel> list) {
        ((UserBookHistoryFragment) getTarget()).appendData(list);
    }

    @Override
    public void loadFirstPage() {
        // Goes through requestFirstPage, unlike loadNextPage, so a reload begins again from the
        // first page.
        request.requestFirstPage();
    }

    @Override
    public void loadNextPage() {
        // Delegates to the page request's plain request() for the following page.
        request.request();
    }

    @Override
    public boolean isLastPage() {
        // Answered by the page request, so the screen stops asking for more when it reports the
        // last page.
        return request.isLastPage();
    }
}
