/*
 * Shows one paged, refreshable list of call-number items for the label type the fragment was
 * created with. newInstance stores the type in the arguments, onCreate reads it back, and
 * createPagerListener passes it to a CallNumberListTask that fetches pages and appends them to
 * this fragment. The overridden hooks supply the adapter, an empty starting item list and the
 * pager listener to the PagedItemRefreshFragment base, and a tap on a list item does nothing.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemCallNumberAdapter;
import com.lanrelor.basichosptial.call.task.CallNumberListTask;
import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.lanrelor.zj.eye.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemRefreshFragment;

public class CallNumberFragment extends PagedItemRefreshFragment<ListItemCallNumberModel> {
    /**
     * Label type sent as the request's label_type parameter; it is null when the arguments lack
     * it.
     */
    String type;

    /**
     * Puts the type under the "type" key, the same key onCreate reads, so creating the fragment
     * through here ensures the arguments hold it.
     */
    public static CallNumberFragment newInstance(String type) {
        CallNumberFragment f = new CallNumberFragment();
        Bundle b = new Bundle();
        b.putString("type", type);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start and after recreation, once the saved state is restored, type comes from
        // the arguments. If they don't hold it, type stays null.
        if (savedInstanceState != null) {
            Bundles.restore(this, savedInstanceState);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyTextRes(R.string.list_no_data);
    }

    @Override
    protected FactoryAdapter<ListItemCallNumberModel> createFactoryAdapter(List<ListItemCallNumberModel> models) {
        return new ListItemCallNumberAdapter(getActivity(), models);
    }

    @Override
    protected List<ListItemCallNumberModel> createItems() {
        return new ArrayList<ListItemCallNumberModel>();
    }

    @Override
    protected ListPagerRequestListener createPagerListener() {
        // Reads type when called, so this must run after onCreate has set it, or null is passed to
        // setLabelType.
        return new CallNumberListTask(getActivity(), this).setLabelType(type);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
    }

    @Override
    public int getEndTextId() {
        return R.string.list_end_load_text;
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Fields are saved through the Bundles helper and restored by Bundles.restore in onCreate
        // when a saved state exists.
        Bundles.save(this, outState);
    }
}
