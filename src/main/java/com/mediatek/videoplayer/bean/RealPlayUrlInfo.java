/*
 * Pairs a dispatch URL with the real play URL and the status code that RealPlayUrlInfoParser later
 * writes into this same object.
 */
package com.mediatek.videoplayer.bean;

import com.letv.http.bean.LetvBaseBean;

/**
 * 调度地址与它给出的真实播放地址
 */
public class RealPlayUrlInfo implements LetvBaseBean {

	private String ddUrl;
	private String realUrl;
	/**
	 * A 424 answer is never stored here, because the parser throws first.
	 */
	private int code;

	public String getDdUrl() {
		return ddUrl;
	}

	public void setDdUrl(String ddUrl) {
		this.ddUrl = ddUrl;
	}

	public String getRealUrl() {
		return realUrl;
	}

	public void setRealUrl(String realUrl) {
		this.realUrl = realUrl;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

}
