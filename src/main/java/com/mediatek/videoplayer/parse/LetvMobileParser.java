/*
 * canParse reads the header and records markid and whether the body is new, and getData then
 * relies on that stored flag. The two must therefore run in that order on one instance, and one
 * instance must not parse two answers at once. Status 3 is accepted only when a subclass supplies
 * local data, since getLocationData returns null here.
 */
package com.mediatek.videoplayer.parse;

import com.letv.http.parse.LetvMainParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 移动接口的解析基类。接口返回 {"header":{"status":..,"markid":..},"body":{..}}：
 * status 1 表示 body 中是新数据；status 3 表示数据自 markid 以来未变，改用 getLocationData() 的本地数据。
 */
public abstract class LetvMobileParser<T> extends LetvMainParser<T, JSONObject> {

	private static final int STATUS_NEW_DATA = 1;
	private static final int STATUS_NOT_CHANGED = 3;

	private int from;

	private String markId;

	private boolean isNewData = false;

	public LetvMobileParser() {
	}

	public LetvMobileParser(int from) {
		this.from = from;
	}

	public int getFrom() {
		return from;
	}

	@Override
	protected boolean canParse(String data) {
		try {
			JSONObject header = new JSONObject(data).getJSONObject("header");
			int status = header.getInt("status");
			markId = header.optString("markid", null);
			isNewData = status == STATUS_NEW_DATA;
			// Any other status, a missing header or malformed JSON gives false.
			return isNewData || (status == STATUS_NOT_CHANGED && getLocationData() != null);
		} catch (JSONException e) {
			return false;
		}
	}

	@Override
	protected JSONObject getData(String data) throws JSONException {
		if (isNewData) {
			return new JSONObject(data).getJSONObject("body");
		}
		return new JSONObject(getLocationData());
	}

	/**
	 * 本次解析的是否为接口返回的新数据
	 */
	public boolean isNewData() {
		return isNewData;
	}

	public String getMarkId() {
		return markId;
	}

	/**
	 * 数据未变时使用的本地数据，默认没有
	 */
	protected String getLocationData() {
		return null;
	}
}
