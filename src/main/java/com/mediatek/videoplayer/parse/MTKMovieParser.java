/*
 * Saves the raw JSON to preferences as movie data, then parses it as an album list, so the data is
 * stored even if that parse then fails.
 */
package com.mediatek.videoplayer.parse;

import com.mediatek.videoplayer.bean.AlbumList;
import com.mediatek.videoplayer.dao.PreferencesManager;

import org.json.JSONException;
import org.json.JSONObject;

public class MTKMovieParser extends AlbumListParser {

	public MTKMovieParser(int from) {
		super(from);
	}
	
	@Override
	public AlbumList parse(JSONObject data) throws JSONException {
		PreferencesManager.getInstance().saveMtkMovieData(data.toString());
		return super.parse(data);
	}
}
