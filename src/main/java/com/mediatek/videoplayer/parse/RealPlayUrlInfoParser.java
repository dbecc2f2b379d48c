/*
 * Reads a dispatch URL's JSON answer into the RealPlayUrlInfo given to the constructor and returns
 * that same object, so repeated calls overwrite one bean.
 */
package com.mediatek.videoplayer.parse;

import android.text.TextUtils;

import com.mediatek.videoplayer.bean.RealPlayUrlInfo;
import com.mediatek.videoplayer.exception.LetvHttpParseException;
import com.mediatek.videoplayer.exception.LetvValidException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 调度地址的返回 {"status":200,"location":"真实地址"}：status 即 code；424 表示调度地址已失效
 */
public class RealPlayUrlInfoParser {

	private static final int CODE_INVALID = 424;

	private final RealPlayUrlInfo realPlayUrlInfo;

	public RealPlayUrlInfoParser(RealPlayUrlInfo realPlayUrlInfo) {
		this.realPlayUrlInfo = realPlayUrlInfo;
	}

	public RealPlayUrlInfo parse(String result) throws LetvHttpParseException, LetvValidException, JSONException {
		if (TextUtils.isEmpty(result)) {
			throw new LetvHttpParseException(new IllegalArgumentException("empty dispatch answer"));
		}
		JSONObject json = new JSONObject(result);
		int status = json.getInt("status");
		// A 424 throws before code or realUrl change, so the bean keeps its earlier values.
		if (status == CODE_INVALID) {
			throw new LetvValidException("dispatch url no longer valid: " + realPlayUrlInfo.getDdUrl());
		}
		realPlayUrlInfo.setCode(status);
		// location is optional; a reply without it stores a null realUrl while the status is still
		// set.
		realPlayUrlInfo.setRealUrl(json.optString("location", null));
		return realPlayUrlInfo;
	}
}
