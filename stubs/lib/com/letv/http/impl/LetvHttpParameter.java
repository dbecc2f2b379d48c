/*
 * Stand-in for the outside com.letv.http library (not served by any registry): what one request
 * is, its URL, parameters, method (8194 GET, 8193 POST), parser and update id.
 */
package com.letv.http.impl;

import android.os.Bundle;

import com.letv.http.bean.LetvBaseBean;
import com.letv.http.parse.LetvMainParser;

public class LetvHttpParameter<T extends LetvBaseBean, D> {

	/** The type of a POST; 8194, any other, is a GET. */
	public static final int POST = 8193;

	private final String baseUrl;
	private final Bundle params;
	private final int type;
	private final LetvMainParser<T, D> parser;
	private final int updataId;

	public LetvHttpParameter(String baseUrl, Bundle params, int type, LetvMainParser<T, D> parser, int updataId) {
		this.baseUrl = baseUrl;
		this.params = params;
		this.type = type;
		this.parser = parser;
		this.updataId = updataId;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	public Bundle getParams() {
		return params;
	}

	public int getType() {
		return type;
	}

	public LetvMainParser<T, D> getParser() {
		return parser;
	}

	public int getUpdataId() {
		return updataId;
	}
}
