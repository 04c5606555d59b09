/*
 * Shows the HTML text of one first-aid entry in a WebView. The entry id and title come from the
 * "class_id" and "class_name" intent extras, or from saved state on recreation. A
 * FristAidDetailTask is given the id and asked for its first page, and onDataLoaded renders the
 * returned model's content.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.InjectView;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.healthpedia.fristaid.task.FristAidDetailTask;
import zj.health.patient.model.FristAidDetailModel;

public class FristAidDetailActivity extends BaseLoadViewActivity<FristAidDetailModel> {
    long classId;
    @InjectView(R.id.frist_aid_detail_body)
    WebView body;
    String className;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fristaid_detail);
        BK.bind(this);
        // This must run before the header title and the task id below, because both read className
        // and classId.
        loadArguments(savedInstanceState);
        HeaderView header = new HeaderView(this);
        header.setTitle(className);
        body.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, pages opened from links load inside this WebView instead of
        // being handed to another app.
        body.setWebViewClient(new WebViewClient());
        body.getSettings().setDefaultTextEncodingName("UTF-8");
        FristAidDetailTask fristAidDetailTask = new FristAidDetailTask(this, this);
        fristAidDetailTask.setId(classId);
        fristAidDetailTask.loadFirstPage();

    }

    private void loadArguments(Bundle savedInstanceState) {
        //  load arguments from intent
        if (savedInstanceState == null) {
            // A missing extra gives an id of 0 and a null title.
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restore(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        Bundles.save(this, savedInstanceState);
    }

    @Override
    protected int getLoadViewId() {
        return R.id.frist_aid_detail_loading;
    }

    @Override
    protected int getContentViewId() {
        return R.id.frist_aid_detail_scroll;
    }

    @Override
    public void onDataLoaded(FristAidDetailModel model) {
        // With a null base URL, relative links and resources in the content do not resolve against
        // any server.
        body.loadDataWithBaseURL(null, model.content, "text/html", "UTF-8", null);

    }
}
