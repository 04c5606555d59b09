/*
 * Saves the fragment's question and total count into a Bundle under prefixed keys and reads both
 * back on recreation. With a null state nothing changes, and a missing count key reads as 0.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

import zj.health.patient.activitys.symptom.model.ListItemQuestion;

final class QuestionFragment$$Icicle {

	private static final String BASE_KEY = "zj.health.patient.activitys.symptom.QuestionFragment$$Icicle.";

	private QuestionFragment$$Icicle() {
	}

	public static void saveInstanceState(QuestionFragment target,
			Bundle outState) {
		outState.putParcelable(BASE_KEY + "listItemQuestion", target.question);
		outState.putInt(BASE_KEY + "count", target.totalCount);
	}

	public static void restoreInstanceState(QuestionFragment target,
			Bundle state) {
		if (state != null) {
			target.question = (ListItemQuestion) state
					.getParcelable(BASE_KEY + "listItemQuestion");
			target.totalCount = (int) state.getInt(BASE_KEY + "count");
		}
	}
}
