/*
 * One episode's fields, filled by AlbumParse from each entry of an album's episodes array.
 */
package com.mediatek.videoplayer.bean;

import com.letv.http.bean.LetvBaseBean;

/**
 * 专辑中的一集
 */
public class Episode implements LetvBaseBean {

	private String title;
	private int vid;
	private String mmsid;
	/**
	 * Filled from the JSON key allowDownload, which is spelled differently from this field, so
	 * renaming either side must keep that mapping.
	 */
	private int allownDownload;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getVid() {
		return vid;
	}

	public void setVid(int vid) {
		this.vid = vid;
	}

	public String getMmsid() {
		return mmsid;
	}

	public void setMmsid(String mmsid) {
		this.mmsid = mmsid;
	}

	public int getAllownDownload() {
		return allownDownload;
	}

	public void setAllownDownload(int allownDownload) {
		this.allownDownload = allownDownload;
	}

}
