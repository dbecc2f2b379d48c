/*
 * Maps one JSON object onto a new Album key by key, using the typed getters of the parser base,
 * then turns each entry of an optional episodes array into an Episode. The constructor's from
 * value is only passed up to LetvMobileParser. The parsed object's own text is stored last as
 * jsonString, so the cached form is the JSON itself rather than anything built from the Album
 * fields.
 */
package com.mediatek.videoplayer.parse;

import com.mediatek.videoplayer.bean.Album;
import com.mediatek.videoplayer.bean.Episode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 专辑解析：一个专辑对象及其 episodes 剧集列表，并保留原始 JSON 以便缓存
 */
public class AlbumParse extends LetvMobileParser<Album> {

	public AlbumParse(int from) {
		super(from);
	}

	@Override
	public Album parse(JSONObject data) throws JSONException {
		Album album = new Album();
		album.setId(getInt(data, "id"));
		album.setAid(getInt(data, "aid"));
		album.setTitle(getString(data, "title"));
		album.setSubTitle(getString(data, "subTitle"));
		album.setIcon(getString(data, "icon"));
		album.setIcon_2(getString(data, "icon_2"));
		// score and singleprice use optDouble with a default of 0, so a missing or non-numeric
		// value reads 0.
		album.setScore((float) data.optDouble("score", 0));
		album.setCid(getInt(data, "cid"));
		album.setYear(getString(data, "year"));
		album.setCount(getInt(data, "count"));
		album.setTimeLength(getLong(data, "timeLength"));
		album.setDirector(getString(data, "director"));
		album.setArea(getString(data, "area"));
		album.setActor(getString(data, "actor"));
		album.setSubcate(getString(data, "subcate"));
		album.setRcompany(getString(data, "rcompany"));
		album.setCtime(getString(data, "ctime"));
		album.setType(getInt(data, "type"));
		album.setAlbumtype(getString(data, "albumtype"));
		album.setAlbumstyle(getString(data, "albumstyle"));
		album.setAt(getInt(data, "at"));
		album.setSingleprice(data.optDouble("singleprice", 0));
		album.setAllowmonth(getInt(data, "allowmonth"));
		album.setPaydate(getString(data, "paydate"));
		album.setNeedJump(getInt(data, "needJump"));
		album.setPay(getInt(data, "pay"));
		album.setIsEnd(getInt(data, "isEnd"));
		album.setIntro(getString(data, "intro"));
		album.setLanguage(getString(data, "language"));
		album.setStyle(getString(data, "style"));
		album.setUrl(getString(data, "url"));
		// With no array, the album's epsiodes stays null; an empty array gives an empty list
		// instead.
		JSONArray episodes = getJSONArray(data, "episodes");
		if (episodes != null) {
			List<Episode> list = new ArrayList<Episode>();
			for (int i = 0; i < episodes.length(); i++) {
				JSONObject item = getJSONObject(episodes, i);
				Episode episode = new Episode();
				episode.setTitle(getString(item, "title"));
				episode.setVid(getInt(item, "vid"));
				episode.setMmsid(getString(item, "mmsid"));
				// The key is allowDownload while the setter is setAllownDownload; the key string
				// is what must match the response.
				episode.setAllownDownload(getInt(item, "allowDownload"));
				list.add(episode);
			}
			album.setEpsiodes(list);
		}
		album.setJsonString(data.toString());
		return album;
	}
}
