/*
 * Picks the scheduling URLs for a video at the requested quality and turns them into a playable
 * address. getDDUrls fills a four-slot URL array from the video's bitrate addresses. getRealUrl
 * then tries those URLs in order, doing an HTTP GET on each and parsing the reply. The two
 * isSupport methods read a comma-separated bitrate list, and getVideoFormat maps the app's
 * configured format to a request string.
 */
package com.mediatek.videoplayer.play;

import android.text.TextUtils;

import com.mediatek.videoplayer.LetvApplication;
import com.mediatek.videoplayer.bean.RealPlayUrlInfo;
import com.mediatek.videoplayer.bean.VideoFile;
import com.mediatek.videoplayer.exception.LetvHttpConnectionException;
import com.mediatek.videoplayer.exception.LetvHttpParseException;
import com.mediatek.videoplayer.exception.LetvValidException;
import com.mediatek.videoplayer.parse.RealPlayUrlInfoParser;

import org.json.JSONException;

public class PlayUtils {
	public static final String BRLIST_1300 = "1300";
	public static final String BRLIST_1000 = "1000";
	public static final String BRLIST_350 = "350";

	public static String[] getDDUrls(VideoFile videoFile, boolean isHd)
	{

		// The array always has four slots. Slots stay null when no address is found, which
		// getRealUrl tolerates because it skips empty entries.
		String[] urls = new String[4];
		VideoFile.VideoSchedulingAddress address = null;
		if(isHd)
		{
		    
            {
		    // HD prefers the 1000 stream and falls back to 350. The standard branch below uses
		    // only the 350 stream.
		    address = videoFile.getMp4_1000()!=null?videoFile.getMp4_1000():videoFile.getMp4_350();
            if(address!=null)
                    {
                    urls[0] = address.getMainUrl();
                    urls[1] = address.getBackUrl0();
                    urls[2] = address.getBackUrl1();
                    urls[3] = address.getBackUrl2();
                    	}
            }   
            
		}else {

            {
            address = videoFile.getMp4_350();
            if(address!=null)
                    {
                    urls[0] = address.getMainUrl();
                    urls[1] = address.getBackUrl0();
                    urls[2] = address.getBackUrl1();
                     urls[3] = address.getBackUrl2();
                     	}
            }   
		}
		if (LetvApplication.DEBUG_GET_INFO)
			System.out.println("getDDUrls...................isHd:" + isHd
					+ ",address:" + address);
		return urls;

	}

	/**
	 * Tries each non-empty URL in order and returns the first result with code 200. A validation
	 * exception stops the search at once with code 424. Otherwise the result of the last URL tried
	 * is returned, with code 0 after a connection, parse or JSON failure. Example: for {"a", null,
	 * "b", null}, if "a" fails and "b" parses with code 200, b's info is returned and the null
	 * slots are never requested.
	 */
	public static RealPlayUrlInfo getRealUrl(String[] urls) {
		RealPlayUrlInfo mRealPlayUrlInfo = null;
		String result = null;
		if (urls == null) {
			return null;
		}
		for (int i = 0; i < urls.length; i++) {
			if (!TextUtils.isEmpty(urls[i])) {
				try {
					// A fresh info object for each URL keeps ddUrl tied to the URL that produced
					// the returned result.
					mRealPlayUrlInfo = new RealPlayUrlInfo();
					mRealPlayUrlInfo.setDdUrl(urls[i]);
					result = PlayHttpEngine.getInstance().doHttpGet(
							urls[i]);
					mRealPlayUrlInfo = new RealPlayUrlInfoParser(
							mRealPlayUrlInfo).parse(result);
				} catch (LetvHttpConnectionException e) {
					if (mRealPlayUrlInfo != null) {
						mRealPlayUrlInfo.setCode(0);
					}
					e.printStackTrace();
				} catch (LetvHttpParseException e) {
					if (mRealPlayUrlInfo != null) {
						mRealPlayUrlInfo.setCode(0);
					}
					e.printStackTrace();
				} catch (LetvValidException e) {
					e.printStackTrace();
					if (mRealPlayUrlInfo != null) {
						mRealPlayUrlInfo.setCode(424);
					}
					return mRealPlayUrlInfo;
				} catch (JSONException e) {
					
					e.printStackTrace();
					if (mRealPlayUrlInfo != null) {
						mRealPlayUrlInfo.setCode(0);
					}
				}

				if (200 == mRealPlayUrlInfo.getCode()) {
					if (LetvApplication.DEBUG_GET_INFO) {
						System.out.println("PlayUtils:getDdUrl:"+mRealPlayUrlInfo.getDdUrl());
						System.out.println("PlayUtils:getRealUrl:"+mRealPlayUrlInfo.getRealUrl());
					}
					return mRealPlayUrlInfo;
				}
			}
		}
		return mRealPlayUrlInfo;
	}
	public static boolean isSupportHd(String brList) {
		if (TextUtils.isEmpty(brList))
			return false;
		// Entries must match exactly, with no trimming: "350,1000" gives true, but "350, 1000"
		// gives false because " 1000" does not equal "1000".
		String[] brs = brList.split(",");
		for (int i = 0; i < brs.length; i++) {
			if (BRLIST_1000.equals(brs[i])) {
				return true;
			}
		}
		return false;
	}

	public static boolean isSupportStandard(String brList) {
		if (TextUtils.isEmpty(brList))
			return false;
		String[] brs = brList.split(",");
		for (int i = 0; i < brs.length; i++) {
			if (BRLIST_350.equals(brs[i])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns "ios" for every configured format except "mp4", which maps to the empty string.
	 */
	public static String getVideoFormat() {
		String format = "ios";
		if ("mp4".equals(LetvApplication.getInstance().getVideoFormat())) {
			format = "";
		}
		return format;
	}
}
