/*
 * Static UI helpers for inflation, dip and pixel conversion, toasts and alert dialogs. Each dialog
 * helper builds and shows an AlertDialog at once, so it must run on the main thread with a context
 * that can show a window. Some return the shown Dialog for the caller to dismiss. Both install
 * prompts share one private builder whose install button opens the client's market page.
 */
package com.mediatek.videoplayer.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mediatek.videoplayer.R;

/**
 * 界面工具：布局、尺寸换算、提示与对话框
 */
public class UIs {

	/** 合作客户端在应用商店中的页面 */
	private static final String LETV_CLIENT_MARKET = "market://details?id=com.letv.android.client";

	public static View inflate(Context context, int layoutId, ViewGroup root) {
		return LayoutInflater.from(context).inflate(layoutId, root);
	}

	public static View inflate(Context context, int layoutId, ViewGroup parent, boolean attachToRoot) {
		return LayoutInflater.from(context).inflate(layoutId, parent, attachToRoot);
	}

	public static int dipToPx(Context context, float dip) {
		// Adding 0.5 before truncation rounds to the nearest value: 3 dip at density 1.5 is 4.5,
		// and adding 0.5 gives 5.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int pxToDip(Context context, float px) {
		// Same rounding the other way: 16 px at density 1.5 is 10.67, and adding 0.5 gives 11.
		return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static void notifyLongNormal(Context context, int textId) {
		Toast.makeText(context, textId, Toast.LENGTH_LONG).show();
	}

	public static void notifyShortNormal(Context context, int textId) {
		Toast.makeText(context, textId, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 非 wifi 网络的流量提示
	 */
	public static Dialog show3gTipDialog(Context context) {
		// Has one OK button with no listener, so it only informs; the caller gets the shown dialog
		// back.
		return new AlertDialog.Builder(context).setMessage(R.string.letv_dialog_3g_tip)
				.setPositiveButton(R.string.letv_dialog_ok, null).show();
	}

	/**
	 * 非 wifi 网络的流量提示，确认后继续
	 */
	public static void show3gTipDialog(Context context, DialogInterface.OnClickListener onContinue) {
		// onContinue runs only on the continue button; cancel just closes the dialog.
		new AlertDialog.Builder(context).setMessage(R.string.letv_dialog_3g_tip)
				.setPositiveButton(R.string.letv_dialog_continue, onContinue)
				.setNegativeButton(R.string.letv_dialog_cancel, null).show();
	}

	/**
	 * 首页：提示安装合作客户端
	 */
	public static Dialog showInstallAPP(Context context) {
		return showInstall(context, R.string.letv_dialog_install_app);
	}

	/**
	 * 详情页：播放其它剧集需要合作客户端
	 */
	public static void showDetailInstallAPP(Context context) {
		showInstall(context, R.string.letv_dialog_install_detail);
	}

	private static Dialog showInstall(final Context context, int messageId) {
		return new AlertDialog.Builder(context).setMessage(messageId)
				.setPositiveButton(R.string.letv_dialog_install, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Needs an app that handles market URIs; without one, startActivity
						// throws.
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(LETV_CLIENT_MARKET)));
					}
				}).setNegativeButton(R.string.letv_dialog_cancel, null).show();
	}

	/**
	 * 确认对话框
	 */
	public static void call(Activity activity, int messageId, DialogInterface.OnClickListener yes,
			DialogInterface.OnClickListener no) {
		new AlertDialog.Builder(activity).setMessage(messageId).setPositiveButton(R.string.letv_dialog_ok, yes)
				.setNegativeButton(R.string.letv_dialog_cancel, no).show();
	}
}
