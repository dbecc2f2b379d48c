/*
 * Every check goes through getAvailableNetWorkInfo, which treats a network that exists but is not
 * connected as no network.
 */
package com.mediatek.videoplayer.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetWorkTypeUtils {

	/**
	 * 当前已连接的网络，没有则为 null
	 */
	public static NetworkInfo getAvailableNetWorkInfo(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected() ? info : null;
	}

	public static boolean isWifi(Context context) {
		NetworkInfo info = getAvailableNetWorkInfo(context);
		// Asks the system again, so a change between calls can make it disagree with an earlier
		// result.
		return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	public static boolean isNetAvailable(Context context) {
		return getAvailableNetWorkInfo(context) != null;
	}
}
