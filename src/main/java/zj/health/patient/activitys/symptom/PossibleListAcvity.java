/*
 * Shows the user's chosen symptoms as a list and lets them remove entries or go back to add more.
 * It then submits the symptom ids and chosen answer option ids to the disease list screen. On a
 * fresh start the list is the app-wide symptom list plus the item passed in the intent; on
 * recreation it comes back from saved state. Delete events from the event bus are handled only
 * between onResume and onPause. Both add and submit clear the app-wide list, and add refills it
 * with the current entries.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.dalvora.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.zj.eye.patient.R;

import java.util.ArrayList;

import org.json.JSONArray;

import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.symptom.model.ListItemPossibleSymptomModel;
import zj.health.patient.adapter.ListItemSymptomAdapter;
import zj.health.patient.uitls.ViewUtils;

public class PossibleListAcvity extends BaseActivity {
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.emptyview)
    TextView empty;
    @InjectView(R.id.list_view)
    ListView listview;
    private ListItemSymptomAdapter adapter;
    /**
     * Package-private so the saved-state helper can read and write it directly.
     */
    ArrayList<ListItemPossibleSymptomModel> models;
    private AppContext appContext;
    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        ViewUtils.setVisible(findViewById(R.id.list_bottom_view), false);
        ViewUtils.setVisible(findViewById(R.id.list_empty_view), false);
        // Views are bound after setContentView and before initViews, which uses submit, empty and
        // listview.
        BK.inject(this);

        appContext = AppContext.getInstance();

        header = new HeaderView(this).setRightSmallIconAndHide(R.drawable.btn_add_selector);
        header.setTitleRes(R.string.symptom_possible_title);

        // initData must run before initViews because the adapter is built from models.
        initData(savedInstanceState);
        initViews();
    }

    private void initViews() {
        submit.setText(R.string.symptom_possible_watch);
        empty.setText(R.string.symptom_possible_empty_tip);

        adapter = new ListItemSymptomAdapter(this, models);

        listview.setEmptyView(empty);
        listview.setAdapter(adapter);

        // With an empty adapter the submit button starts disabled.
        updateSubmitState();
    }

    private void initData(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            if (models == null) {
                models = new ArrayList<ListItemPossibleSymptomModel>();
            }
            // Earlier chosen entries come first and the newly passed item last; for example, two
            // stored symptoms plus the intent's item give three rows.
            models.addAll(appContext.getSymptomList());

            ListItemPossibleSymptomModel m = getIntent().getParcelableExtra("item");
            models.add(m);
        } else {
            // Restoring fills models from the saved list instead of rebuilding it from the app
            // context.
            Bundles.restore(this, savedInstanceState);
        }
    }

    private void updateSubmitState() {
        if (adapter.isEmpty()) {
            submit.setEnabled(false);
        } else {
            submit.setEnabled(true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    @OnClick(R.id.header_right_small)
    public void onAddClick() {
        // The app-wide list is replaced, not appended to, so it ends up holding exactly the
        // entries shown here, with removals applied.
        appContext.clearSymptomList();
        appContext.addSymptomList(models);

        Intent i = new Intent(this, SymptomCheckActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);//回到已经存在的症状选择Activity
        startActivity(i);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with unregister in onPause, so delete events are handled only
        // while the activity is resumed.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void delete(ListItemPossibleSymptomModel m) {
        models.remove(m);
        adapter.notifyDataSetChanged();

        //注意:底部按钮可用性控制
        updateSubmitState();
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        appContext.clearSymptomList();
        JSONArray symptomIdArray = new JSONArray();
        JSONArray questionOptionIdArray = new JSONArray();
        // Ids go into two flat arrays: symptoms 5 (options 11, 12) and 8 (none) give [5,8] and
        // [11,12], so options are not grouped per symptom.
        for (int i = 0, j = models.size(); i < j; i++) {
            ListItemPossibleSymptomModel model = models.get(i);
            symptomIdArray.put(model.id);
            // A null or empty option list adds nothing to the second array.
            if (model.selectedIds != null && !model.selectedIds.isEmpty()) {
                for (int i2 = 0, j2 = model.selectedIds.size(); i2 < j2; i2++) {
                    questionOptionIdArray.put(model.selectedIds.get(i2));
                }
            }
        }
        Intent i = new Intent(this, PossibleDiseaseListActivity.class);
        i.putExtra("symptom_id_list", symptomIdArray.toString());
        i.putExtra("question_option_id_list", questionOptionIdArray.toString());
        startActivity(i);
    }
}
