package com.pelvofen.httpclient.exception;

/**
 * The server could not be reached or answered with an HTTP error.
 */
public class AppHttpException extends Exception {

	public AppHttpException(String message, Throwable cause) {
		super(message, cause);
	}
}
