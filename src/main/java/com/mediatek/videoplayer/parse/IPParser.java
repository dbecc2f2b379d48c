/*
 * Parses a raw JSON string into an IP whose locale is the integer under "ip"; canParse accepts any
 * input, so malformed JSON surfaces as a JSONException from parse.
 */
package com.mediatek.videoplayer.parse;

import com.letv.http.parse.LetvMainParser;
import com.mediatek.videoplayer.bean.IP;

import org.json.JSONException;
import org.json.JSONObject;

public class IPParser extends LetvMainParser<IP, String> {
	private final String IP = "ip";

	@Override
	public IP parse(String data) throws JSONException {
		JSONObject jsonObject = new JSONObject(data);
		IP ip = new IP();
		ip.setIpLocale(getInt(jsonObject, IP));
		return ip;
	}

	protected boolean canParse(String data) {

		return true;
	}

	@Override
	protected String getData(String data) throws JSONException {
		return data;
	}

}
