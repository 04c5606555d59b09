/*
 * Contract for a parsed server reply: codes, messages, JSON data and page count.
 */
package com.pelvofen.httpclient;

import org.json.JSONObject;

public interface AppHttpResultInterface {

	int getCode();
	
	String getMessage();
	
	JSONObject getData();
	
	int getSubCode();
	
	String getErrorMsg();
	
	int getPageCount();
	
}
