package com.pelvofen.httpclient.abs;

import com.pelvofen.httpclient.client.HttpClient;

/**
 * What every request shares: the client and the context value (the session) sent with each
 * request. The application sets the instance at start.
 */
public abstract class AbsHttpContext {

	private static AbsHttpContext instance;

	public static AbsHttpContext getInstance() {
		// This is null until setInstance runs, so no request may start before the application sets
		// it.
		return instance;
	}

	public static void setInstance(AbsHttpContext httpContext) {
		instance = httpContext;
	}

	public abstract HttpClient getClient();

	public abstract String getContextValue();
}
