package com.pelvofen.httpclient.exception;

/**
 * A reply could not be read.
 */
public class AppPaserException extends Exception {

	public AppPaserException(String message, Throwable cause) {
		super(message, cause);
	}
}
