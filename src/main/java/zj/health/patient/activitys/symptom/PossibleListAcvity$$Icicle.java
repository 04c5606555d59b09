/*
 * Saves the activity's symptom list into a Bundle under one prefixed key and reads it back on
 * recreation. When the state is null, restore leaves models untouched.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

final class PossibleListAcvity$$Icicle {

	private static final String BASE_KEY = "zj.health.patient.activitys.symptom.PossibleListAcvity$$Icicle.";

	private PossibleListAcvity$$Icicle() {
	}

	public static void saveInstanceState(PossibleListAcvity target,
			Bundle outState) {
		outState.putParcelableArrayList(BASE_KEY + "datas", target.models);
	}

	public static void restoreInstanceState(PossibleListAcvity target,
			Bundle state) {
		if (state != null) {
			target.models = state.getParcelableArrayList(BASE_KEY + "datas");
		}
	}
}
