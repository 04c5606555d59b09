/*
 * Wraps every call to one server URL: buildRequest packs the api name, params, app id, key,
 * channel, version and session into one JSON object, request or upload turns it into a POST body,
 * and post sends it and returns the reply text.
 */
package com.pelvofen.httpclient.client;

import com.pelvofen.httpclient.exception.AppHttpException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Talks to the hospital's API server: every request is a POST of one form field, requestData,
 * holding the JSON that buildRequest makes; uploads send it as a multipart part beside the files.
 */
public class HttpClient {

	public static final Object LOCK = new Object();

	/**
	 * Twenty seconds, used as both the connect and the read timeout.
	 */
	private static final int TIMEOUT = 20 * 1000;

	private final String url;
	private final String appId;
	private final String appKey;
	private final String channel;
	private final String clientVersion;

	public HttpClient(String url, String appId, String appKey, String channel, String clientVersion) {
		this.url = url;
		this.appId = appId;
		this.appKey = appKey;
		this.channel = channel;
		this.clientVersion = clientVersion;
	}

	public JSONObject buildRequest(String apiName, JSONObject params, String session) {
		JSONObject request = new JSONObject();
		try {
			request.put(HttpConstants.API_NAME_PARAM, apiName);
			request.put(HttpConstants.PARAMS_PARAM, params);
			request.put(HttpConstants.APP_ID_PARAM, appId);
			request.put(HttpConstants.APP_KEY_PARAM, appKey);
			// org.json's put removes the key when the value is null, so a request made without a
			// session carries no session field at all.
			request.put(HttpConstants.SESSION_ID_PARAM, session);
			request.put(HttpConstants.CLIENT_VERSION_PARAM, clientVersion);
			request.put(HttpConstants.CHANNEL_PARAM, channel);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return request;
	}

	public String request(String requestData) throws AppHttpException {
		try {
			// The JSON is URL-encoded so that characters such as & and = inside it stay within the
			// one requestData field.
			byte[] body = (HttpConstants.REQUEST_DATA_PARAM + "=" + URLEncoder.encode(requestData, "UTF-8")).getBytes("UTF-8");
			return post("application/x-www-form-urlencoded;charset=utf-8", body);
		} catch (IOException e) {
			// Only IOExceptions are wrapped here; the AppHttpException that post throws for a
			// non-200 status passes through with its own message.
			throw new AppHttpException(HttpConstants.SERVER_ERROR_TEXT, e);
		}
	}

	public String upload(String requestData, ArrayList<File> files) throws AppHttpException {
		MultipartEntity entity = new MultipartEntity();
		entity.addStringPart(HttpConstants.REQUEST_DATA_PARAM, requestData);
		// The attachment part is added only when there is at least one file; a null or empty list
		// sends requestData alone.
		if (files != null && !files.isEmpty()) {
			entity.addFileListPart(HttpConstants.ATTACHMENT_PREFIX, files);
		}
		try {
			entity.getContentLength();
			// The whole multipart body is written to memory first, so it can be posted as one byte
			// array under the entity's content type.
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			entity.writeTo(body);
			return post(entity.getContentType().getValue(), body.toByteArray());
		} catch (IOException e) {
			throw new AppHttpException(HttpConstants.SERVER_ERROR_TEXT, e);
		}
	}

	private String post(String contentType, byte[] body) throws IOException, AppHttpException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", contentType);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body);
			}
			// Any status but 200 fails the request, other 2xx codes included, without reading the
			// body.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new AppHttpException(HttpConstants.SERVER_ERROR_MESSAGE, null);
			}
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			try (InputStream in = connection.getInputStream()) {
				byte[] buffer = new byte[4096];
				// Copies the reply in 4096-byte chunks until read returns -1, then decodes the
				// bytes as UTF-8.
				for (int n; (n = in.read(buffer)) != -1;) {
					reply.write(buffer, 0, n);
				}
			}
			return reply.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}
