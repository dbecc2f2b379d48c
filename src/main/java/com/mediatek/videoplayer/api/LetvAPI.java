/*
 * Static helpers that pack play, album, favorite, play-history and download data into Intents with
 * fixed action strings and extra keys, then start an activity or send a broadcast. Each method
 * builds a new Intent per call and keeps no state, so the methods can be called in any order. The
 * action strings are written inline but match the constants in LetvSDKConstant, which
 * LetvMessageCenter compares against. Several payloads carry the LetvSDKConstant.SOURCE tag so a
 * receiver can tell where they came from. The public createXxxBundle methods build a payload
 * without sending it.
 */
package com.mediatek.videoplayer.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mediatek.videoplayer.activity.AlbumDetailActivity;
import com.mediatek.videoplayer.activity.HomeMainActivity;
import com.mediatek.videoplayer.bean.Album;

public class LetvAPI
{
    //跳转首页
    public static void startHomePage(Context activity)
    {
        // Explicit intent: it goes only to HomeMainActivity in this app, unlike the action-based
        // intents in the rest of this class.
        Intent intent = new Intent(activity,HomeMainActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转播放页
     * @param context
     * @param albumId 专辑的id
     * @param type 专辑的type
     * @param source 播放源
     * @param order 在专辑中的key
     * @param albumTitle 专辑的title
     * @param episodeTitle 视频的title
     * @param channelId 频道的id
     * @param isDownload 是否是缓存视频
     * @param path 本地资源的地址
     */
    public static void playHide(Context context, int albumId, int type, String source ,Integer order, String albumTitle, String episodeTitle, int channelId, boolean isDownload, String path)
    {
        final String PLAY_ACTION = "android.intent.action.letv.play.PLAYER";
        // Implicit intent, so Android picks whichever activity declares this action; if none does,
        // startActivity throws ActivityNotFoundException, which this method does not catch.
        Intent intent = new Intent(PLAY_ACTION);

        //在Bundle中传递播放视频相关的参数
        Bundle bun = new Bundle();
        bun.putBoolean("isDownload", isDownload);
        bun.putInt("albumId", albumId);
        bun.putString("source", source);
        bun.putInt("type", type);
        // order is an Integer that is unboxed here, so a null order throws NullPointerException
        // and the player is never started.
        bun.putInt("order", order);
        bun.putString("albumtitle", albumTitle);
        bun.putString("episodetitle", episodeTitle);
        bun.putString("path", path);
        bun.putString("from", "8");
        bun.putInt("channelId", channelId);
        bun.putBoolean("isFromPush", false);
        bun.putBoolean("isBaidu", false);
        bun.putBoolean("isWebPlay", false);

        //将Bundle存入Intent
        intent.putExtra("play_parameter", bun);

        //启动播放器
        context.startActivity(intent);
    }

    /**
     * 收藏的意图广播
     * @param context
     * @param album
     * @param isCollection
     */
    public static void sendCollectionBroadcast(Context context, Album album, boolean isCollection)
    {
        //Intent 的Action
        final String LETV_COLLECTION = "com.letv.android.client.sdk.COLLECTION";

        Intent intent = new Intent(LETV_COLLECTION);

        // album must be non-null, because every getter below is called on it without a check.
        Bundle bun = new Bundle();
        //以下Bundle的Key是固定的，不能更改
        bun.putInt("id", album.getId());
        bun.putString("title", album.getTitle());
        bun.putString("icon", album.getIcon());
        bun.putFloat("score", album.getScore());
        bun.putInt("cid", album.getCid());

        bun.putString("year", album.getYear());
        bun.putInt("count", album.getCount());
        bun.putLong("timeLength", album.getTimeLength());
        bun.putString("director", album.getDirector());
        bun.putString("area", album.getArea());
        bun.putString("actor", album.getActor());
        bun.putString("subcate", album.getSubcate());
        bun.putString("rcompany", album.getRcompany());
        bun.putString("ctime", album.getCtime());
        bun.putInt("type", album.getType());
        bun.putString("albumtype", album.getAlbumtype());
        bun.putInt("at", album.getAt());
        bun.putDouble("singleprice", album.getSingleprice());
        bun.putInt("allowmonth", album.getAllowmonth());
        bun.putString("paydate", album.getPaydate());
        bun.putInt("needJump", album.getNeedJump());
        bun.putInt("pay", album.getPay());
        bun.putInt("aid", album.getAid());

        // LetvMessageCenter reads this flag back under the same "isCollection" key and logs it.
        bun.putBoolean("isCollection", isCollection);

        // Tags the payload with key "source" and value "android.letv.source"; LetvMessageCenter's
        // collection branch reads and logs this entry.
        bun.putString(LetvSDKConstant.SOURCE, LetvSDKConstant.LETV_SOURCE);
        intent.putExtras(bun);
        context.sendBroadcast(intent);
    }

    /**
     * Sends only the album id and the isClear flag, with no source tag, under the DEL_COLLECTION
     * action, which LetvMessageCenter matches but takes no action on.
     */
    public static void sendDelCollectionBroadcast(Context context, int albumId, boolean isClear)
    {
        //删除收藏的Action
        final String LETV_DEL_COLLECTION = "com.letv.android.client.sdk.DEL_COLLECTION";

        Intent intent = new Intent(LETV_DEL_COLLECTION);
        Bundle bun = new Bundle();
        bun.putInt("id", albumId);
        bun.putBoolean("isClear", isClear);
        intent.putExtras(bun);
        context.sendBroadcast(intent);
    }

    /**
     * 播放记录的意图广播
     * @param context
     * @param album_Id 专辑的id
     * @param title 视频的名称
     * @param channelId 频道id
     * @param order 在专辑中的key
     * @param type 专辑的类型
     * @param episodetitle 在专辑中的名称
     * @param vid 视频的vid
     * @param playtime 播放的时长
     * @param error 是否出错，true：出错，false：未出错
     * @param is_completed 是否播放完
     */
    public static void sendPlayRecordBroadcast(Context context, final int album_Id, final String title, final String channelId, final int order, final int type, final String episodetitle, final int vid, final long playtime, final boolean error, final boolean is_completed)
    {
        // Same string as LetvSDKConstant.LETV_SDK_PLAY_RECORD, so LetvMessageCenter's play-record
        // branch matches it and logs the title, playtime, is_completed and error entries set
        // below.
        final String LETV_PLAY_RECORD = "com.letv.android.client.sdk.PLAY_RECORD";

        Intent intent = new Intent(LETV_PLAY_RECORD);

        Bundle bun = new Bundle();
        bun.putInt("albumId", album_Id);
        bun.putString("title", title);
        // channelId is stored as a String here, while playHide stores channelId as an int, so a
        // receiver of this broadcast must read it with getString.
        bun.putString("channelId", channelId);
        bun.putInt("order", order);
        bun.putInt("type", type);
        bun.putString("episodetitle", episodetitle);
        bun.putInt("vid", vid);
        bun.putLong("playtime", playtime);
        bun.putBoolean("error", error);
        bun.putBoolean("is_completed", is_completed);
        bun.putString(LetvSDKConstant.SOURCE, LetvSDKConstant.LETV_SOURCE);
        intent.putExtras(bun);
        context.sendBroadcast(intent);
    }

    /**
     * 删除播放记录的意图广播
     * @param context
     * @param vId 要删除播放记录视频的vid
     * @param isClear
     */
    public static void sendDelPlayRecordBroadcast(Context context, int vId, boolean isClear)
    {
        // Only the vid and the isClear flag travel, with no source tag.
        final String LETV_DEL_PLAY_RECORD = "com.letv.android.client.sdk.DEL_PLAY_RECORD";
        Intent intent = new Intent(LETV_DEL_PLAY_RECORD);
        Bundle bun = new Bundle();
        bun.putInt("vid", vId);
        bun.putBoolean("isClear", isClear);
        intent.putExtras(bun);
        context.sendBroadcast(intent);
    }

    /**
     * 删除缓存视频的的意图广播
     * @param context
     * @param episodetitle 视频在专辑中的名称
     * @param albumId 专辑的id
     * @param vid 视频的vid
     * @param order 视频在专辑中的key
     * @param status 视频状体
     */
    public static void sendDelDownBroadcact(Context context, String episodetitle, int albumId, int vid, int order, int status)
    {
        final String LETV_DEL_DOWNLOAD = "com.letv.android.client.sdk.DEL_DOWNLOAD";
        Intent intent = new Intent(LETV_DEL_DOWNLOAD);
        // The payload comes from createDelBundle, so the same content can be built elsewhere
        // without broadcasting it.
        Bundle bun = createDelBundle(episodetitle, albumId, vid, order, status);
        intent.putExtras(bun);
        context.sendBroadcast(intent);
    }

    /**
     * The episode title goes under "episodeTitle" (DownLoad.EPISODE_TITLE), which is camel-cased,
     * unlike the "episodetitle" key in the play-record broadcast. albumId, vid and order use
     * literal keys with the same text as the DownLoad constants.
     */
    public static Bundle createDelBundle(String episodetitle, int albumId, int vid, int order, int status)
    {
        Bundle bun = new Bundle();
        bun.putInt("status", status);
        bun.putString(LetvSDKConstant.DownLoad.EPISODE_TITLE, episodetitle);
        bun.putInt("albumId", albumId);
        bun.putInt("vid", vid);
        bun.putInt("order", order);
        bun.putString(LetvSDKConstant.SOURCE, LetvSDKConstant.LETV_SOURCE);
        return bun;
    }

    /**
     * 发送给乐视下载模块操作的意图
     * @param context
     * @param status 视频状体
     * @param vid 视频的vid
     */
    public static void sendToLetvDownOperateBroadcast(Context context, int status, int vid)
    {
        // The status int is passed through unchanged; LetvSDKConstant.DownStatus names the codes
        // 0, 1, 3 and 4.
        final String LETV_FROM_DOWNLOAD = "com.letv.android.client.sdk.FROM_DOWNLOAD";

        Intent intent = new Intent(LETV_FROM_DOWNLOAD);
        Bundle bun = createDownOperateBundle(status, vid);
        intent.putExtras(bun);
        context.sendBroadcast(intent);
    }

    /**
     * Two-int overload: status goes under "status" and vid under "vid" (PlayFinished.VID, the same
     * text as DownLoad.VID), plus the source tag. Java picks this overload over the nine-argument
     * one by argument count alone.
     */
    public static Bundle createDownOperateBundle(int status, int vid)
    {
        Bundle bun = new Bundle();
        bun.putInt(LetvSDKConstant.DownLoad.STATUS, status);
        bun.putInt(LetvSDKConstant.PlayFinished.VID, vid);
        bun.putString(LetvSDKConstant.SOURCE, LetvSDKConstant.LETV_SOURCE);
        return bun;
    }

    /**
     * 请求缓存意图Action
     * @param context
     * @param album_Id 专辑id
     * @param vid 视频vid
     * @param status 视频状体
     * @param albumTitle 专辑title
     * @param episodetitle 视频在专辑中的title
     * @param cId 乐视视频类型
     * @param type 乐视专辑类型
     * @param order 视频在专辑中的key
     * @param length 时长
     */
    public static void sendDownOperateBroadcast(Context context, final int album_Id, final int vid, final int status, final String albumTitle, final String episodetitle, final int cId, final int type, final int order, final long length)
    {
        // This TO_DOWNLOAD action matches LetvMessageCenter's download-request branch, which logs
        // the "vid" and "status" entries this payload provides.
        final String LETV_TO_DOWNLOAD = "com.letv.android.client.sdk.TO_DOWNLOAD";

        Intent intent = new Intent(LETV_TO_DOWNLOAD);

        Bundle bun = createDownOperateBundle(album_Id, vid, status, albumTitle, episodetitle, cId, type, order, length);
        intent.putExtras(bun);
        context.sendBroadcast(intent);
    }

    /**
     * Every field goes under a LetvSDKConstant.DownLoad key, so a receiver reading with those
     * constants gets matching names. length is stored as a long and must be read with
     * getLong("length").
     */
    public static Bundle createDownOperateBundle(int album_Id, int vid, int status, String albumTitle, String episodetitle, int cId, int type, int order, long length)
    {
        Bundle bun = new Bundle();
        bun.putInt(LetvSDKConstant.DownLoad.ALBUM_ID, album_Id);
        bun.putInt(LetvSDKConstant.DownLoad.VID, vid);
        bun.putInt(LetvSDKConstant.DownLoad.STATUS, status);
        bun.putString(LetvSDKConstant.DownLoad.ALBUM_TITLE, albumTitle);
        bun.putString(LetvSDKConstant.DownLoad.EPISODE_TITLE, episodetitle);
        bun.putInt(LetvSDKConstant.DownLoad.CID, cId);
        bun.putInt(LetvSDKConstant.DownLoad.TYPE, type);
        bun.putInt(LetvSDKConstant.DownLoad.ORDER, order);
        bun.putLong(LetvSDKConstant.DownLoad.LENGTH, length);
        bun.putString(LetvSDKConstant.SOURCE, LetvSDKConstant.LETV_SOURCE);
        return bun;
    }

    //乐视隐藏式详情入口
    public static void startHideDetailActivity(Context context, int albumId, int type)
    {
        // Implicit intent resolved by this action. The extras are put straight on the Intent, not
        // wrapped in a Bundle as in playHide, so a receiver reads them with getIntExtra("albumId",
        // ...) and similar calls.
        final String DETAIL_ACTION = "com.letv.android.client.sdk.ALBUMDETAIL";

        Intent intent = new Intent(DETAIL_ACTION);

        intent.putExtra("albumId", albumId);
        intent.putExtra("type", type);
        intent.putExtra(LetvSDKConstant.SOURCE, LetvSDKConstant.LETV_SOURCE);
        context.startActivity(intent);
    }

    public static void startDisplayDetailActivity(Context context, int albumId, int type)
    {
        // Same extras as startHideDetailActivity, but the explicit target AlbumDetailActivity in
        // this app means no action matching takes place.
        Intent intent = new Intent(context, AlbumDetailActivity.class);
        intent.putExtra("albumId", albumId);
        intent.putExtra("type", type);
        intent.putExtra(LetvSDKConstant.SOURCE, LetvSDKConstant.LETV_SOURCE);
        context.startActivity(intent);
    }
}
