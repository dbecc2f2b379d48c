/*
 * An ArrayList of FileSize entries, each pairing a vid with three long values for different mp4
 * variants, plus a lookup by vid.
 */
package com.mediatek.videoplayer.bean;

import com.letv.http.bean.LetvBaseBean;

import java.util.ArrayList;

public class FileSizeList extends ArrayList<FileSizeList.FileSize> implements
		LetvBaseBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Scans in list order and returns the first entry whose vid equals the argument, or null when
	 * none matches or the list is empty; an entry whose vid is null throws NullPointerException.
	 */
	public FileSize getFileSize(String vid) {
		FileSize mFileSize = null;
		FileSize fs = null;
		for (int i = 0; i < size(); i++) {
			fs = get(i);
			if (fs.getVid().equals(vid)) {
				mFileSize = fs;
				break;
			}
		}
		return mFileSize;
	}

	public static class FileSize implements LetvBaseBean {
		String vid;
		long mp4_350;
		long mp4_1000;
		long mp4_1300;

		public String getVid() {
			return vid;
		}

		public void setVid(String vid) {
			this.vid = vid;
		}

		public long getMp4_350() {
			return mp4_350;
		}

		public void setMp4_350(long mp4_350) {
			this.mp4_350 = mp4_350;
		}

		public long getMp4_1000() {
			return mp4_1000;
		}

		public void setMp4_1000(long mp4_1000) {
			this.mp4_1000 = mp4_1000;
		}

		public long getMp4_1300() {
			return mp4_1300;
		}

		public void setMp4_1300(long mp4_1300) {
			this.mp4_1300 = mp4_1300;
		}
	}
}
