/*
 * Plain holder for one home page header entry; its accessors store and return values as given,
 * with no validation and with Java's zero and null as defaults.
 */
package com.mediatek.videoplayer.bean;

import com.letv.http.bean.LetvBaseBean;

/**
 * 首页头图
 */
public class MtkHomeTitle implements LetvBaseBean {

	private int aid;
	private String title;
	private int type;
	private String url;

	public int getAid() {
		return aid;
	}

	public void setAid(int aid) {
		this.aid = aid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
