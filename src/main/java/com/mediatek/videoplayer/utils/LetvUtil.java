/*
 * Static helpers for device and network facts, number and date formatting, and click throttling.
 * getUID goes through LetvApplication.getInstance(), so it fails if called before the application
 * object exists. The only shared state is the last accepted click time, which is guarded by making
 * checkClickEvent synchronized on the class.
 */
package com.mediatek.videoplayer.utils;

import android.content.Context;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.mediatek.videoplayer.LetvApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 通用工具
 */
public class LetvUtil {

	/** 本应用的渠道号 */
	private static final String PCODE = "mtk_videoplayer";

	/** 本应用的来源 */
	private static final String SOURCE = "mtk";

	/** 两次点击至少相隔的毫秒数 */
	private static final long CLICK_INTERVAL = 1000;

	private static long lastClickTime = 0;

	public static int getScreenWidths(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * 设备标识
	 */
	public static String getUID() {
		return Settings.Secure.getString(LetvApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static String getPcode() {
		return PCODE;
	}

	public static String getSource() {
		return SOURCE;
	}

	/**
	 * 保留 digits 位小数，四舍五入：formatDouble(5.25, 1) 为 "5.3"
	 */
	public static String formatDouble(double value, int digits) {
		// valueOf uses the double's shortest decimal text, so 2.675 with 2 digits rounds HALF_UP
		// to 2.68, not 2.67.
		return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).toPlainString();
	}

	/**
	 * 防止重复点击：距上次通过的点击不足 CLICK_INTERVAL 时返回 false
	 */
	public static synchronized boolean checkClickEvent() {
		long now = System.currentTimeMillis();
		// Rejected clicks leave the stored time alone, so taps every 600 ms pass at 0, 1200 and
		// 2400 ms. If the clock moves back, clicks are refused until it passes the old time plus
		// 1000 ms.
		if (now - lastClickTime < CLICK_INTERVAL) {
			return false;
		}
		lastClickTime = now;
		return true;
	}

	/**
	 * 一位数前补 0："5" 为 "05"
	 */
	public static String getStringTwo(String str) {
		// Null, empty and longer strings come back unchanged.
		return str != null && str.length() == 1 ? "0" + str : str;
	}

	public static boolean sdCardMounted() {
		return StoreUtils.isSdcardAvailable();
	}

	/**
	 * 网络类型：wifi、移动网络的子类型名，或 none
	 */
	public static String getNetType(Context context) {
		NetworkInfo info = NetWorkTypeUtils.getAvailableNetWorkInfo(context);
		if (info == null) {
			return "none";
		}
		if (NetWorkTypeUtils.isWifi(context)) {
			return "wifi";
		}
		// Off wifi, the subtype name wins, falling back to the type name when the subtype is null
		// or empty.
		return info.getSubtypeName() == null || info.getSubtypeName().length() == 0 ? info.getTypeName() : info.getSubtypeName();
	}

	public static String getOSVersionName() {
		return Build.VERSION.RELEASE;
	}

	public static String getBrandName() {
		return Build.BRAND;
	}

	public static String getDeviceName() {
		return Build.MODEL;
	}

	/**
	 * 完整时间，如 "2013-05-08 17:06:38"
	 */
	public static String timeStringAll(long time) {
		// Makes a new formatter per call because SimpleDateFormat is not thread-safe; it uses the
		// default time zone.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
	}
}
