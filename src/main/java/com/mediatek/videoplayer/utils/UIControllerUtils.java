/*
 * Opens a URL in whatever app handles ACTION_VIEW; if there is no such app, startActivity throws.
 */
package com.mediatek.videoplayer.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 页面跳转
 */
public class UIControllerUtils {

	/**
	 * 用浏览器打开网页
	 */
	public static void gotoWeb(Context context, String url) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
