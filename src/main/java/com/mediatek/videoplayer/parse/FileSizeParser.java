/*
 * Maps one JSON object to a FileSize holding the string vid and three long sizes read from the
 * mp4_350, mp4_1000 and mp4_1300 keys.
 */
package com.mediatek.videoplayer.parse;

import com.mediatek.videoplayer.bean.FileSizeList;

import org.json.JSONException;
import org.json.JSONObject;

public class FileSizeParser extends LetvMobileParser<FileSizeList.FileSize>{

	@Override
	public FileSizeList.FileSize parse(JSONObject data) throws JSONException {
		FileSizeList.FileSize fs = new FileSizeList.FileSize();
		fs.setVid(getString(data, "vid"));
		fs.setMp4_350(getLong(data, "mp4_350"));
		fs.setMp4_1000(getLong(data, "mp4_1000"));
		fs.setMp4_1300(getLong(data, "mp4_1300"));
		return fs;
	}

}
