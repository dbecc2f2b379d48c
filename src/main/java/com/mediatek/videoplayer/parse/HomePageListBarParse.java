/*
 * Reads one home page block header into a HomePageListBar: integer cate and islink plus the string
 * cname.
 */
package com.mediatek.videoplayer.parse;

import com.mediatek.videoplayer.bean.HomePageListBar;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePageListBarParse extends LetvMobileParser<HomePageListBar> {

	@Override
	public HomePageListBar parse(JSONObject data) throws JSONException {
		HomePageListBar bar = new HomePageListBar();
		bar.setCate(getInt(data, "cate"));
		bar.setCname(getString(data, "cname"));
		bar.setIslink(getInt(data, "islink"));
		return bar;
	}

}
