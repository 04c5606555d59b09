/*
 * A paged list of exam reports for one patient; tapping a row opens ReportJCDetailActivity.
 * newInstance stores the patient id in the fragment arguments. onCreate reads it back on a fresh
 * start, or restores it from saved state. PagedItemFragment then gets its item list, adapter and
 * request listener from the create methods, and the listener is a ListReportJCTask built with that
 * patient id.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemReportJCAdapter;
import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.basichosptial.report.task.ListReportJCTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ReportJCFragment extends PagedItemFragment<ListItemJCModel> {
    String patientId;

    /**
     * Use this factory rather than the constructor, since onCreate takes patientId only from the
     * arguments Bundle.
     */
    public static ReportJCFragment newInstance(String patientId) {
        ReportJCFragment fragment = new ReportJCFragment();
        Bundle bundle = new Bundle();
        bundle.putString("patientId", patientId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            // If no arguments were set, patientId stays null and is passed on as null to the task
            // and to the detail intent.
            if (bundle != null) {
                patientId = bundle.getString("patientId");
            }
        } else {
            Bundles.restore(this, savedInstanceState);
        }
    }

    @Override
    protected List<ListItemJCModel> createItemList() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // patientId is read when the listener is built, so it must already be set by onCreate at
        // that point.
        return new ListReportJCTask(getActivity(), this)
                .putParams(patientId);
    }

    @Override
    protected FactoryAdapter<ListItemJCModel> createAdapter(List<ListItemJCModel> itemList) {
        return new ListItemReportJCAdapter(getActivity(), itemList);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        // The base handler runs first, and the detail screen opens only while isItemClickable
        // returns true.
        super.onListItemClick(listView, view, position, id);
        if (isItemClickable()) {
            ListItemJCModel listItemJCModel = (ListItemJCModel) listView.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ReportJCDetailActivity.class);
            // These four extras are the keys ReportJCDetailActivity.initArguments reads. Renaming
            // one here without renaming it there leaves that field null.
            intent.putExtra("exam_no", listItemJCModel.examNo);
            intent.putExtra("exam_class", listItemJCModel.examClass);
            intent.putExtra("exam_sub_class", listItemJCModel.examSubClass);
            intent.putExtra("patientId", patientId);
            startActivity(intent);
        }
    }
}
