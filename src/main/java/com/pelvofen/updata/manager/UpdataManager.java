/*
 * Checks a server for a newer app version and turns the answer into a toast, an optional-update
 * dialog or a forced-update dialog. checkUpdate requests the server on a new thread and passes the
 * reply to onInfoReceived. That method hands the reply to the ParseInfoListener, which fills the
 * shared fields (server version, download URL, status, message) through the setters.
 * checkVersionByStatus then posts a message to the handler, which shows the UI on the thread whose
 * looper the handler was built on. Dialog buttons start UpdataService, record an ignored version
 * in SharedPreferences, or post an exit message to the OnExitListener.
 */
package com.pelvofen.updata.manager;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.pelvofen.tools.R;
import com.pelvofen.updata.manager.exception.UpdataHttpException;
import com.pelvofen.updata.manager.service.UpdataService;

/**
 * 版本更新处理管理类
 * <p/>
 * 升级管理类，负责UI显示，请求升级接口，版本判断。
 */
public final class UpdataManager {
	/** 标签 */
	private final String tag = "UpdataManager";
	/**
	 * 上下文
	 */
	Context context;
	/**
	 * 升级管理对象实例
	 */
	private static UpdataManager instance;
	/**
	 * 当前APP版本(V1.2.1)
	 */
	private String appVersionName;
	/**
	 * APP version code
	 */
	private int versionCode;
	/**
	 * 服务器端当前版本，筛选条件“1.1.1”
	 */
	String currentVersion;
	/**
	 * 用户上次忽略的版本号
	 */
	private String lastVersion;
	/**
	 * 服务器端版本更新地址,如果需要更新，则设置次值
	 */
	private String downloadUrl;

	/**
	 * Text shown as the dialog body; if it is still null when checkVersionByStatus runs, it is
	 * filled with the app_message string resource.
	 */
	private String updateMessage;
	/**
	 * Update mode read by checkVersionByStatus: "1" means forced, "0" means optional, any other
	 * value counts as up to date, and null stops the check with the up-to-date result.
	 */
	private String status;

	/**
	 * When true and parseInfo returns normally, onInfoReceived returns before the built-in version
	 * check. If parseInfo throws, the check still runs whatever this flag holds.
	 */
	private boolean handled = false;
	/**
	 * 配置文件对象
	 */
	UpdataConfig config;

	/** 信息处理监听对象 */
	private ParseInfoListener parseInfoListener;
	/** 选择对话框监听对象 */
	OnDialogListener dialogListener;
	/**
	 * 退出监听对象. 用户选择不升级，或者点击取消按钮
	 */
	OnExitListener exitListener;

	/**
	 * 配置文件目录
	 */
	SharedPreferences preferences;

	/**
	 * 当前显示的dialog
	 */
	Dialog currentDialog;

	/**
	 * 最新版本标识
	 */
	private static final int MSG_LATEST_VERSION = 1;
	/**
	 * 可选择更新
	 */
	private static final int MSG_OPTIONAL_UPDATE = 2;
	/**
	 * 强制更新
	 */
	private static final int MSG_FORCED_UPDATE = 3;

	/**
	 * 保留1
	 */
	@Deprecated
	private static final int MSG_RESERVED_4 = 4;
	/**
	 * 保留2
	 */
	@Deprecated
	private static final int MSG_RESERVED_5 = 5;

	/**
	 * 错误, 没有设置解析信息接口
	 */
	private static final int MSG_NO_PARSE_LISTENER = 6;
	/**
	 * 退出标识
	 */
	private static final int MSG_EXIT = 7;

	/**
	 * http错误标识
	 */
	private static final int MSG_HTTP_ERROR = -1;

	/**
	 * 私有构造函数.
	 *
	 * @param context
	 */
	private UpdataManager(Context context) {
		// getInstance replaces this context on every call, so toasts and dialogs use the context
		// of the most recent caller.
		this.context = context;
		// The "updata_info" file holds key "app_version", the server version the user chose to
		// ignore. It is read into lastVersion only here, in the constructor.
		preferences = this.context.getSharedPreferences("updata_info",
				Context.MODE_PRIVATE);
		lastVersion = preferences.getString("app_version", null);
		// Must run before the next two lines, because setVersionNumber receives the appVersionName
		// that this call fills in.
		loadCurrentVersion();
		config = UpdataConfig.getInstance(context.getApplicationContext());
		config.setVersionNumber(appVersionName);
	}

	/**
	 * 获取升级管理类.
	 *
	 * @param context
	 * @return 升级管理对象
	 */
	public synchronized static UpdataManager getInstance(Context context) {
		// Only the first call's context is used to build the singleton. The method is
		// synchronized, so two threads calling at once still create a single instance.
		if (instance == null) {
			instance = new UpdataManager(context);
		}
		// Runs on every call, including for an existing instance, so the stored context always
		// follows the latest caller.
		instance.setContext(context);
		return instance;
	}

	/**
	 * 重置上下文对象
	 *
	 * @param context
	 */
	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * 设置信息处理监听对象
	 *
	 * @param parseInfoListener
	 *            信息处理监听对象
	 */
	public void setParseInfoListener(ParseInfoListener parseInfoListener) {
		this.parseInfoListener = parseInfoListener;
	}

	/**
	 * 获取信息处理监听对象
	 * 
	 * @return
	 */
	public ParseInfoListener getParseInfoListener() {
		return this.parseInfoListener;
	}

	/**
	 * 设置选择对话框监听对象
	 *
	 * @param dialogListener
	 *            对话框监听对象
	 */
	public void setDialogListener(OnDialogListener dialogListener) {
		this.dialogListener = dialogListener;
	}

	/**
	 * 设置退出监听.
	 *
	 * @param exitListener
	 *            指定退出监听对象
	 */
	public void setExitListener(OnExitListener exitListener) {
		this.exitListener = exitListener;
	}

	/**
	 * 获取退出监听对象
	 *
	 * @return 退出监听对象
	 */
	public OnExitListener getExitListener() {
		return this.exitListener;
	}

	/**
	 * 设置更新请求拦截监听
	 *
	 * @param interceptListener
	 *            拦截监听对象
	 */
	public void setUpdateRequestInterceptListener(
			UpdataConfig.UpdateRequestInterceptListener interceptListener) {
		// The intercept listener is stored in UpdataConfig, the object that checkUpdate passes to
		// UpdataHttpClient.requestServer.
		config.setInterceptListener(interceptListener);
	}

	/**
	 * 设置服务器端版本号
	 *
	 * @param version
	 *            服务器端当前版本号
	 */
	public void setCurrentVersion(String version) {
		this.currentVersion = version;
	}

	/**
	 * 获取服务器端当前版本信息
	 *
	 * @return 服务器当前版本号
	 */
	public String getCurrentVersion() {
		return this.currentVersion;
	}

	/**
	 * 设置升级地址
	 *
	 * @param downloadUrl
	 *            更新地址
	 */
	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	/**
	 * 获取升级地址
	 *
	 * @return 下载地址
	 */
	public String getDownloadUrl() {
		return this.downloadUrl;
	}
	
	public void setUpdateMessage(String updateMessage) {
		this.updateMessage = updateMessage;
	}
	
	public String getUpdateMessage() {
		return updateMessage;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}
	
	public String getStatus() {
		return status;
	}

	/**
	 * 设置用户选择监听对象
	 *
	 * @param dialogListener
	 *            用户选择监听对象
	 */
	public void setDialogListenerCompat(OnDialogListener dialogListener) {
		// Assigns the same field as setDialogListener, so whichever of the two is called last
		// wins.
		this.dialogListener = dialogListener;
	}

	/**
	 * 设置处理标识. 如果设置为true，那么将不会处理其他的业务，而直接处理用户自己提供的业务 <br />
	 * 这里就有一个问题，在获取到信息之后，自己判断是否应该升级，而且需要自己提示用户
	 * 
	 * @param handled
	 * @see setParseInfoListener
	 */
	public void setHandled(boolean handled) {
		this.handled = handled;
	}

	/**
	 * 加载当前版本
	 */
	private void loadCurrentVersion() {
		// Reads versionName and versionCode of this app's own package from PackageManager.
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			appVersionName = info.versionName;
			versionCode = info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// A null version name makes both version checks take their up-to-date path.
			appVersionName = null;
			versionCode = 1;
			if (UpdataConstants.DEBUG)
				Log.d(tag, "get current version exception");
		}
	}

	/**
	 * 获取当前版本(1.1.1)
	 * 
	 * @return
	 */
	public String getAppVersionName() {
		return this.appVersionName;
	}

	/**
	 * 通过一定计算检查版本.
	 *
	 * @param needNews
	 *            是否需要最新提示
	 */
	@Deprecated
	private void checkVersionByNumbers(boolean needNews) {
		// This check uses the three version numbers instead of status; any missing value ends it
		// as "latest".
		if (appVersionName == null || currentVersion == null
				|| downloadUrl == null) {
			if (UpdataConstants.DEBUG)
				Log.e(tag, String.format("null point exception, "
						+ "appVersionName: %s, " + "currentVersion: %s, "
						+ "downloadUrl:%s", appVersionName, currentVersion,
						downloadUrl));
			sendLatestMessage(needNews);
			return;
		}
		if (UpdataConstants.DEBUG)
			Log.d(tag, String.format("appVersionName: %s, " + "currentVersion: %s, " + "downloadUrl:%s", appVersionName, currentVersion, downloadUrl));
		if (appVersionName.equals(currentVersion)) {
			sendLatestMessage(needNews);
			if (UpdataConstants.DEBUG)
				Log.d(tag, "current version is new");
			return;
		}

		// 是否需要提示，如果忽略过，并且不需要最新提示,那么就不执行下面操作
		if (currentVersion.equals(lastVersion) && needNews == false)
			return;

		String[] curVersionName = appVersionName.split("\\.");
		String[] serVersionName = currentVersion.split("\\.");
		if (curVersionName.length != 3 || serVersionName.length != 3) {
			if (UpdataConstants.DEBUG)
				Log.d(tag, "version style error");
			sendLatestMessage(needNews);
			return;
		}

		// Worked example: local "1.2.3" against server "1.3.0" gives [1,2,3] and [1,3,0]. The
		// majors are equal and 3 > 2 on the minor, so the result is a forced update. Server
		// "1.2.5" differs only in the last part, so the result is an optional update. A server
		// version lower or equal at the first differing part gives the up-to-date result.
		int[] curNumInt;
		int[] serNumInt;
		try {
			curNumInt = new int[] {
					parseVersionNumber(curVersionName[0]),
					parseVersionNumber(curVersionName[1]),
					parseVersionNumber(curVersionName[2]) };
			serNumInt = new int[] {
					parseVersionNumber(serVersionName[0]),
					parseVersionNumber(serVersionName[1]),
					parseVersionNumber(serVersionName[2]) };
		} catch (Exception e) {
			if (UpdataConstants.DEBUG)
				Log.d(tag, "parse int exception");
			sendLatestMessage(needNews);
			return;
		}
		/**
		 * 当服务器端版本号比客户端大，那么按顺序检查数字. 3, 2, 1
		 */
		if (serNumInt[0] > curNumInt[0])
			handler.sendEmptyMessage(MSG_FORCED_UPDATE);
		else if (serNumInt[0] == curNumInt[0]) {
			if (serNumInt[1] > curNumInt[1])
				handler.sendEmptyMessage(MSG_FORCED_UPDATE);
			else if (serNumInt[1] == curNumInt[1]) {
				if (serNumInt[2] > curNumInt[2])
					handler.sendEmptyMessage(MSG_OPTIONAL_UPDATE);
				else
					sendLatestMessage(needNews);
			} else
				sendLatestMessage(needNews);
		} else
			sendLatestMessage(needNews);
	}

	/**
	 * 通过status检查版本. 0为非强制更新，1为强制更新
	 *
	 * @param needNews
	 *            是否需要最新提示
	 */
	private void checkVersionByStatus(boolean needNews) {
		// Unlike the numeric check, this one also requires status to have been set by the parse
		// listener.
		if (appVersionName == null || currentVersion == null
				|| downloadUrl == null || status == null) {
			if (UpdataConstants.DEBUG)
				Log.e(tag, String.format("null point exception, "
						+ "appVersionName: %s, " + "currentVersion: %s, "
						+ "downloadUrl:%s", appVersionName, currentVersion,
						downloadUrl));
			sendLatestMessage(needNews);
			return;
		}
		if (UpdataConstants.DEBUG)
			Log.d(tag, String.format("appVersionName: %s, currentVersion: %s, downloadUrl:%s", appVersionName, currentVersion, downloadUrl));
		
		// This is plain string equality, so "1.2.0" and "1.2" are treated as different, and the
		// decision falls to status.
		if (appVersionName.equals(currentVersion)) {
			sendLatestMessage(needNews);
			if (UpdataConstants.DEBUG)
				Log.d(tag, "current version is new");
			return;
		}

		// 是否需要提示，如果忽略过，并且不需要最新提示,那么就不执行下面操作
		if (currentVersion.equals(lastVersion) && needNews == false)
			return;
		
		// This runs on the checkUpdate thread, and only the default message is filled in here; the
		// server version and URL must already come from the parse listener.
		if (null == updateMessage) {
			updateMessage = context.getString(R.string.app_message);
		}
		
		if (UpdataConstants.DEBUG) {
			Log.d(tag, "current status: " + status);
			Log.d(tag, "current message: " + updateMessage);
		}
		
		// 强制更新
		if ("1".equals(status)) {
			// Status "1" posts a forced update and status "0" posts an optional one. Both are
			// handled later on the handler's thread, not on this background thread.
			handler.sendEmptyMessage(MSG_FORCED_UPDATE);
		} else if ("0".equals(status)) {
			handler.sendEmptyMessage(MSG_OPTIONAL_UPDATE);
		} else {
			// Any status other than "0" or "1" is handled as if no update exists.
			sendLatestMessage(needNews);
		}
	}

	/**
	 * 发送最新版本提示消息
	 *
	 * @param needNews
	 *            是否需要最新提示
	 */
	private void sendLatestMessage(boolean needNews) {
		// With needNews false, an up-to-date result shows nothing, which keeps background checks
		// silent.
		if (needNews)
			handler.sendEmptyMessage(MSG_LATEST_VERSION);
	}

	/**
	 * 当接收到服务器端信息是被调用.
	 *
	 * @param message
	 *            消息
	 * @param needNews
	 *            是否需要提示
	 */
	final void onInfoReceived(final String message, boolean needNews) {
		// Without a parse listener the reply is never read, and the user only sees a toast.
		if (parseInfoListener == null) {
			handler.sendEmptyMessage(MSG_NO_PARSE_LISTENER);
		} else {
			try {
				// The listener receives the singleton instance. It is expected to assign
				// currentVersion, downloadUrl, status and updateMessage through the public
				// setters, because checkVersionByStatus reads only those fields.
				parseInfoListener.parseInfo(instance, message);
				if (handled)
					return;
			} catch (Exception e) {
				// A parse failure is only printed, and the check continues with whatever fields
				// were set before the exception.
				e.printStackTrace();
			}
			// A null message, sent by the HTTP-error path, skips the version check after the
			// listener has seen it.
			if (message != null)
				checkVersionByStatus(needNews);
		}
	}

	/**
	 * 解析版本号，对于中间的有英文这些不予考虑.
	 *
	 * @param str
	 *            字符串
	 * @return 版本号
	 */
	private int parseVersionNumber(String str) throws Exception {
		// Any parse failure, such as "3-beta", is rethrown as a plain Exception with an empty
		// message. The caller catches it and reports the up-to-date result.
		try {
			return Integer.parseInt(str);
		} catch (Exception e) {
			throw new Exception("");
		}
	}

	/**
	 * 消息处理器,用于处理用户需求的对话框
	 *
	 * HandleMessage 之后就要显示对话框
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Messages arrive from the checkUpdate thread and from button callbacks. All UI work
			// happens here, on the handler's looper thread.
			switch (msg.what) {
			case MSG_LATEST_VERSION:
				showLatestToast();
				break;
			// The exception travels in msg.obj, as set by checkUpdate. After it notifies the user,
			// the parse listener is still called with a null message, and no version check
			// follows.
			case MSG_HTTP_ERROR: {
				((UpdataHttpException) msg.obj).notifyError(context);
				onInfoReceived(null, true);
			}
				break;
			case MSG_OPTIONAL_UPDATE:
				if (dialogListener != null) {
					// Custom dialogs are stored in currentDialog so that dismissDialog and the
					// public click listeners can close them. Built-in dialogs are never stored.
					currentDialog = dialogListener.createOptionalDialog(context);
					currentDialog.show();
				} else
					showOptionalUpdateDialog();
				break;
			case MSG_FORCED_UPDATE:
				if (dialogListener != null) {
					currentDialog = dialogListener.createForcedDialog(context);
					currentDialog.show();
				} else
					showForcedUpdateDialog();
				break;
			case MSG_NO_PARSE_LISTENER:
				Toast.makeText(context, "没有设置解析接口", Toast.LENGTH_SHORT).show();
				break;
			case MSG_EXIT:
				// Exit is delegated to the app; without a listener only a toast appears.
				if (exitListener != null)
					exitListener.onExit();
				else
					Toast.makeText(context, "没有设置退出接口", Toast.LENGTH_SHORT)
							.show();
				break;
			}
		};
	};

	/**
	 * Dialog 对话框下载监听对象
	 */
	public View.OnClickListener dialogDownloadListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Meant for buttons in custom dialogs: it closes the tracked dialog, then starts the
			// download. dialogConfirmListener below does exactly the same.
			dismissDialog();
			startDownloadService();
		}
	};

	/**
	 * Dialog 确定监听按钮
	 */
	public View.OnClickListener dialogConfirmListener = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			dismissDialog();
			startDownloadService();
		}
	};

	/**
	 * Dialog 忽略按钮, 记录被忽略的版本
	 */
	public View.OnClickListener dialogIgnoreListener = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			dismissDialog();
			// Saves the server version as ignored. Because lastVersion is read only in the
			// constructor, the running singleton does not see this value.
			preferences.edit().putString("app_version", currentVersion)
					.commit();
		}

	};

	/**
	 * Dialog 对话框退出按钮
	 */
	public View.OnClickListener dialogQuitListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			dismissDialog();
			// Exit goes through the handler, so onExit runs after this click callback returns.
			Message msg = handler.obtainMessage();
			msg.what = MSG_EXIT;
			handler.sendMessage(msg);
		}
	};

	/**
	 * 显示最新版本提示
	 */
	final void showLatestToast() {
		// Formats the local version name into the app_current_is_new string resource.
		Toast.makeText(
				context,
				context.getString(R.string.app_current_is_new, appVersionName),
				Toast.LENGTH_SHORT).show();
	}

	/**
	 * 开始下载服务
	 */
	final void startDownloadService() {
		// UpdataService receives the download URL as "url" and the server version as "version";
		// both come from the fields filled during parsing.
		Intent intent = new Intent(context, UpdataService.class);
		intent.putExtra("url", downloadUrl);
		intent.putExtra("version", currentVersion);
		context.startService(intent);
	}

	/**
	 * 显示可选升级对话框.
	 */
	final void showOptionalUpdateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(
				context.getString(R.string.app_find_new_title, currentVersion));
		builder.setMessage(updateMessage);

		// The positive button starts the download, and the negative button marks currentVersion as
		// ignored, just like dialogIgnoreListener.
		builder.setPositiveButton(R.string.app_need, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				startDownloadService();
			}
		});

		builder.setNegativeButton(R.string.app_cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				preferences.edit()
						.putString("app_version", currentVersion)
						.commit();
			}
		});
		Dialog dialog = builder.create();
		// A touch outside does not close this dialog, but the back key still can, because
		// setCancelable is left at its default.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * 显示强制升级对话框
	 */
	final void showForcedUpdateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(
				context.getString(R.string.app_find_new_title, currentVersion));
		builder.setMessage(updateMessage);

		builder.setPositiveButton(R.string.app_ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The exit message is only queued, so startDownloadService is called before the
				// exit listener runs.
				Message msg = handler.obtainMessage();
				msg.what = MSG_EXIT;
				handler.sendMessage(msg);
				startDownloadService();
			}
		});
		builder.setNegativeButton(R.string.app_quit, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Message msg = handler.obtainMessage();
				msg.what = MSG_EXIT;
				handler.sendMessage(msg);
			}
		});
		Dialog dialog = builder.create();
		// With both flags off, only the two buttons can close this dialog.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * 关闭打开的对话框.
	 */
	public void dismissDialog() {
		// Only dialogs created by an OnDialogListener are closed here; the built-in AlertDialogs
		// are not tracked.
		if (currentDialog != null)
			currentDialog.dismiss();
	}

	/**
	 * 检查更新
	 *
	 * @param needNews
	 *            是否需要提示最新
	 */
	public void checkUpdate(final boolean needNews) {
		// The network request runs off the calling thread. onInfoReceived, and with it parseInfo,
		// also runs on this new thread.
		new Thread() {
			@Override
			public void run() {
				super.run();
				try {
					String message = UpdataHttpClient.requestServer(config);
					onInfoReceived(message, needNews);
				} catch (UpdataHttpException e) {
					// HTTP failures are forwarded to the handler as MSG_HTTP_ERROR, with the
					// exception carried in msg.obj.
					e.printStackTrace();
					Message msg = handler.obtainMessage();
					msg.what = MSG_HTTP_ERROR;
					msg.obj = e;
					handler.sendMessage(msg);
				}
			};
		}.start();

	}

	/**
	 * 信息处理监听接口. <br />
	 * 外部接口，强制必须是实现此类，解析从服务器端返回的结果 String 接口
	 */
	public interface ParseInfoListener {
		/**
		 * 解析信息
		 * 
		 * @param message
		 * @throws Exception
		 */
		public void parseInfo(UpdataManager manager, String message)
				throws Exception;
	}

	/**
	 * 对话框监听接口,由外部自行实现对话框
	 */
	public interface OnDialogListener {
		/**
		 * 创建可选对话框，可以忽略，暂不升级等
		 * 
		 * @param context
		 * @return
		 */
		public Dialog createOptionalDialog(Context context);

		/**
		 * 创建强制对话框，目前只能以退出程序去升级
		 * 
		 * @param context
		 * @return
		 */
		public Dialog createForcedDialog(Context context);
	}

	/**
	 * 退出监听接口
	 */
	public interface OnExitListener {
		/**
		 * 退出应用程序
		 */
		public void onExit();
	}

}
