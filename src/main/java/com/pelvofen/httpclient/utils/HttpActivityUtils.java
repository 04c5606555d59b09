/*
 * Decides whether an activity should close. A null activity, or one that does not implement the
 * close listener, gives false. Otherwise the answer comes from that listener's needClose().
 */
package com.pelvofen.httpclient.utils;

import android.app.Activity;

import com.pelvofen.httpclient.abs.AbsAppHttpRequest;

/**
 * Activity工具类
 */
public final class HttpActivityUtils {

	/**
	 * activity是否应该关闭
	 * 
	 * @param act
	 *            activity
	 * @return activity如果是OnActivityNeedCloseListener实例并且needClose()方法返回true，准备结束它。
	 */
	public static boolean shouldCloseActivity(Activity act) {
		if (act == null)
			return false;

		if (act instanceof AbsAppHttpRequest.OnActivityNeedCloseListener) {
			AbsAppHttpRequest.OnActivityNeedCloseListener startNextActivity = (AbsAppHttpRequest.OnActivityNeedCloseListener) act;
			return startNextActivity.needClose();
		}
		return false;
	}

}
