/*
 * Maps the integer "result" field to a State: exactly 1 means succeeded, and any other value, such
 * as 0 or 2, means failed.
 */
package com.mediatek.videoplayer.parse;

import com.mediatek.videoplayer.bean.State;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交播放错误数据解析类
 * 
 */
public class SubmitExceptionParse extends LetvMobileParser<State> {

	@Override
	public State parse(JSONObject data) throws JSONException {
		int result = getInt(data, "result");
		State state = new State();
		if (result == 1) {
			state.setSucceed(true);
		} else {
			state.setSucceed(false);
		}
		return state;
	}

}
