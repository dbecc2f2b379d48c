/*
 * Stand-in for the outside com.letv.http library (not served by any registry): the parser base.
 * canParse decides whether an answer is taken, getData takes the part to parse out of it and
 * parse turns that into the bean; the helpers read JSON values, giving defaults for missing keys.
 */
package com.letv.http.parse;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class LetvMainParser<T, D> {

	public abstract T parse(D data) throws Exception;

	protected boolean canParse(String data) {
		return true;
	}

	protected abstract D getData(String data) throws Exception;

	/** What LetvHttpTool asks, from its own package: whether this parser takes the answer. */
	public final boolean accepts(String data) {
		return canParse(data);
	}

	/** What LetvHttpTool calls for an accepted answer: the bean parsed from it, or null. */
	public final T parseAnswer(String data) throws Exception {
		return parse(getData(data));
	}

	protected int getInt(JSONObject json, String name) {
		return json.optInt(name);
	}

	protected long getLong(JSONObject json, String name) {
		return json.optLong(name);
	}

	protected String getString(JSONObject json, String name) {
		return json.optString(name, null);
	}

	protected JSONArray getJSONArray(JSONObject json, String name) {
		return json.optJSONArray(name);
	}

	protected JSONObject getJSONObject(JSONArray array, int index) {
		return array.optJSONObject(index);
	}

	protected boolean has(JSONObject json, String name) {
		return json.has(name);
	}
}
