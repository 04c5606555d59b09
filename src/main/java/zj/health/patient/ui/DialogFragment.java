/*
 * Base support Fragment that reports whether it is attached to an activity and reads extras from
 * that activity's intent, returning null while detached.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.support.v4.app.Fragment;

import java.io.Serializable;

public abstract class DialogFragment extends Fragment {
	/**
	 * False once getActivity returns null, so subclasses can skip view and intent work after
	 * detaching.
	 */
	protected boolean isUsable(){
		return getActivity()!=null;
	}

	/**
	 * The text shown at the end of the list.
	 */
	public abstract int getEndTextId();

	/**
	 * The cast is unchecked, so a stored value of another type fails with ClassCastException at
	 * the caller's assignment.
	 */
	protected <V extends Serializable> V getSerializableExtra2(String name) {
		Activity mActivity = getActivity();
		return mActivity != null ? (V) mActivity.getIntent().getSerializableExtra(name) : null;
	}

	protected String getStringExtra2(String name) {
		Activity mActivity = getActivity();
		return mActivity != null ? mActivity.getIntent().getStringExtra(name) : null;
	}


}
