/*
 * Static logging facade that formats a message, prefixes it with the current thread id and the
 * first calling frame outside this class, and prints it to logcat while enabled is true. The same
 * text may also be appended to a file through Log2File, depending on the configured level. The
 * file only exists after initLogFile runs while external storage is mounted. All settings are
 * static, so every caller shares one tag, level, flag and file.
 */
package com.pelvofen.android.log;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.IllegalFormatException;
import java.util.Locale;

public class L {
	public static final int LEVEL_NONE = 0;
	public static final int LEVEL_DEBUG = 1;
	public static final int LEVEL_INFO =  2;
	public static final int LEVEL_ERROR = 3;

	/**
	 * Gates all output: while false, formatMessage is never reached, so neither logcat nor the
	 * file gets anything.
	 */
	protected static boolean enabled = false;
	protected static String tag = "Log";
	/**
	 * Stays null until initLogFile finds mounted storage; Log2File skips writing while it is null.
	 */
	protected static File logFile = null;
	/**
	 * One of the LEVEL_ constants; writeToFile compares it against the priority passed in.
	 */
	protected static int level = LEVEL_NONE;
	
	public static void setEnabled(boolean flag) {
		enabled = flag;
	}
	
	public static void setTag(String s) {
		tag = s;
	}
	
	public static void setLevel(int l) {
		level = l;
	}
	
	public static void initLogFile(Context context, String name) {
		if (context == null || name == null) {
			throw new NullPointerException("context or logName cann't null");
		}
		
		// When storage is not mounted, logFile keeps its previous value, which is null on first
		// use.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			File dir = context.getExternalCacheDir();
			logFile = new File(dir, name);
			if (!logFile.exists()) {
				try {
					// A failed create is only printed; logFile is still set, and later appends try
					// to open it anyway.
					logFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	public boolean isEnabled() {
		return enabled;
	}
	
	public static File getLogFile() {
		return logFile;
	}
	
	public static void info(String content, Object... args) {
		L.info(tag, content, args);
	}
	
	public static void info(String tag, String content, Object... args) {
		if (enabled) {
			// Each log method passes Log.ERROR as the file priority, so a message is appended to
			// the file when the level is LEVEL_INFO or LEVEL_ERROR.
			Log.i(tag, formatMessage(content, Log.ERROR, args));
		}
	}
	
	public static void debug(String content, Object... args) {
		L.debug(tag, content, args);
	}
	
	public static void debug(String tag, String content, Object... args) {
		if (enabled) {
			Log.d(tag, formatMessage(content, Log.ERROR, args));
		}
	}
	
	public static void debug2(String content, Object... args) {
		L.debug(tag, content, args);
	}
	
	public static void debug2(String tag, String content, Object... args) {
		if (enabled) {
			Log.d(tag, formatMessage(content, Log.ERROR, args));
		}
	}
	private static String formatMessage(String content, int level, Object... args) {
		// A call without args still passes an empty array, so format runs: "50%%" becomes "50%",
		// while a lone "%d" throws and is kept unchanged.
		if (args != null) {
			try {
				content = String.format(Locale.CHINA, content, args);
			} catch (IllegalFormatException e) {
				// keep the content as given when it is not a valid format string
			}
		}
		
		Throwable tr = new Throwable();
		tr.fillInStackTrace();
		StackTraceElement[] strace = tr.getStackTrace();
		// Stays "<unknown>" when every frame from index 2 on belongs to L; index 2 skips
		// formatMessage and the L method that called it.
		String caller = "<unknown>";
		// first frame outside this class is the caller
		for (int i = 2; i < strace.length; ++i) {
			String className = strace[i].getClassName();
            if (!className.equals(L.class.getName())) {
                // Example result: "MainActivity.onCreate( MainActivity.java: 42) : ".
                caller = new StringBuffer().append(strace[i].getClassName()).append(".")
            			.append(strace[i].getMethodName()).append("( ")
            			.append(strace[i].getFileName()).append(": ")
            			.append(strace[i].getLineNumber()).append(")")
            			.append(" : ").toString();
                break;
            }
		}
		
		// Example: thread id 1 gives a line starting "[1] " followed by the caller text.
		content = String.format(Locale.CHINA, "[%d] %s: %s", Thread.currentThread().getId(), caller, content);
		
		writeToFile(content, level);
		
		return content;
	}
	
	private static void writeToFile(String content, int level) {
		boolean writeFlag = false;
		// the configured level decides which priorities go to the log file
		switch (L.level) {
		case L.LEVEL_DEBUG:
			writeFlag = level == Log.WARN;
			break;
		case L.LEVEL_INFO:
			writeFlag = level == Log.ERROR;
			break;
		case L.LEVEL_ERROR:
			writeFlag = true;
			break;
		// LEVEL_NONE or any unknown value writes nothing to the file.
		default:
			break;
		}
		
		if (writeFlag) {
			// A new task per message, because an AsyncTask instance can run only once.
			new Log2File().write(content);
		}
	}
}
