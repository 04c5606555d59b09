/*
 * Shared constants for the update code: request and info keys, the download progress step, error
 * texts, and a process-wide debug switch changed through setDebug.
 */
package com.pelvofen.updata.manager;

public final class UpdataConstants {
	public static final String REQUEST_DATA_KEY = "requestData";
	public static final String UPDATA_INFO_KEY = "updata_info";
	public static final String APP_VERSION_KEY = "app_version";

	public static final int PROGRESS_INTERVAL = 0x5000;

	public static final String ERROR_MESSAGE_PARSE = "没有设置解析接口";
	public static final String ERROR_MESSAGE_EXIT = "没有设置退出接口";

	public static boolean DEBUG = false;
	
	public static void setDebug(boolean debug) {
		DEBUG = debug;
	}
}
