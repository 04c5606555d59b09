/*
 * Sends the update-check POST built from UpdataConfig through Apache HttpClient and downloads the
 * update file through HttpURLConnection. requestServer uses the config's own client if one was
 * set, otherwise builds a fresh one with createClient, and after each call shuts down the client
 * held in the static httpClient field. The static fields httpParams, connectionManager, httpClient
 * and customSslSocketFactory are shared by all calls; a factory given to setSocketFactory is used
 * by every connection manager built afterwards. downloadFile reports to a Handler with message
 * what 1 for progress and 3 for completion.
 */
package com.pelvofen.updata.manager;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.pelvofen.updata.manager.exception.UpdataHttpException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

/**
 * 此类请网络相关类
 *
 */
public final class UpdataHttpClient {
	private static final String TAG = "UpdataHttpClient";

	/** 请求连接超时 设置 毫秒 */
	private static final int CONNECT_TIMEOUT = 20 * 1000;
	
	public static final String TYPE_INT = "int";
	
	public static final String TYPE_STRING = "String";
	

	/** 请求套接字超时 设置 毫秒 */
	private static final int READ_TIMEOUT = 20 * 1000;

	/** HTTP套接字缓冲区大小 设置 字节 */
	private static final int SOCKET_BUFFER_SIZE = 16 * 1024;

	private static final boolean DEBUG = UpdataConstants.DEBUG;

	private static BasicHttpParams httpParams = null;
	private static ThreadSafeClientConnManager connectionManager = null;

	/** 自定义的 https Socket Factory 对象 */
	private static SocketFactory customSslSocketFactory = null;

	private static DefaultHttpClient httpClient = null;

	private UpdataHttpClient() {

	}

	/**
	 * 请求服务器获取 响应 内容
	 * 
	 * @param config
	 *            配置参数
	 * @return 服务器 响应字符串
	 */
	public static String requestServer(final UpdataConfig config)
			throws UpdataHttpException {

		// A client supplied through config.setHttpClient is reused; shutdownClient below only acts
		// on the static httpClient, so a supplied client stays open after the request.
		DefaultHttpClient defaultHttpClient = null;
		if (config.getHttpClient() == null) {
			defaultHttpClient = createClient(); // 第一步，创建HttpClient对象
		} else {
			defaultHttpClient = config.getHttpClient();
		}

		HttpPost post = createPost(config.getUrl());
		String responseStr = null;
		try {
			// Header and form body are built from the config at this point, so any setter calls on
			// it must happen before requestServer.
			post.setHeader(config.createHeader());
			post.setEntity(config.createRequestEntity());
			HttpResponse response = defaultHttpClient.execute(post);
			int stateCode = response.getStatusLine().getStatusCode();
			// Any status other than 200 aborts the connection and becomes an UpdataHttpException
			// built from that code.
			if (stateCode != HttpStatus.SC_OK) {
				post.abort(); // 终止请求

				throw UpdataHttpException.fromStatusCode(stateCode);
			}

			HttpEntity entity = response.getEntity();
			responseStr = EntityUtils.toString(entity);
			entity.consumeContent();
		} catch (ConnectTimeoutException e) {
			// Timeouts and other I/O failures are not rethrown: the request is aborted, the thread
			// waits one second, and the method returns null, so callers must treat null as a
			// failed check.
			e.printStackTrace();
			post.abort(); // 终止请求
			try {
				Thread.sleep(1000);
			} catch (InterruptedException localInterruptedException) {
			}
		} catch (IOException e) {
			e.printStackTrace();
			post.abort(); // 终止请求
			try {
				Thread.sleep(1000);
			} catch (InterruptedException localInterruptedException) {
			}
		}
		shutdownClient();
		if (UpdataConstants.DEBUG) {
			Log.d(TAG, "UpdataHttpClient:  " + responseStr);
		}
		return responseStr;
	}

	/**
	 * Closes the pooled connections of the static client and clears the static params and manager
	 * so the next createClient starts fresh; does nothing when no static client exists.
	 */
	private static void shutdownClient() {
		if (httpClient != null) {
			httpClient.getConnectionManager().shutdown();
			httpClient = null;
			connectionManager = null;
			httpParams = null;
		}
	}

	/**
	 * 创建HttpClient对象
	 * 
	 * @return
	 */
	public synchronized static DefaultHttpClient createClient() {
		/** 创建 HttpClient 连接 管理器*/
		/** 赋值给 HttpClient 对象*/
		httpClient = new DefaultHttpClient(
				createConnManager(createParams()), createParams());
		// createParams runs twice above, once for the manager and once for the client, so the
		// static httpParams ends up holding the second, equally configured object.
		return httpClient;
	}

	/** 创建 HttpPost*/
	private static HttpPost createPost(String url) {
		HttpPost post = new HttpPost(url); // 第二步，创建代表请求的对象,参数是访问的服务器地址
		post.addHeader("Content-type",
				"application/x-www-form-urlencoded;charset=utf-8");
		post.addHeader(
				"Accept",
				"application/xml,application/xhtml+xml,text/html;q=0.9,text/plain;q=0.8,image/png,*/*;q=0.5");
		return post;
	}

	/**
	 * 创建 HttpParams 以及其 相关属性
	 * 
	 * @include CONNECT_TIMEOUT 设置 连接 超时
	 * @include READ_TIMEOUT 设置请求套接字 超时
	 * @include SOCKET_BUFFER_SIZE 设置 HTTP套接字缓冲区大小
	 */
	private static BasicHttpParams createParams() {
		// Connect and read timeouts are 20 seconds each and the socket buffer is 16 KiB; redirects
		// and authentication are turned off, so a 3xx reply reaches requestServer as a non-200
		// status.
		httpParams = new BasicHttpParams();
		HttpConnectionParams.setStaleCheckingEnabled(httpParams, true); // 开启失效连接检查
		HttpConnectionParams.setConnectionTimeout(httpParams, CONNECT_TIMEOUT); // 设置连接超时
		HttpConnectionParams.setSoTimeout(httpParams, READ_TIMEOUT); // 设置请求超时
		HttpConnectionParams.setSocketBufferSize(httpParams, SOCKET_BUFFER_SIZE);// 设置HTTP套接字缓冲区大小
		HttpClientParams.setRedirecting(httpParams, false);// 设置重定向，缺省为true
														   // 关闭 重定向
		HttpClientParams.setAuthenticating(httpParams, false);// 关闭 身份认证
		HttpProtocolParams.setUserAgent(httpParams, "health");

		return httpParams;
	}

	/**
	 * 创建 ThreadSafeClientConnManager Scheme 访问网络协议 Scheme(http,80) Scheme(https,443)
	 * 
	 * @param params
	 *            参数 HttpParams
	 * @return ThreadSafeClientConnManager HTTP 客户端 统一采用 ThreadSafe
	 *         ClientConnectionManager 处理请求
	 */
	private static ThreadSafeClientConnManager createConnManager(
			BasicHttpParams params) {
		SchemeRegistry localSchemeRegistry = new SchemeRegistry();
		localSchemeRegistry.register(new Scheme("http", PlainSocketFactory
				.getSocketFactory(), 80));

		// HTTPS uses the factory from setSocketFactory when one has been registered, else the
		// default factory with strict host name checks.
		localSchemeRegistry.register(new Scheme("https",
				customSslSocketFactory != null ? customSslSocketFactory
						: createSslSocketFactory(), 443));

		connectionManager = new ThreadSafeClientConnManager(params,
				localSchemeRegistry);
		return connectionManager;
	}
	
	/** 创建 SSLSocketFactory */
	private static SocketFactory createSslSocketFactory() {
		SSLSocketFactory factory = SSLSocketFactory.getSocketFactory();
		X509HostnameVerifier localX509HostnameVerifier = SSLSocketFactory.STRICT_HOSTNAME_VERIFIER;
		factory.setHostnameVerifier(localX509HostnameVerifier);
		// Also sets the process-wide default host name verifier for HttpsURLConnection, which then
		// applies to https downloads in downloadFile.
		HttpsURLConnection
				.setDefaultHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
		return factory;
	}


	/** 注册自定义的 https Socket Factory 对象*/
	public static void setSocketFactory(SocketFactory factory) {
		// Later createConnManager calls pick up the stored factory; the manager built here also
		// replaces the static connectionManager and httpParams.
		customSslSocketFactory = factory;
		ThreadSafeClientConnManager localClientConnectionManager = createConnManager(createParams());
		SchemeRegistry localSchemeRegistry = localClientConnectionManager
				.getSchemeRegistry();
		localSchemeRegistry.register(new Scheme("https", factory, 443));
	}

	/**
	 * 开始下载文件
	 * 
	 * @param path  文件路径
	 * @param file  要写入的文件
	 * @param handler  下载产生的消息传递给UI
	 * @throws Exception
	 *             下载文件失败时抛出的异常
	 */
	public static void downloadFile(String path, File file, Handler handler)
			throws Exception {
		HttpURLConnection conn = null;
		InputStream inputStream = null;
		FileOutputStream fos = null;

		try {
			URL url = new URL(path);
			conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(CONNECT_TIMEOUT);
			conn.setReadTimeout(READ_TIMEOUT);

			// Only HTTP 200 proceeds; any other code, a malformed URL or an I/O error surfaces as
			// a plain Exception, with the connection and streams closed in finally.
			int code = conn.getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				int length = conn.getContentLength();
				// An existing file whose size equals Content-Length counts as already downloaded
				// and only the completion message is sent. When the length is unknown,
				// getContentLength returns -1, which never matches, so the file is deleted and
				// fetched again.
				if (file.exists()) {
					if (length == file.length()) {
						handler.sendEmptyMessage(3);
						return;
					} else {
						file.delete();
					}
				}
				file.createNewFile();
				inputStream = conn.getInputStream();

				fos = new FileOutputStream(file, false);

				byte buffer[] = new byte[4096];
				int readTotal = 0;
				int downTotal = 0;
				int readTemp = 0;

				while ((readTemp = inputStream.read(buffer)) > 0) {
					fos.write(buffer, 0, readTemp);
					// readTotal is the running total reported as progress, downTotal the bytes
					// since the last report; with full 4096-byte reads the sixth read brings
					// downTotal to 24576, passing PROGRESS_INTERVAL of 20480, so a report is sent
					// and the counter resets.
					readTotal += readTemp;
					downTotal += readTemp;
					// 为了减少Handle的压力，每下载20k,消息通知下UI界面
					if (downTotal > UpdataConstants.PROGRESS_INTERVAL) {
						sendProgress(handler,length,readTotal);
						downTotal = 0;
					}
				}
				handler.sendEmptyMessage(3);
			} else {
				throw new Exception("下载失败");
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
			throw new Exception("下载失败");
		} catch (IOException e) {
			e.printStackTrace();
			throw new Exception("下载失败");
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
			if (inputStream != null) {
				inputStream.close();
			}
			if (fos != null) {
				fos.close();
			}
		}

		
	}
	
	private static void sendProgress(Handler handler,int max,int progress) {
		// Progress messages use what 1, with arg1 the Content-Length, which may be -1 when
		// unknown, and arg2 the bytes written so far.
		Message msg = handler.obtainMessage();
		msg.what = 1;
		msg.arg1 = max;
		msg.arg2 = progress;
		handler.sendMessage(msg);
	}
}
