/*
 * Shows one symptom class's questions as pages of a view pager and collects the answer ids the
 * user checks. onCreate takes the class id and name from the Intent or from saved state, titles
 * the header and starts a QuestionListTask for the id; onDataLoaded then fills the pager with one
 * page per question. While resumed it listens on the bus, where CheckEvents edit selectedIds and
 * PositionEvents either move the pager or open PossibleListAcvity.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;

import com.github.dalvora.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.HackyViewPager;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewFragmentActivity;
import zj.health.patient.activitys.symptom.model.ListItemPossibleSymptomModel;
import zj.health.patient.activitys.symptom.model.ListItemQuestion;
import zj.health.patient.activitys.symptom.task.QuestionListTask;
import zj.health.patient.activitys.symptom.utils.CheckEvent;
import zj.health.patient.activitys.symptom.utils.PositionEvent;
import zj.health.patient.adapter.QuestionFragmentStateAdapter;

public class QuestionListActivity extends BaseLoadViewFragmentActivity<ArrayList<ListItemQuestion>> {
    @InjectView(R.id.pager)
    HackyViewPager pager;

    long classId;

    String className;

    private ArrayList<Long> selectedIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_viewpage);
        BK.inject(this);
        // Must run before the header and the task below, because both read className and classId.
        restoreState(savedInstanceState);
        new HeaderView(this).setTitle(className);
        new QuestionListTask(this, this).setQuestionId(classId).loadFirstPage();
    }

    private void restoreState(Bundle savedInstanceState) {
        if(savedInstanceState == null) {
            // If the extras are missing, classId stays at 0 and className is null.
            classId = getIntent().getLongExtra("class_id", 0L);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restore(this, savedInstanceState);
        }
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    @Override
    protected int getLoadViewId() {
        return R.id.viewpage_loading;
    }

    @Override
    protected int getContentViewId() {
        return R.id.pager;
    }

    @Override
    public void onDataLoaded(ArrayList<ListItemQuestion> data) {
        QuestionFragmentStateAdapter adapter = new QuestionFragmentStateAdapter(getSupportFragmentManager());
        adapter.setQuestions(data);
        pager.setAdapter(adapter);
        // Keeps every question page alive so each page keeps its state while the user pages back
        // and forth; an empty list gives 0, which the pager raises to its minimum of 1.
        pager.setOffscreenPageLimit(data.size());
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void next(PositionEvent event) {
        if(event == null) {
            return;
        }

        // Example: x 3 and y 5 moves the pager to index 2, while x 5 and y 4 opens
        // PossibleListAcvity with the class id, the class name and the ids checked so far.
        if(event.y < event.x) {
            Intent intent = new Intent(this, PossibleListAcvity.class);
            intent.putExtra("item", new ListItemPossibleSymptomModel(classId, className, selectedIds));
            startActivity(intent);
        } else {
            pager.setCurrentItem(event.x - 1);
        }
    }

    @Subscribe
    public void check(CheckEvent event) {
        // Created on the first CheckEvent, even a null one, and not written to saved state.
        if(selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        if(event == null) {
            return;
        }
        if(event.checked) {
            selectedIds.add(Long.valueOf(event.id));
        } else {
            // Removes only one entry equal to the id, so an id that was added twice needs two
            // unchecks.
            selectedIds.remove(Long.valueOf(event.id));
        }
    }

}
