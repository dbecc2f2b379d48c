/*
 * Holds one set of dispatch addresses per bit rate, each a main URL plus three backups, filled by
 * VideoFileParser.
 */
package com.mediatek.videoplayer.bean;

import com.letv.http.bean.LetvBaseBean;

/**
 * 视频文件：每种码率一组调度地址
 */
public class VideoFile implements LetvBaseBean {

	/**
	 * Null when the response had no mp4_350 object, because the parser maps a missing object to
	 * null.
	 */
	private VideoSchedulingAddress mp4_350;

	/**
	 * Same null rule as mp4_350, for the mp4_1000 object; either rate can be present without the
	 * other.
	 */
	private VideoSchedulingAddress mp4_1000;

	public VideoSchedulingAddress getMp4_350() {
		return mp4_350;
	}

	public void setMp4_350(VideoSchedulingAddress mp4_350) {
		this.mp4_350 = mp4_350;
	}

	public VideoSchedulingAddress getMp4_1000() {
		return mp4_1000;
	}

	public void setMp4_1000(VideoSchedulingAddress mp4_1000) {
		this.mp4_1000 = mp4_1000;
	}

	/**
	 * 主调度地址和三个备用地址
	 */
	public static class VideoSchedulingAddress {

		private String mainUrl;
		private String backUrl0;
		private String backUrl1;
		private String backUrl2;

		public String getMainUrl() {
			return mainUrl;
		}

		public void setMainUrl(String mainUrl) {
			this.mainUrl = mainUrl;
		}

		public String getBackUrl0() {
			return backUrl0;
		}

		public void setBackUrl0(String backUrl0) {
			this.backUrl0 = backUrl0;
		}

		public String getBackUrl1() {
			return backUrl1;
		}

		public void setBackUrl1(String backUrl1) {
			this.backUrl1 = backUrl1;
		}

		public String getBackUrl2() {
			return backUrl2;
		}

		public void setBackUrl2(String backUrl2) {
			this.backUrl2 = backUrl2;
		}
	}
}
