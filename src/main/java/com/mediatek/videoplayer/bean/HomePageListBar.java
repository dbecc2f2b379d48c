/*
 * Bean holding a bar's name, an int category and a link flag.
 */
package com.mediatek.videoplayer.bean;

import com.letv.http.bean.LetvBaseBean;

public class HomePageListBar implements LetvBaseBean {

	private String cname;

	private int cate;

	private boolean islink;

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public int getCate() {
		return cate;
	}

	public void setCate(int cate) {
		this.cate = cate;
	}

	public boolean isIslink() {
		return islink;
	}

	/**
	 * Takes an int and stores true only for 1, so 0, 2 or -1 all read back as false.
	 */
	public void setIslink(int islink) {
		this.islink = islink == 1;
	}

}
