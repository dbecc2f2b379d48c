/*
 * Builds a FileSizeList from the "filelist" array of a JSON object, handing each element to a new
 * FileSizeParser.
 */
package com.mediatek.videoplayer.parse;

import com.mediatek.videoplayer.bean.FileSizeList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FileSizeListParser extends LetvMobileParser<FileSizeList>{

	@Override
	public FileSizeList parse(JSONObject data) throws JSONException {
		JSONArray jsonArr = getJSONArray(data, "filelist");
		// Stays null when getJSONArray yields null, so callers get null rather than an empty list.
		FileSizeList sizeList = null;
		if (jsonArr != null) {
			sizeList = new FileSizeList();
			for(int i = 0; i < jsonArr.length(); i ++){
				sizeList.add(new FileSizeParser().parse(getJSONObject(jsonArr, i)));
			}
			return sizeList;
		}
		
		return sizeList;
	}

}
