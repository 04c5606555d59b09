package com.pelvofen.httpclient.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The executor the requests run on.
 */
public final class AppAsyncTask {

	/**
	 * At most four requests run at once; the rest wait in the queue.
	 */
	public static final Executor DEFAULT_EXECUTOR = Executors.newFixedThreadPool(4);

	private AppAsyncTask() {
	}
}
