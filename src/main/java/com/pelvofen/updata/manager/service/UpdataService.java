/*
 * Downloads a build file on the IntentService worker thread and shows its progress in a single
 * notification. UpdataHttpClient.downloadFile reports through a Handler on the main looper:
 * progress messages move the bar, and the completion message makes the notification tappable so it
 * opens the file in the package installer. Every update goes through notify, which depends on
 * manager being set at the start of onHandleIntent.
 */
package com.pelvofen.updata.manager.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.widget.RemoteViews;

import com.pelvofen.tools.R;
import com.pelvofen.updata.manager.UpdataHttpClient;

import java.io.File;

/**
 * Downloads the new build from the "url" extra and shows the progress, then the finished file, in
 * a notification; tapping the finished notification opens the file to install it.
 */
public class UpdataService extends IntentService {

	/**
	 * The same id registers the channel and goes to every builder, so the two must match.
	 */
	private static final String CHANNEL = "updata";
	/**
	 * Because the id is fixed, each notify call replaces the previous notification rather than
	 * adding another.
	 */
	private static final int NOTIFICATION_ID = 1;

	private NotificationManager manager;

	public UpdataService() {
		super("UpdataService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		String url = intent.getStringExtra("url");
		String version = intent.getStringExtra("version");
		manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		manager.createNotificationChannel(new NotificationChannel(CHANNEL, getString(R.string.app_downloading), NotificationManager.IMPORTANCE_LOW));
		// Uses internal storage when external storage is unavailable; for version 2.0 the name is
		// the package name followed by -2.0.apk.
		final File file = new File(getExternalFilesDir(null) == null ? getFilesDir() : getExternalFilesDir(null), getPackageName() + "-" + version + ".apk");
		notify(getString(R.string.app_download_start), 0, null);
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 1) {
					// arg1 is the divisor and arg2 the amount done, so 500 of 2000 gives
					// 100*500/2000 = 25. The long multiply stops large counts from overflowing,
					// and max(arg1, 1) avoids division by zero.
					int percent = (int) (100L * msg.arg2 / Math.max(msg.arg1, 1));
					UpdataService.this.notify(getString(R.string.app_downloading), percent, null);
				} else if (msg.what == 3) {
					// The installer receives a FileProvider content uri with a read grant; the
					// authority is the package name with .updata appended.
					Intent open = new Intent(Intent.ACTION_VIEW).setDataAndType(FileProvider.getUriForFile(UpdataService.this,
							getPackageName() + ".updata", file), "application/vnd.android.package-archive").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					UpdataService.this.notify(getString(R.string.app_download_complete), 100,
							PendingIntent.getActivity(UpdataService.this, 0, open, PendingIntent.FLAG_IMMUTABLE));
				}
			}
		};
		try {
			UpdataHttpClient.downloadFile(url, file, handler);
		} catch (Exception e) {
			// After a failed download, the notification shows the error title at 0%.
			e.printStackTrace();
			notify(getString(R.string.app_download_error), 0, null);
		}
	}

	private void notify(String title, int percent, PendingIntent open) {
		RemoteViews views = new RemoteViews(getPackageName(), R.layout.layout_notification_item);
		views.setTextViewText(R.id.notification_progress_layout_tv_title, title);
		views.setTextViewText(R.id.notification_progress_layout_tv_progress, percent + "%");
		views.setProgressBar(R.id.notification_progress_layout_progress, 100, percent, false);
		Notification.Builder builder = new Notification.Builder(this, CHANNEL)
				.setSmallIcon(getApplicationInfo().icon).setContent(views).setAutoCancel(open != null);
		if (open != null) {
			builder.setContentIntent(open);
		}
		manager.notify(NOTIFICATION_ID, builder.build());
	}
}
