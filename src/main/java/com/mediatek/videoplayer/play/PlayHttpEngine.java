/*
 * One shared instance performs blocking GETs with 10-second connect and read limits and returns
 * the body as UTF-8 text, so it must be called off the main thread.
 */
package com.mediatek.videoplayer.play;

import com.mediatek.videoplayer.exception.LetvHttpConnectionException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 播放地址请求
 */
public class PlayHttpEngine {

	private static final PlayHttpEngine instance = new PlayHttpEngine();

	public static PlayHttpEngine getInstance() {
		return instance;
	}

	/**
	 * Returns the body of a GET of url; a failed connection or an HTTP error status throws.
	 */
	public String doHttpGet(String url) throws LetvHttpConnectionException {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			try {
				// Any status but 200, including other 2xx codes, becomes an IOException that the
				// outer catch wraps.
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
					throw new IOException("HTTP " + connection.getResponseCode());
				}
				InputStream in = connection.getInputStream();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];
				// Reads 1024-byte chunks until read returns -1, holding the whole body in memory
				// before decoding it.
				for (int n; (n = in.read(buffer)) > 0;) {
					body.write(buffer, 0, n);
				}
				in.close();
				return body.toString("UTF-8");
			} finally {
				// disconnect runs both on success and on every throw inside the inner block.
				connection.disconnect();
			}
		} catch (IOException e) {
			throw new LetvHttpConnectionException(e);
		}
	}
}
