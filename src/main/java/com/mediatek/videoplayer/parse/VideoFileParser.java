/*
 * Builds a VideoFile from the response body and reads each bit rate's object on its own, so one
 * missing rate does not stop the other. The no-argument base constructor leaves from at 0.
 */
package com.mediatek.videoplayer.parse;

import com.mediatek.videoplayer.bean.VideoFile;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频文件解析：mp4_350、mp4_1000 各一组调度地址
 */
public class VideoFileParser extends LetvMobileParser<VideoFile> {

	@Override
	public VideoFile parse(JSONObject data) throws JSONException {
		VideoFile videoFile = new VideoFile();
		videoFile.setMp4_350(parseAddress(data.optJSONObject("mp4_350")));
		videoFile.setMp4_1000(parseAddress(data.optJSONObject("mp4_1000")));
		return videoFile;
	}

	/**
	 * A missing object maps to null rather than to an empty address.
	 */
	private VideoFile.VideoSchedulingAddress parseAddress(JSONObject json) {
		if (json == null) {
			return null;
		}
		VideoFile.VideoSchedulingAddress address = new VideoFile.VideoSchedulingAddress();
		address.setMainUrl(getString(json, "mainUrl"));
		address.setBackUrl0(getString(json, "backUrl0"));
		address.setBackUrl1(getString(json, "backUrl1"));
		address.setBackUrl2(getString(json, "backUrl2"));
		return address;
	}
}
