/*
 * Builds the positional parameter lists that SubmitExctionService sends and logs. Each builder
 * adds exactly 14 strings in this order: video id, name, type, network type, an empty field, URL,
 * scheduling URL, action code, error code, error text, "android", OS version, brand and device
 * name. RetrieveTask reads indexes 0 to 13 by position, so the order must match across all
 * builders.
 */
package com.mediatek.videoplayer.utils;

import android.content.Context;

import java.util.ArrayList;

public class SubmitExceptionHandler {

    //错误类型
    public static final String ERROR_PLAY     = "4001";//----播放出错
    public static final String ERROR_CANNOT_PALY   = "4002";//----无法播放错误
    public static final String ERROR_DOWNLOAD = "4003";//----下载出错
    public static final String ERROR_REQUIREDATA   = "4004";//----请求数据出错
    public static final String ERROR_QUIT    = "4005";
    public static final String ERROR_MEM_OVERFLOW    = "4006";//----内存/存储空间溢出
    public static final String ERROR_MENU_ACTION    = "4007";
    public static final String ERROR_UNDEFINED    = "4008";//----未定义错误

    // 操作类型：1001（播放），1002（下载），1003（其他）
    public static final String ERROR_ACT_PLAY     = "1001";//----播放
    public static final String ERROR_ACT_DOWNLOAD = "1002";//----下载
    public static final String ERROR_ACT_UNDEFINED = "1003";//----其他

    /**
     * For crashes with no video context, the video and URL slots are left empty and the list pairs
     * the "other" action with ERROR_QUIT.
     */
    public static ArrayList<String> submitCrashExcrption(Context mContext, String errInfo){
        ArrayList<String> params = new ArrayList<String>();

        params.add("");
        params.add("");
        params.add("");
        params.add(LetvUtil.getNetType(mContext));

        params.add("");
        params.add("");

        params.add("");
        params.add(ERROR_ACT_UNDEFINED);
        params.add(ERROR_QUIT);
        params.add(errInfo);
        params.add("android");
        params.add(LetvUtil.getOSVersionName());
        params.add(LetvUtil.getBrandName());
        params.add(LetvUtil.getDeviceName());

        return params;
    }

    /**
     * The three video builders differ only in their action and error codes: play/4001, play/4002
     * and download/4003.
     */
    public static ArrayList<String> submitPlayErrCrashExcrption(Context mContext,String errInfo, String videoId,String videoName,String videoType,String url,String ddUrl){
        ArrayList<String> params = new ArrayList<String>();

        params.add(videoId);
        params.add(videoName);
        params.add(videoType);
        params.add(LetvUtil.getNetType(mContext));

        params.add("");
        params.add(url);
        params.add(ddUrl);

        params.add(ERROR_ACT_PLAY);
        params.add(ERROR_PLAY);
        params.add(errInfo);
        params.add("android");
        params.add(LetvUtil.getOSVersionName());
        params.add(LetvUtil.getBrandName());
        params.add(LetvUtil.getDeviceName());

        return params;
    }

    public static ArrayList<String> submitCanNotPlayCrashExcrption(Context mContext,String errInfo, String videoId,String videoName,String videoType,String url,String ddUrl){
        ArrayList<String> params = new ArrayList<String>();

        params.add(videoId);
        params.add(videoName);
        params.add(videoType);
        params.add(LetvUtil.getNetType(mContext));

        params.add("");
        params.add(url);
        params.add(ddUrl);

        params.add(ERROR_ACT_PLAY);
        params.add(ERROR_CANNOT_PALY);
        params.add(errInfo);
        params.add("android");
        params.add(LetvUtil.getOSVersionName());
        params.add(LetvUtil.getBrandName());
        params.add(LetvUtil.getDeviceName());

        return params;
    }

    public static ArrayList<String> submitDownloadErrCrashExcrption(Context mContext,String errInfo, String videoId,String videoName,String videoType,String url,String ddUrl){
        ArrayList<String> params = new ArrayList<String>();

        params.add(videoId);
        params.add(videoName);
        params.add(videoType);
        params.add(LetvUtil.getNetType(mContext));

        params.add("");
        params.add(url);
        params.add(ddUrl);

        params.add(ERROR_ACT_DOWNLOAD);
        params.add(ERROR_DOWNLOAD);
        params.add(errInfo);
        params.add("android");
        params.add(LetvUtil.getOSVersionName());
        params.add(LetvUtil.getBrandName());
        params.add(LetvUtil.getDeviceName());

        return params;
    }

}
