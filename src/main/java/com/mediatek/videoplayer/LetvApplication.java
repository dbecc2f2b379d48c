/*
 * Keeps the one application object in a static field set in onCreate, so getInstance() returns
 * null until the platform has created the app. onCreate reads the package version name, passes it
 * with the fixed pcode to LetvHttpApi.initialize, and stores the screen metrics in
 * LetvConstant.Global for other code to read. The login and IP flags live on this instance, start
 * false, and are plain fields with no locking.
 */
package com.mediatek.videoplayer;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.mediatek.videoplayer.http.api.LetvHttpApi;
import com.mediatek.videoplayer.utils.LetvConstant;
import com.mediatek.videoplayer.utils.LetvUtil;

/**
 * 应用入口：保存全局实例、登录与IP状态
 */
public class LetvApplication extends Application {

	public static final boolean DEBUG_GET_INFO = false;

	private static LetvApplication instance;

	private boolean isLetvUserLogin = false;
	private boolean isRequestIpSuccess = false;
	private boolean isIpValid = false;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		// Stays null if the package lookup fails, and initialize still runs with the null version.
		String versionName = null;
		try {
			versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		LetvHttpApi.initialize(LetvUtil.getPcode(), versionName);
		LetvConstant.Global.displayMetrics = getResources().getDisplayMetrics();
	}

	public static LetvApplication getInstance() {
		return instance;
	}

	public Context getContext() {
		return getApplicationContext();
	}

	/** PlayUtils reads the mp4 addresses for this format. */
	public String getVideoFormat() {
		return "mp4";
	}

	public boolean isLetvUserLogin() {
		return isLetvUserLogin;
	}

	public void setLetvUserLogin(boolean isLetvUserLogin) {
		this.isLetvUserLogin = isLetvUserLogin;
	}

	public boolean isRequestIpSuccess() {
		return isRequestIpSuccess;
	}

	public void setRequestIpSuccess(boolean isRequestIpSuccess) {
		this.isRequestIpSuccess = isRequestIpSuccess;
	}

	public boolean isIpValid() {
		return isIpValid;
	}

	public void setIpValid(boolean isIpValid) {
		this.isIpValid = isIpValid;
	}
}
