/*
 * Reads the nested focus_pic object into an MtkHomeTitle, copying type, title, url and aid only
 * when each key is present; the raw JSON is saved to preferences before any parsing.
 */
package com.mediatek.videoplayer.parse;

import com.mediatek.videoplayer.bean.MtkHomeTitle;
import com.mediatek.videoplayer.dao.PreferencesManager;

import org.json.JSONObject;

public class MTKTitleParser extends LetvMobileParser<MtkHomeTitle> {
	@Override
	public MtkHomeTitle parse(JSONObject data) throws Exception {
		PreferencesManager.getInstance().saveMtkTitleData(data.toString());
		// Result stays null when data is null or has no focus_pic; the object is created exactly
		// when focus_picObject is set, so the setters below always have a target.
		MtkHomeTitle mtkHomeTitle = null;
		JSONObject focus_picObject = null;
		if (data != null) {
			if (data.has("focus_pic")) {
				focus_picObject = data.getJSONObject("focus_pic");
				mtkHomeTitle = new MtkHomeTitle();
			}
			if (focus_picObject != null) {
				if (focus_picObject.has("type")) {
					mtkHomeTitle.setType(focus_picObject.getInt("type"));
				}
				if (focus_picObject.has("title")) {
					mtkHomeTitle.setTitle(focus_picObject.getString("title"));
				}
				if (focus_picObject.has("url")) {
					mtkHomeTitle.setUrl(focus_picObject.getString("url"));
				}
				if (focus_picObject.has("aid")) {
					mtkHomeTitle.setAid(focus_picObject.getInt("aid"));
				}
			}
		}
		return mtkHomeTitle;
	}
}
