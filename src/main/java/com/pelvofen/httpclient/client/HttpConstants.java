/*
 * Shared constants for the HTTP client: the config file name, the default page size, the request
 * parameter key names, the attachment prefix and the server error text. It also holds three
 * process-wide logging switches (debug, verbose, trace). Each switch is a public static field that
 * code can read directly or change through its setter.
 */
package com.pelvofen.httpclient.client;

/**
 * Contants Class<br>
 * 常用常量定义
 */
public final class HttpConstants {
	/**
	 * 用户配置项文件名config
	 */
	public static final String HTTP_CONFIG_NAME = "http_config";

	/**
	 * 分页默认的page_size
	 */
	public static final int DEFAULT_PAGE_SIZE = 20;
	
	/**
	 * api_Channel参数
	 */
	public static final String CHANNEL_PARAM = "api_Channel";
	
	/**
	 * client_version参数
	 */
	public static final String CLIENT_VERSION_PARAM = "client_version";
	
	/**
	 * api_name参数
	 */
	public static final String API_NAME_PARAM = "api_name";
	
	/**
	 * params
	 */
	public static final String PARAMS_PARAM = "params";
	
	/**
	 * app_id参数
	 */
	public static final String APP_ID_PARAM = "app_id";
	
	/**
	 * app_key参数
	 */
	public static final String APP_KEY_PARAM = "app_key";
	
	/**
	 * session_id参数
	 */
	public static final String SESSION_ID_PARAM = "session_id";

	/**
	 * request参数
	 */
	public static final String REQUEST_DATA_PARAM = "requestData";
	
	public static final String ATTACHMENT_PREFIX = "attachment_";
	
	/**
	 * 服务器错误文字
	 */
	public static final String SERVER_ERROR_TEXT = "服务器错误";
	
	/**
	 * 非HTTP_OK时的message
	 */
	public static final String SERVER_ERROR_MESSAGE = "服务器错误";
	
	/**
	 * The three switches start off, belong to no instance, and any class can flip them through the
	 * field or the setters below.
	 */
	public static boolean debugEnabled = false;
	
	public static boolean verboseEnabled = false;
	
	public static boolean traceEnabled = false;
	
	/**
	 * Each setter writes the same public field that callers may also assign directly, so the last
	 * write wins.
	 */
	public static void setDebugEnabled(boolean value) {
		debugEnabled = value;
	}
	public static void setVerboseEnabled(boolean value) {
		verboseEnabled = value;
	}
	public static void setTraceEnabled(boolean value) {
		traceEnabled = value;
	}

}
