/*
 * Turns a raw JSON string into a CanPlayResult holding only its integer status; canParse accepts
 * the text only when it is valid JSON with a status key, and getData passes the string through
 * unchanged.
 */
package com.mediatek.videoplayer.parse;

import com.letv.http.parse.LetvMainParser;
import com.mediatek.videoplayer.bean.CanPlayResult;

import org.json.JSONException;
import org.json.JSONObject;

public class CanPlayResultParser extends LetvMainParser<CanPlayResult, String> {

	private static final String STATUS = "status";
	
	@Override
	public CanPlayResult parse(String data) throws JSONException {
		JSONObject jsonObject = new JSONObject(data);
		CanPlayResult canPlayResult = new CanPlayResult();
		canPlayResult.setStatus(getInt(jsonObject, STATUS));
		return canPlayResult;
	}

	protected boolean canParse(String data) {
		try {
			JSONObject object = new JSONObject(data);
			if (!object.has(STATUS)) {
				return false;
			}
		} catch (JSONException e) {
			// Malformed JSON is logged and treated as unparsable instead of being thrown to the
			// caller.
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	protected String getData(String data) throws JSONException {
		return data;
	}

}
