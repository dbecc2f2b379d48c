/*
 * Holds a submit's success flag; it has a setter but no getter here.
 */
package com.mediatek.videoplayer.bean;

import com.letv.http.bean.LetvBaseBean;

/**
 * 提交结果
 */
public class State implements LetvBaseBean {

	private boolean succeed;

	public void setSucceed(boolean succeed) {
		this.succeed = succeed;
	}
}
