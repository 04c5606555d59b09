/*
 * Builds a multipart/form-data request body fully in memory for the Apache HttpEntity interface.
 * The add methods append parts to one ByteArrayOutputStream, each part marked with a random
 * boundary that is also sent in the Content-Type header. The opening boundary is written once,
 * before the first part. The closing boundary is appended by getContentLength (only on its first
 * call) and by addFileListPart. writeTo and getContent each read a fresh copy of the buffer
 * through ProgressInputStream, which logs the running byte count. So all parts must be added
 * before the entity is sent.
 */
package com.pelvofen.httpclient.client;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

public class MultipartEntity implements HttpEntity {

	private static final String TAG = "MultipartEntity";
	/**
	 * Static, so one switch covers every instance; when true, ProgressInputStream logs a debug
	 * line on every read.
	 */
	private static boolean loggingEnabled = true;

	/**
	 * A 64-symbol alphabet: '-', '_', ten digits and 52 letters.
	 */
	private static final char[] BOUNDARY_CHARS = "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
			.toCharArray();

	/**
	 * Fixed when the entity is built and used in every delimiter and in getContentType, so the
	 * header and the body always name the same boundary.
	 */
	private String boundary = null;
	ByteArrayOutputStream buffer = new ByteArrayOutputStream();
	/**
	 * Set once the closing delimiter is written, so repeated getContentLength calls append it only
	 * once.
	 */
	boolean finished = false;
	/**
	 * Tells addStringPartWithCharset whether a part came before, meaning it must first write a
	 * separating delimiter.
	 */
	boolean startBoundaryWritten = false;

	public MultipartEntity() {

		final StringBuffer buf = new StringBuffer();
		final Random rand = new Random();
		// Draws 30 symbols, each picked uniformly from the 64-character alphabet by an unseeded
		// Random.
		for (int i = 0; i < 30; i++) {
			buf.append(BOUNDARY_CHARS[rand.nextInt(BOUNDARY_CHARS.length)]);
		}
		this.boundary = buf.toString();
	}

	public void writeStartBoundary() {
		if (!startBoundaryWritten) {
			try {
				buffer.write(("--" + boundary + "\r\n").getBytes());
			} catch (final IOException e) {
				Log.e(TAG, e.getMessage(), e);
			}
		}
		// Set outside the check and after the try, so it becomes true even if the write failed.
		startBoundaryWritten = true;
	}

	public void writeEndBoundary() {
		if (!finished) {
			try {
				buffer.write(("\r\n--" + boundary + "--\r\n").getBytes());
			} catch (final IOException e) {
				Log.e(TAG, e.getMessage(), e);
			}
			finished = true;
		}
	}

	public void addStringPart(final String name, final String value) {
		addStringPartWithCharset(name, value, "utf-8");
	}

	public void addStringPartWithCharset(final String name, final String value, final String charset) {

		// Read before writeStartBoundary, because that call sets the flag. For example, the first
		// string part follows "--B\r\n" directly, and the second is preceded by "\r\n--B\r\n".
		final boolean needsDelimiter = startBoundaryWritten;
		writeStartBoundary();

		try {
			if (needsDelimiter) {
				buffer.write(("\r\n--" + boundary + "\r\n").getBytes());
			}
			buffer.write(("Content-Disposition: form-data; name=\"" + name + "\"\r\n").getBytes());
			buffer.write(("Content-Type: text/plain; charset=" + charset + "\r\n").getBytes());
			buffer.write("Content-Transfer-Encoding: 8bit\r\n\r\n".getBytes());
			// Header text uses the platform default encoding; only the value uses the given
			// charset. An unknown charset raises UnsupportedEncodingException, which is caught and
			// logged, leaving the headers already written without a value.
			buffer.write(value.getBytes(charset));
		} catch (final IOException e) {
			Log.e(TAG, e.getMessage(), e);
		}
	}

	/**
	 * 添加一个文件列表，增加明确的文件前缀名称，以明确是第几个附件
	 * 
	 * @param fileList
	 *            文件列表
	 */
	public void addFileListPart(String fileParamName, ArrayList<File> fileList) {
		try {
			for (int i = 0; i < fileList.size(); i++) {
				File fileData = fileList.get(i);

				// Field names are numbered from one: the name "file" with three files gives file1,
				// file2 and file3.
				String fileName = fileParamName + (i + 1);

				// A missing file is logged and skipped; the files after it are still added.
				try {
					addStreamPart(fileName, fileData.getName(), new FileInputStream(fileData));
				} catch (final FileNotFoundException e) {
					Log.e(TAG, e.getMessage(), e);
				}
			}

			// Writes the closing delimiter itself, right after the last file, even when the list
			// is empty.
			buffer.write(("\r\n--" + boundary + "--\r\n").getBytes());
			buffer.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Presently only handles single entries. Does not handle multiple files
	 * with the same name.
	 */
	public void addStreamPart(final String name, final String fileName, final InputStream is) {
		addStreamPartWithType(name, fileName, is, "application/octet-stream");
	}

	/**
	 * Copies the whole stream into the buffer 4 KB at a time until read returns -1. The stream is
	 * closed in the finally block, so the caller hands over ownership whether the copy succeeds or
	 * fails.
	 */
	public void addStreamPartWithType(final String name, final String fileName, final InputStream is, final String type) {
		writeStartBoundary();
		try {
			final String type2 = "Content-Type: " + type + "\r\n";
			buffer.write(("\r\n--" + boundary + "\r\n").getBytes());
			buffer.write(("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName + "\"\r\n").getBytes());
			buffer.write(type2.getBytes());
			buffer.write("Content-Transfer-Encoding: binary\r\n\r\n".getBytes());

			final byte[] tmp = new byte[4096];
			int len = 0;
			while ((len = is.read(tmp)) != -1) {
				buffer.write(tmp, 0, len);
			}
		} catch (final IOException e) {
			Log.e(TAG, e.getMessage(), e);
		} finally {
			try {
				is.close();
			} catch (final IOException e) {
				Log.e(TAG, e.getMessage(), e);
			}
		}
	}

	/**
	 * Adds a file part to the request
	 * 
	 * @param fieldName
	 *            name of the filed, for example "file"
	 * @param file
	 *            a file to send
	 */
	public void addFilePart(final String fieldName, final File file) {
		try {
			addStreamPart(fieldName, file.getName(), new FileInputStream(file));
		} catch (final FileNotFoundException e) {
			Log.e(TAG, e.getMessage(), e);
		}
	}

	@Override
	public long getContentLength() {
		// Appending the closing delimiter first makes the reported length include it, and after
		// that the buffer does not change again.
		writeEndBoundary();
		return buffer.toByteArray().length;
	}

	@Override
	public Header getContentType() {
		return new BasicHeader("Content-Type", "multipart/form-data; boundary=" + boundary);
	}

	@Override
	public boolean isChunked() {
		return false;
	}

	@Override
	public boolean isRepeatable() {
		// Repeatable because every writeTo and getContent call reads a new copy of the buffer, not
		// a consumed stream.
		return true;
	}

	@Override
	public boolean isStreaming() {
		return false;
	}

	@Override
	public void writeTo(OutputStream outstream) throws IOException {
		// The body carries the closing delimiter only if getContentLength or addFileListPart
		// already ran.
		ProgressInputStream progressInputStream = new ProgressInputStream(new ByteArrayInputStream(buffer.toByteArray()), buffer.toByteArray().length);

		byte[] tmp = new byte[4096];
		int len = 0;
		while ((len = progressInputStream.read(tmp)) != -1) {
			outstream.write(tmp, 0, len);
		}
		outstream.flush();
	}

	@Override
	public Header getContentEncoding() {
		return null;
	}

	@Override
	public void consumeContent() throws IOException, UnsupportedOperationException {
		// isStreaming always returns false here, so this never throws and has nothing to release.
		if (isStreaming()) {
			throw new UnsupportedOperationException("Streaming entity does not implement #consumeContent()");
		}
	}

	@Override
	public InputStream getContent() throws IOException, UnsupportedOperationException {
		ProgressInputStream progressInputStream = new ProgressInputStream(new ByteArrayInputStream(buffer.toByteArray()), buffer.toByteArray().length);
		return progressInputStream;
	}

	/**
	 * Counts the bytes that pass through it, for the progress log. Marks are not supported, so the
	 * count never moves back.
	 */
	class ProgressInputStream extends FilterInputStream {

		private volatile long bytesRead = 0;
		private final long totalSize;

		public ProgressInputStream(InputStream inputStream, long totalSize) {
			super(inputStream);
			this.totalSize = totalSize;
		}

		@Override
		public boolean markSupported() {
			return false;
		}

		@Override
		public int read() throws IOException {
			return reportProgress(super.read());
		}

		@Override
		public int read(byte[] buffer, int offset, int length) throws IOException {
			return reportProgress(super.read(buffer, offset, length));
		}

		/**
		 * Only positive results are added, so the final -1 leaves the total unchanged. A
		 * 10000-byte body read with a 4096 buffer gives 4096, then 8192, then 10000.
		 * FilterInputStream routes read(byte[]) to the three-argument read, so each byte is
		 * counted once.
		 */
		private int reportProgress(final int bytesRead) {
			if (bytesRead > 0) {
				this.bytesRead += bytesRead;
			}

			if (loggingEnabled) {
				Log.d(TAG, "update file progress, current read size: " + this.bytesRead + "total size: " + totalSize);
			}
			return bytesRead;
		}
	}

}
