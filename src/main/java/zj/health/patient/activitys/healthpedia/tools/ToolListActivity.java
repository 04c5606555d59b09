/*
 * Shows the list of health tools and starts the matching tool screen when one of its eight buttons
 * is clicked. Each @OnClick method launches its activity with a plain Intent that carries no
 * extras.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.lanrelor.zj.eye.patient.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * 知识库--小工具
 */
public class ToolListActivity extends BaseActivity {
	/**
	 * Intent extra key shared by the tools: ToolProstatitisActivity stores its verdict text under
	 * it and ToolResultActivity reads it back.
	 */
	public static final String RESULT_EXTRA = "result";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be in place before BK.bind(this), because the handlers below are
		// attached to views found by their @OnClick ids.
		setContentView(R.layout.layout_toolmian);
		BK.bind(this);
		new HeaderView(this).setTitleRes(R.string.tool_title);
	}

	@OnClick(R.id.tool_btn_septitesB)
	public void openHepatitisB() {
		startActivity(new Intent(this, ToolHeptitesbActivity.class));
    }

	@OnClick(R.id.tool_btn_childbrith)
	public void openChildbirth() {
		startActivity(new Intent(this, ToolChildbrithActivity.class));
    }

	@OnClick(R.id.tool_btn_smoke)
	public void openSmoke() {
		startActivity(new Intent(this, ToolSmokeActivity.class));
    }

	@OnClick(R.id.tool_btn_bmi)
	public void openBmi() {
		startActivity(new Intent(this, ToolBMIActivity.class));
	}

	@OnClick(R.id.iv_tool_fattyliver)
	public void openFattyLiver() {
		startActivity(new Intent(this, ToolFattyLiverActivity.class));
    }

	@OnClick(R.id.iv_tool_whr)
	public void openWhr() {
		startActivity(new Intent(this, ToolWHRActivity.class));
    }

	@OnClick(R.id.iv_tool_prostatitis)
	public void openProstatitis() {
        startActivity(new Intent(this, ToolProstatitisActivity.class));
    }

	@OnClick(R.id.iv_tool_hypertension)
	public void openHypertension() {
		startActivity(new Intent(this, ToolHypertensionActivity.class));
    }
}
