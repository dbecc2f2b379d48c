/*
 * Shared constants: broadcast and activity action names, the "source" extra key with its tag
 * value, extra keys grouped by purpose in nested holder classes, and download status codes.
 * Senders and LetvMessageCenter must use identical strings, because intents are matched by exact
 * action and bundle entries by exact key.
 */
package com.mediatek.videoplayer.api;

/** 
 * LETV SDK中Action名字
 */
public class LetvSDKConstant 
{
	public static final String LETV_SDK_PLAY_RECORD = "com.letv.android.client.sdk.PLAY_RECORD";
	public static final String LETV_SDK_DEL_PLAY_RECORD = "com.letv.android.client.sdk.DEL_PLAY_RECORD";
	public static final String LETV_SDK_COLLECTION = "com.letv.android.client.sdk.COLLECTION";
	public static final String LETV_SDK_DEL_COLLECTION = "com.letv.android.client.sdk.DEL_COLLECTION";
	public static final String LETV_SDK_FROM_DOWNLOAD = "com.letv.android.client.sdk.FROM_DOWNLOAD";
	public static final String LETV_SDK_TO_DOWNLOAD = "com.letv.android.client.sdk.TO_DOWNLOAD";
	public static final String LETV_SDK_DEL_DOWNLOAD = "com.letv.android.client.sdk.DEL_DOWNLOAD";
	
	public static final String LETV_SDK_ALBUMDETAIL = "com.letv.android.client.sdk.ALBUMDETAIL";
	public static final String LETV_SDK_PLAY = "android.intent.action.letv.play.PLAYER";
	
	/**
	 * LetvAPI puts LETV_SOURCE under this key in several of its payloads to tag their origin.
	 */
	public static final String SOURCE = "source";
	public static final String LETV_SOURCE = "android.letv.source";
	
	public static class PlayFinished {
		public static final String ALBUM_ID = "albumId";
		public static final String TITLE = "title";
		public static final String CHANNEL_ID = "channelId";
		public static final String ORDER = "order";
		public static final String TYPE = "type";
		public static final String EPISODE_TITLE = "episodetitle";
		public static final String VID = "vid";
		public static final String PLAYTIME = "playtime";
		public static final String ERROR = "error";
		public static final String IS_COMPLETED = "is_completed";
		/**
		 * "is_collection" differs from the "isCollection" key that sendCollectionBroadcast writes
		 * and LetvMessageCenter reads, so this constant cannot be used to read that flag.
		 */
		public static final String IS_COLLECTION = "is_collection";
		public static final String IS_CLEAR = "isClear";
	}
	public static class DownLoad {
		public static final String STATUS = "status";		//0：添加下载队列 1：开始下载  3：暂停下载  4：下载完成
		public static final String VID = "vid";
		/**
		 * Camel-cased "episodeTitle" differs from PlayFinished.EPISODE_TITLE ("episodetitle");
		 * reading a bundle with the other constant returns null.
		 */
		public static final String EPISODE_TITLE = "episodeTitle";
		public static final String ALBUM_TITLE = "albumTitle";
		public static final String ALBUM_ID = "albumId";	
		public static final String CID = "cid";
		public static final String TYPE = "type";
		public static final String ORDER = "order";
		public static final String LENGTH = "length";
	}
	/**
	 * These are the same codes listed beside DownLoad.STATUS; the value 2 has no name.
	 */
	public static class DownStatus {
		public static final int DOWN_WAIT = 0;
	    public static final int DOWN_START = 1;
	    public static final int DOWN_PAUSE = 3;
	    public static final int DOWN_FINISH = 4;
	}
}
