/*
 * Checks whether one episode of an album may be downloaded, and builds a share URL from an album
 * id and a screen mode.
 */
package com.mediatek.videoplayer.utils;

import android.content.Context;

import com.mediatek.videoplayer.LetvApplication;
import com.mediatek.videoplayer.bean.Album;
import com.mediatek.videoplayer.bean.Episode;

public class LetvFunction {

	private static Context context = LetvApplication.getInstance().getContext();
	/**
	 * 200 * 1024 * 1024 = 209,715,200 bytes, which fits in an int.
	 */
	public final static int DEFAULT_SDCARD_SIZE = 200 * 1024 * 1024;

	/**
	 * videoQueue is used as a list index. The size check guards only the upper bound, so callers
	 * must pass a non-negative value. Only a download flag of exactly 1 returns true.
	 */
	public static boolean canDownload(Album mAlbum, int videoQueue) {
		if (mAlbum != null && mAlbum.getEpsiodes() != null) {
			if (mAlbum.getEpsiodes().size() > videoQueue) {
				Episode episode = mAlbum.getEpsiodes().get(videoQueue);
				if (episode.getAllownDownload() == 1) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public static String getAlnumUrl(int id,int screenMode) {
		StringBuilder strB = new StringBuilder();
			strB.append("http://m.video-share.example/share.php?id=").append(id)
					.append("&type=").append(screenMode);
		return strB.toString();
	}


}
