/*
 * Parses the home page JSON into a HomePageInfo: each focus_pic entry becomes a focus album, and
 * each block becomes a list bar mapped to its parsed album list. When isNewData reports fresh
 * data, the mark id and the raw JSON are written to PreferencesManager, which getLocationData
 * reads from.
 */
package com.mediatek.videoplayer.parse;

import android.text.TextUtils;

import com.mediatek.videoplayer.bean.Album;
import com.mediatek.videoplayer.bean.AlbumList;
import com.mediatek.videoplayer.bean.HomePageInfo;
import com.mediatek.videoplayer.bean.HomePageListBar;
import com.mediatek.videoplayer.dao.PreferencesManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomePageInfoParse extends LetvMobileParser<HomePageInfo> {
	
	@Override
	protected String getLocationData() {
		return PreferencesManager.getInstance().getHomePageData();
	}

	private final String FOCUS_PIC = "focus_pic";
	private final String BLOCK = "block";
	private final String VIDEO = "video";
	private final String BOOTIMG = "bootimg";

	@Override
	public HomePageInfo parse(JSONObject data) throws JSONException {
		HomePageInfo homePageInfo = new HomePageInfo();
		// focus_pic
		JSONArray focus_pic_JSONArray = getJSONArray(data, FOCUS_PIC);
		for (int i = 0; i < focus_pic_JSONArray.length(); i++) {
			final JSONObject album_JSONObject = (JSONObject) focus_pic_JSONArray.get(i);
			// Focus albums get AlbumParse(257), while block videos below get AlbumParse(258).
			Album album = new AlbumParse(257).parse(album_JSONObject);
			homePageInfo.getFocusAlbums().add(album);
		}

		// block
		JSONArray block_JSONArray = getJSONArray(data, BLOCK);
		for (int i = 0; i < block_JSONArray.length(); i++) {
			final JSONObject mullist_item_JSONObject = (JSONObject) block_JSONArray.get(i);
			HomePageListBar bar = new HomePageListBarParse().parse(mullist_item_JSONObject);
			JSONArray albums_JSONArray = getJSONArray(mullist_item_JSONObject, VIDEO);
			final AlbumList albums = new AlbumList();
			// Marks the block's list as having a hot item as soon as any album has a non-empty
			// subtitle, and only once; with subtitles "", "x", "y" it is set at the second album.
			boolean isHasHot = false;
			for (int j = 0; j < albums_JSONArray.length(); j++) {
				final JSONObject album_JSONObject = (JSONObject) albums_JSONArray.get(j);
				Album album = new AlbumParse(258).parse(album_JSONObject);
				if (!isHasHot && !TextUtils.isEmpty(album.getSubTitle())) {
					albums.setHasHot(true);
					isHasHot = true;
				}
				albums.add(album);
			}
			homePageInfo.getRecommendAlbums().put(bar, albums);
		}
		// Runs only after every block parsed, so an exception earlier leaves the previously stored
		// data and mark id untouched.
		if (isNewData()) {
			PreferencesManager.getInstance().saveHomePageMarkid(getMarkId());
			PreferencesManager.getInstance().saveHomePageData(data.toString());
		}
		return homePageInfo;
	}

}
