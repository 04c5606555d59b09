/*
 * Shows the result text of a tool test under a result title. On first launch the text comes from
 * the ToolListActivity.RESULT_EXTRA extra of the starting intent. After recreation it comes from
 * the saved state written in onSaveInstanceState.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * 测试结果页
 */
public class ToolResultActivity extends BaseActivity {
    @InjectView(R.id.tool_result_tv)
    TextView resultTV;

    String resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_result);
        BK.bind(this);
        // The text must be loaded before showResult, which copies it into resultTV. A missing
        // extra leaves resultText null.
        loadResult(savedInstanceState);
        showResult();
        new HeaderView(this).setTitleRes(R.string.tool_result);
    }

    private void loadResult(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            resultText = getIntent().getStringExtra(ToolListActivity.RESULT_EXTRA);
        } else {
            Bundles.restore(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.save(this, outState);
    }

    private void showResult() {
        resultTV.setText(resultText);
    }
}
