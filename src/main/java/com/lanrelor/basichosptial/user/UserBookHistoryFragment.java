/*
 * Shows ListItemRegisterBookHistoryModel rows page by page on top of PagedItemFragment. It
 * supplies an empty starting list, ListUserBookHistoryTask as the request listener and
 * ListItemBookHistoryAdapter for the rows. Tapping a row, when the base class allows clicks, opens
 * UserRegisterDetailActivity for that record.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemBookHistoryAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.basichosptial.user.task.ListUserBookHistoryTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 预约记录
 */
public class UserBookHistoryFragment extends PagedItemFragment<ListItemRegisterBookHistoryModel> {

    /**
     * Returns a fresh fragment with no arguments, so no paging state is carried over.
     */
    public static UserBookHistoryFragment loadNextPage() {
        UserBookHistoryFragment next = new UserBookHistoryFragment();
        return next;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected List<ListItemRegisterBookHistoryModel> createItemList() {
        List<ListItemRegisterBookHistoryModel> list = new ArrayList<>();
        return list;
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new ListUserBookHistoryTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<ListItemRegisterBookHistoryModel> createAdapter(List<ListItemRegisterBookHistoryModel> list) {
        return new ListItemBookHistoryAdapter(getActivity(), list);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isItemClickable()) {
            // The item is taken from the ListView's adapter by position, so any header views the
            // list has are already counted in that position.
            ListItemRegisterBookHistoryModel item = (ListItemRegisterBookHistoryModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), UserRegisterDetailActivity.class);
            intent.putExtra("id", item.recordId);
            // Passes recordId as "id" together with type 0, and starts the detail screen for a
            // result with request code 1000.
            intent.putExtra("type", 0);
            startActivityForResult(intent, 1000);
        }
    }

}
