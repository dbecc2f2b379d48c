/*
 * Stand-in for the outside com.letv.http library (not served by any registry): sends a request
 * over HttpURLConnection (GET appends the encoded parameters to the URL, POST sends them as a
 * form) and hands the answer to the request's parser, recording how it ended in the hull.
 */
package com.letv.http.impl;

import android.os.Bundle;
import android.text.TextUtils;

import com.letv.http.bean.LetvBaseBean;
import com.letv.http.bean.LetvDataHull;
import com.letv.http.parse.LetvMainParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class LetvHttpTool<T extends LetvBaseBean> {

	private static final int TIMEOUT = 10000;

	public <D> LetvDataHull<T> requsetData(LetvHttpParameter<T, D> parameter) {
		LetvDataHull<T> hull = new LetvDataHull<T>();
		hull.setUpdataId(parameter.getUpdataId());
		String answer;
		try {
			answer = send(parameter);
		} catch (IOException e) {
			hull.setDataType(LetvDataHull.DATA_CONNECT_FAIL);
			return hull;
		}
		if (TextUtils.isEmpty(answer)) {
			hull.setDataType(LetvDataHull.DATA_IS_NULL);
			return hull;
		}
		LetvMainParser<T, D> parser = parameter.getParser();
		if (!parser.accepts(answer)) {
			hull.setDataType(LetvDataHull.DATA_CAN_NOT_PARSE);
			return hull;
		}
		try {
			T entity = parser.parseAnswer(answer);
			hull.setDataEntity(entity);
			hull.setDataType(entity == null ? LetvDataHull.DATA_IS_NULL : LetvDataHull.DATA_IS_INTEGRITY);
		} catch (Exception e) {
			hull.setDataType(LetvDataHull.DATA_PARSE_EXCEPTION);
		}
		return hull;
	}

	private String send(LetvHttpParameter<T, ?> parameter) throws IOException {
		String query = encode(parameter.getParams());
		boolean post = parameter.getType() == LetvHttpParameter.POST;
		String url = parameter.getBaseUrl();
		if (!post && query.length() > 0) {
			url += (url.indexOf('?') < 0 ? "?" : "&") + query;
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			if (post) {
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream out = connection.getOutputStream();
				out.write(query.getBytes("UTF-8"));
				out.close();
			}
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}

	private static String encode(Bundle params) throws UnsupportedEncodingException {
		StringBuilder query = new StringBuilder();
		if (params != null) {
			for (String key : params.keySet()) {
				Object value = params.get(key);
				if (query.length() > 0) {
					query.append('&');
				}
				query.append(URLEncoder.encode(key, "UTF-8")).append('=')
						.append(value == null ? "" : URLEncoder.encode(String.valueOf(value), "UTF-8"));
			}
		}
		return query.toString();
	}
}
