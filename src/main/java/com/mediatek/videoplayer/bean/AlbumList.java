/*
 * An ArrayList of albums that also carries a total count and a hot flag; both have setters only,
 * so nothing here reads them back.
 */
package com.mediatek.videoplayer.bean;

import com.letv.http.bean.LetvBaseBean;

import java.util.ArrayList;

/**
 * 专辑列表
 */
public class AlbumList extends ArrayList<Album> implements LetvBaseBean {

	private static final long serialVersionUID = 1L;

	/** 列表总数 */
	private int max;

	/** 是否含有带副标题的热点专辑 */
	private boolean hasHot;

	public void setMax(int max) {
		this.max = max;
	}

	public void setHasHot(boolean hasHot) {
		this.hasHot = hasHot;
	}
}
