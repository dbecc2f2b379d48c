/*
 * Holds the status int of a paid-album play check; the bean itself never tests the value.
 */
package com.mediatek.videoplayer.bean;

import com.letv.http.bean.LetvBaseBean;

/**
 * 付费专辑能否播放，status 为 1 时可以播放
 */
public class CanPlayResult implements LetvBaseBean {

	private int status;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
