/*
 * Holds one focus album list and a set of recommended album lists keyed by HomePageListBar, both
 * created empty.
 */
package com.mediatek.videoplayer.bean;

import com.letv.http.bean.LetvBaseBean;

import java.util.LinkedHashMap;
import java.util.Map;

public class HomePageInfo implements LetvBaseBean {
	private AlbumList focusAlbums = new AlbumList();
	/**
	 * LinkedHashMap keeps the bars in insertion order; the getter hands out this same map for
	 * callers to fill.
	 */
	private Map<HomePageListBar, AlbumList> recommendAlbums = new LinkedHashMap<HomePageListBar, AlbumList>();

	public AlbumList getFocusAlbums() {
		return focusAlbums;
	}

	public Map<HomePageListBar, AlbumList> getRecommendAlbums() {
		return recommendAlbums;
	}

}
