/*
 * Holds the update-check settings for the app as a process-wide singleton and turns them into the
 * HTTP request header and body. The first getInstance call reads the app label and icon from the
 * package manager, then reads keys from the raw resource lanrelor_config, filling defaults for any
 * missing request-field names. Callers may then override fields with setters, notably
 * setVersionNumber, before createHeader and createRequestEntity serialize the current values in
 * the layout chosen by http_version, "2" or "3". An optional interceptor can extend the version-2
 * body, and the device id used by version 3 is cached in a static field shared by all instances.
 */
package com.pelvofen.updata.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ServiceInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检查升级时需要的配置
 * 
 */
public class UpdataConfig {
	private static final String TAG = UpdataConfig.class.getSimpleName();

	private static final String CONFIG_FILE_NAME = "lanrelor_config";

	public static final String VERSION_NUM_KEY = "version_num";
	
	public static final String STORE_DIR_KEY = "store_dir";
	public static final String URL_KEY = "url";
	public static final String APP_KEY_PROPERTY = "app_key";
	public static final String APP_ID_PROPERTY = "app_id";
	public static final String API_NAME_PROPERTY = "api_name";
	public static final String APP_CHANNEL_PROPERTY = "app_channel";
	public static final String HTTP_VERSION_PROPERTY = "http_version";
	
	public static final String APP_EXPAND_PROPERTY = "app_expand";
	public static final String APPEXPAND_REQUEST_PROPERTY = "appexpand_request";
	
	public static final String APP_TYPE_PROPERTY = "app_type";
	public static final String APP_TYPE_TYPE_PROPERTY = "app_type_type";
	public static final String APPTYPE_REQUEST_PROPERTY = "apptype_request";

	public static final String APPKEY_REQUEST_PROPERTY = "appkey_request";
	public static final String APPID_REQUEST_PROPERTY = "appid_request";
	public static final String APPVERSION_REQUEST_PROPERTY = "appversion_request";
	public static final String APP_NAME_PROPERTY = "app_name";

	public static final String DEFAULT_EXPAND_REQUEST = "expand";

	public static final String APP_KEY_PARAM = "app_key";
	public static final String APP_ID_PARAM = "app_id";
	public static final String CLIENT_VERSION_PARAM = "client_version";
	public static final String DEFAULT_CHANNEL = "1";

	public static final String TYPE_PARAM = "type";
	public static final String DEFAULT_APP_TYPE = "1";
	
	public static final String STRING_TYPE = "String";
	
	public static final String SERVICE_CLASS_NAME = "com.pelvofen.updata.manager.service.UpdataService";
	/**
	 * Copied from UpdataConstants.DEBUG when this class is initialized, so a later
	 * UpdataConstants.setDebug call does not change it; createRequestEntity reads
	 * UpdataConstants.DEBUG directly instead.
	 */
	public static final boolean DEBUG = UpdataConstants.DEBUG;
	
	/**
	 * Created once by getInstance and not replaced afterwards, so the first Context passed in is
	 * the one used for resource and device id lookups.
	 */
	private static UpdataConfig sInstance;
	private String appKey;
	private String appId;
	private String storeDir;
	private String url;
	private String apiName;
	private String versionNumber;
	private String httpVersion;
	
	private String appName;
	private int appIcon;

	/**
	 * Compared against httpVersion to pick the body layout in createRequestEntity; "2" is also the
	 * default when http_version is absent.
	 */
	private final String VERSION_TWO_CODE = "2";
	private final String VERSION_THREE_CODE = "3";

	private String appKeyRequest = null;
	private String appIdRequest = null;
	private String appVersionRequest = null;
	private String appChannel = null;

	private String apiTypeRequest = null;
	private String appExpand;
	private String appExpandRequest = null;
	private String appTypeType = null;
	private String appType = null;

	private DefaultHttpClient httpClient;
	
	private Context context;
	/**
	 * Static cache for getDeviceId, shared by every instance; stays null until first requested and
	 * is rebuilt while it still holds DEVICE_ID_DEFAULT.
	 */
	public static String deviceId = null;
	public static final String DEVICE_ID_DEFAULT = "APP_DEVICEID_DEFAULT";

	/**
	 * 初始化配置参数
	 * 
	 * @param context
	 *            上下文对象
	 */
	private UpdataConfig(Context context) {
		this.context = context;
		// loadAppInfo runs first; if it throws NameNotFoundException, loadConfig is skipped,
		// leaving url and apiName null so the check below throws.
		try {
			loadAppInfo(context);
			loadConfig(context);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		// Fails construction when the request target is incomplete: apiName and url are always
		// required, appId only when http_version is "2", the default. Because getInstance assigns
		// sInstance only after the constructor returns, a failed attempt leaves no instance and
		// the next call tries again.
		if ((this.apiName == null) || (this.url == null)
				|| (this.appId == null && VERSION_TWO_CODE.equals(this.httpVersion))) {
			throw new NullPointerException(
					"update init params null point exption,you need set it in lanrelor_config.properties");
		}
	}

	/**
	 * Optional hook called from createRequestEntity in the version-2 layout only; null means no
	 * extra fields are added.
	 */
	private UpdateRequestInterceptListener interceptListener;

	public void setInterceptListener(UpdateRequestInterceptListener interceptListener) {
		this.interceptListener = interceptListener;
	}

	public UpdateRequestInterceptListener getInterceptListener() {
		return interceptListener;
	}

	/**
	 * 读取配置文件中的请求参数
	 * 
	 * @param context
	 *            上下文对象
	 * @throws NameNotFoundException
	 */
	public void loadConfig(Context context) throws NameNotFoundException {
		// Each *_request value is the JSON key name to use for the matching field, defaulting to
		// app_id, app_key, client_version, expand and type; app_expand has no default, so it stays
		// null when absent.
		Properties realProperties = loadProperties(context);
		this.storeDir = realProperties.getProperty(STORE_DIR_KEY);
		this.url = realProperties.getProperty(URL_KEY);
		this.appKey = realProperties.getProperty(APP_KEY_PROPERTY);
		this.appId = realProperties.getProperty(APP_ID_PROPERTY);
		this.apiName = realProperties.getProperty(API_NAME_PROPERTY);
		this.httpVersion = realProperties
				.getProperty(HTTP_VERSION_PROPERTY, "2");

		this.appIdRequest = realProperties.getProperty(APPID_REQUEST_PROPERTY, APP_ID_PARAM);
		this.appKeyRequest = realProperties.getProperty(APPKEY_REQUEST_PROPERTY, APP_KEY_PARAM);
		this.appVersionRequest = realProperties.getProperty(APPVERSION_REQUEST_PROPERTY, CLIENT_VERSION_PARAM);
		this.appChannel = realProperties.getProperty(APP_CHANNEL_PROPERTY, DEFAULT_CHANNEL);

		this.appExpand = realProperties.getProperty(APP_EXPAND_PROPERTY);
		this.appExpandRequest = realProperties.getProperty(APPEXPAND_REQUEST_PROPERTY, DEFAULT_EXPAND_REQUEST);

		// app_type_type decides in createRequestEntity whether appType is sent as a string or,
		// when it equals "int", parsed as a number; app_type defaults to "1".
		this.appType = realProperties.getProperty(APP_TYPE_PROPERTY, DEFAULT_APP_TYPE);
		this.apiTypeRequest = realProperties.getProperty(APPTYPE_REQUEST_PROPERTY, TYPE_PARAM);
		this.appTypeType = realProperties.getProperty(APP_TYPE_TYPE_PROPERTY, STRING_TYPE);
	}

	/**
	 * 初始化应用信息
	 * 
	 * @param context
	 *            上下文对象
	 * @throws NameNotFoundException
	 */
	public void loadAppInfo(Context context) throws NameNotFoundException {
		String packageName = context.getPackageName();
		PackageManager pm = context.getPackageManager();
		// Reads the properties a second time, apart from loadConfig, only so an app_name entry can
		// replace the label taken from the manifest.
		Properties realProperties = loadProperties(context);
		ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName,
				PackageManager.GET_META_DATA);
		this.appIcon = applicationInfo.icon;
		this.appName = applicationInfo.loadLabel(pm).toString();
		this.appName = realProperties.getProperty(APP_NAME_PROPERTY, appName);
	}

	private Properties loadProperties(Context context) {
		Properties properties = new Properties();
		try {
			// getIdentifier looks the file up by name among this package's raw resources. An
			// IOException while reading is logged only in debug mode and an empty Properties is
			// returned, so every lookup in loadConfig and loadAppInfo falls back to its default or
			// to null.
			int resId = context.getResources().getIdentifier(CONFIG_FILE_NAME,
					"raw", context.getPackageName());
			InputStream is = context.getResources().openRawResource(resId);
			properties.load(is);
		} catch (IOException e) {
			if (DEBUG) {
				Log.e(TAG, "Could not find the properties file. "
						+ "#file name#" + CONFIG_FILE_NAME);
			}
		}
		return properties;
	}

	public static UpdataConfig getInstance(Context context) {
		// Lazily creates the singleton; the argument is ignored on every later call.
		if (sInstance == null) {
			sInstance = new UpdataConfig(context);
		}
		return sInstance;
	}

	/**
	 * Throws IllegalStateException when the package cannot be found, declares no services, or
	 * declares none whose class name equals SERVICE_CLASS_NAME.
	 */
	@SuppressWarnings("unused")
	private void checkServices(PackageManager pm, String packageName) {
		PackageInfo pi;
		try {
			pi = pm.getPackageInfo(packageName, PackageManager.GET_SERVICES);
		} catch (NameNotFoundException e) {
			throw new IllegalStateException("Could not get services for package " + packageName);
		}

		ServiceInfo[] services = pi.services;
		if ((services == null) || (services.length == 0)) {
			throw new IllegalStateException("No services for package " + packageName);
		}
		if ((services == null) || (services.length == 0)) {
			throw new IllegalStateException("No services for package " + packageName);
		}
		boolean hasService = false;
		for (ServiceInfo serviceInfo : services) {
			if (SERVICE_CLASS_NAME.equals(serviceInfo.name)) {
				hasService = true;
				break;
			}
		}
		if (!hasService) {
			throw new IllegalStateException("not find service: " + SERVICE_CLASS_NAME);
		}
	}

	public String getAppExpandRequest() {
		return this.appExpandRequest;
	}

	public void setAppExpandRequest(String appExpandRequest) {
		this.appExpandRequest = appExpandRequest;
	}

	public String getAppExpand() {
		return this.appExpand;
	}

	public void setAppExpand(String appExpand) {
		this.appExpand = appExpand;
	}

	public void setApiTypeRequest(String apiTypeRequest) {
		this.apiTypeRequest = apiTypeRequest;
	}

	public String getApiTypeRequest() {
		return this.apiTypeRequest;
	}

	public String getAppType() {
		return this.appType;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	public String getAppVersionRequest() {
		return appVersionRequest;
	}

	public void setAppVersionRequest(String appVersionRequest) {
		this.appVersionRequest = appVersionRequest;
	}

	public String getAppKeyRequest() {
		return appKeyRequest;
	}

	public void setAppKeyRequest(String appKeyRequest) {
		this.appKeyRequest = appKeyRequest;
	}

	public String getAppIdRequest() {
		return appIdRequest;
	}

	public void setAppIdRequest(String appIdRequest) {
		this.appIdRequest = appIdRequest;
	}

	public String getAppChannel() {
		return appChannel;
	}

	public void setAppChannel(String appChannel) {
		this.appChannel = appChannel;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public int getAppIcon() {
		return appIcon;
	}

	public void setAppIcon(int appIcon) {
		this.appIcon = appIcon;
	}

	public String getStoreDir() {
		return storeDir;
	}

	public void setStoreDir(String storeDir) {
		this.storeDir = storeDir;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getApiName() {
		return apiName;
	}

	public void setApiName(String apiName) {
		this.apiName = apiName;
	}

	public String getVersionNumber() {
		return versionNumber;
	}

	public void setVersionNumber(String versionNumber) {
		this.versionNumber = versionNumber;
	}

	public void setHttpClient(DefaultHttpClient httpClient) {
		this.httpClient = httpClient;
	}

	public DefaultHttpClient getHttpClient() {
		return httpClient;
	}

	public String getAppTypeType() {
		return appTypeType;
	}

	public Header createHeader() {
		// Only the version-3 layout carries a header, named K and holding the app key; other
		// versions return null.
		if (VERSION_THREE_CODE.equals(httpVersion)) {
			return new BasicHeader("K", getAppKey());
		}
		return null;
	}

	public HttpEntity createRequestEntity() throws UnsupportedEncodingException {
		String enCoding = "UTF-8";
		// The body is one JSON object whose shape depends on httpVersion; any value other than "2"
		// or "3" leaves it empty, producing {}.
		JSONObject json = new JSONObject();
		try {
			// 如果是版本号2 json格式如下
			if (VERSION_TWO_CODE.equals(httpVersion)) {
				// Version 2 puts identifiers at the top level under configurable key names and the
				// type, expand and version fields in a nested object stored under params. With
				// defaults and channel "1" the top level has app_key, app_id, api_name,
				// api_Channel and client_version. org.json's put drops a key whose value is null,
				// so an unset versionNumber or appExpand simply does not appear.
				JSONObject param = new JSONObject();
				json.put(getAppKeyRequest(), getAppKey());
				json.put(getAppIdRequest(), getAppId());
				json.put("api_name", getApiName());
				json.put("api_Channel", getAppChannel());
				json.put(getAppVersionRequest(), getVersionNumber());
				// With app_type_type "int", appType must be numeric or Integer.parseInt throws
				// NumberFormatException, which the JSONException catch does not handle.
				if ("int".equals(getAppTypeType())) {
					param.put(getApiTypeRequest(), Integer.parseInt(getAppType()));
				} else {
					param.put(getApiTypeRequest(), getAppType());
				}
				param.put(getAppExpandRequest(), getAppExpand());
				param.put(UpdataConfig.VERSION_NUM_KEY, getVersionNumber());
				// The listener runs before param is attached to json, so it may add to or
				// overwrite entries in either object.
				if (getInterceptListener() != null) {
					getInterceptListener().onBuildRequest(param, json);
				}
				json.put("params", param);
			}
			// 如果是版本号3 json格式如下
			else if (VERSION_THREE_CODE.equals(httpVersion)) {
				// Version 3 uses a flat object with fixed short keys; appType is always parsed as
				// an integer here, and D triggers a device id lookup on first use.
				json.put("TX", apiName);
				json.put("T", getAppChannel());
				json.put("D", getDeviceId());
				json.put("V", getVersionNumber());
				json.put("id", Integer.parseInt(getAppType()));
				json.put(VERSION_NUM_KEY, getVersionNumber());
			}
		} catch (JSONException e) {
			// A JSONException leaves the keys added so far, and that partial body is still sent.
			e.printStackTrace();
		}
		if (UpdataConstants.DEBUG) {
			Log.d(TAG, json.toString());
		}

		// The whole JSON text travels as the single form field named by
		// UpdataConstants.REQUEST_DATA_KEY, URL-encoded as UTF-8, matching the form content type
		// set in UpdataHttpClient.createPost.
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		pairs.add(new BasicNameValuePair(UpdataConstants.REQUEST_DATA_KEY, json.toString()));
		return new UrlEncodedFormEntity(pairs, enCoding);
	}
	
	private String buildDeviceId(Context context) {  
	    // Returned as-is when context is null, which getDeviceId treats as not yet built.
	    String uniqueId = DEVICE_ID_DEFAULT;  
	    if (context != null) {  
	        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);  
	        final String androidId;  
	        // The literal "null" placeholders, and the + "" on a null return, keep the hashCode
	        // calls below from failing when telephony is unavailable or the permission is missing.
	        String imei = "null", imsi = "null";  
	        if (tm != null) {  
	            try {  
	                imei = tm.getDeviceId() + "";  
	                imsi = tm.getSubscriberId() + "";  
	            } catch (SecurityException e) {  
	                if (DEBUG) {  
	                    Log.w(TAG, "Could not read telephony identifiers", e);  
	                }  
	            }  
	        }  
	        androidId = "" + Settings.Secure.getString(  
	                context.getContentResolver(),  
	                Settings.Secure.ANDROID_ID);  
	          
	        // Builds a UUID from three hash codes: the Android id's hash forms the high 64 bits,
	        // and the IMEI hash shifted left 32 bits OR'd with the IMSI hash forms the low 64
	        // bits.
	        uniqueId = new UUID(  
	                androidId.hashCode(),   
	                ((long) (imei.hashCode()) << 32) | (long) imsi.hashCode()).toString();   
	    }  
	    return uniqueId ;
	}
	
	public String getDeviceId() {
		// The default value counts as missing, so a later call with a usable context can replace
		// it in the shared cache.
		if (UpdataConfig.deviceId == null || UpdataConfig.deviceId.equals(UpdataConfig.DEVICE_ID_DEFAULT)) {
			UpdataConfig.deviceId = buildDeviceId(context);
		}
		return UpdataConfig.deviceId;
	}

	/**
	 * 升级请求自定义正常请求参数实现此回调接口，可以自己写入参数
	 * 
	 */
	public static abstract interface UpdateRequestInterceptListener {
		/**
		 * 请求的参数在此方法中添加
		 * 
		 * @param param
		 *            参数JSON对象
		 * @param json
		 *            升级需要的参数
		 */
		public abstract void onBuildRequest(JSONObject param, JSONObject json);
	}
}
