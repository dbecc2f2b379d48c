/*
 * Holds process-wide static values; displayMetrics stays null until LetvApplication.onCreate sets
 * it.
 */
package com.mediatek.videoplayer.utils;

import android.util.DisplayMetrics;

/**
 * 全局常量
 */
public class LetvConstant {

	public static class Global {
		/** 屏幕参数，LetvApplication 启动时设置 */
		public static DisplayMetrics displayMetrics;
	}
}
