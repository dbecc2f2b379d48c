/*
 * Builds an AlbumList from the JSON object's "data" array, parsing each element with a new
 * AlbumParse that shares this parser's from value. When "total" is present, it sets the list's max
 * from that field.
 */
package com.mediatek.videoplayer.parse;

import com.mediatek.videoplayer.bean.AlbumList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlbumListParser extends LetvMobileParser<AlbumList> {
    private final String DATA = "data";
    private final String TOTAL = "total";

    public AlbumListParser(int from) {
        super(from);
    }
    @Override
    public AlbumList parse(JSONObject json) throws JSONException {
        // Stays null when getJSONArray yields no array, so callers then get null rather than an
        // empty list.
        AlbumList resultList = null;
        JSONArray arrayJson = getJSONArray(json, DATA);
        if (arrayJson != null) {
            resultList = new AlbumList();
            for (int i = 0; i < arrayJson.length(); i++) {
                resultList.add(new AlbumParse(getFrom()).parse(getJSONObject(arrayJson, i)));
            }
            if (has(json, TOTAL)) {
                resultList.setMax(getInt(json, TOTAL));
            }
        }
        return resultList;
    }
}
