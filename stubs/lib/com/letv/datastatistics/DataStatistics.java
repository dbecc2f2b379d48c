/*
 * Plain stand-in for the outside statistics service (not rebuilt here): it only logs what the app
 * hands it.
 */
package com.letv.datastatistics;

import android.content.Context;
import android.util.Log;

import com.letv.datastatistics.exception.HttpDataConnectionException;
import com.letv.datastatistics.exception.HttpDataParserException;

public class DataStatistics {

	private static final String TAG = "DataStatistics";
	private static final DataStatistics instance = new DataStatistics();

	public static DataStatistics getInstance() {
		return instance;
	}

	public void sendUserInfo(Context context, String uid, String pcode, String source)
			throws HttpDataParserException, HttpDataConnectionException {
		Log.i(TAG, "user info uid=" + uid + " pcode=" + pcode + " source=" + source);
	}

	public void sendActionCode(Context context, String actionCode, String actionProperty, String uid, String pcode) {
		Log.i(TAG, "action " + actionCode + " property=" + actionProperty + " uid=" + uid + " pcode=" + pcode);
	}
}
