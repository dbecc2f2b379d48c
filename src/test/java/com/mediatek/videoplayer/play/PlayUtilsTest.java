/*
 * Checks how a playable address is found. RealPlayUrlInfoParser turns a dispatch answer into a
 * code and a real address, or throws. PlayUtils builds dispatch URLs from a VideoFile and tries
 * them one after another. The second test fetches the VideoFile from a local ApiServer, then edits
 * the URL array so that chosen entries fail.
 */
package com.mediatek.videoplayer.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mediatek.videoplayer.TestSupport;
import com.mediatek.videoplayer.bean.RealPlayUrlInfo;
import com.mediatek.videoplayer.bean.VideoFile;
import com.mediatek.videoplayer.exception.LetvHttpParseException;
import com.mediatek.videoplayer.exception.LetvValidException;
import com.mediatek.videoplayer.http.api.LetvHttpApi;
import com.mediatek.videoplayer.parse.RealPlayUrlInfoParser;
import com.mediatek.videoplayer.parse.VideoFileParser;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PlayUtilsTest {

	@Test
	public void theDispatchAnswerGivesTheCodeAndAddressOrThrows() throws Exception {
		RealPlayUrlInfo info = new RealPlayUrlInfoParser(new RealPlayUrlInfo()).parse("{\"status\":200,\"location\":\"http://s/a.mp4\"}");
		assertEquals(200, info.getCode());
		assertEquals("http://s/a.mp4", info.getRealUrl());
		assertEquals(500, new RealPlayUrlInfoParser(new RealPlayUrlInfo()).parse("{\"status\":500}").getCode());
		// A 424 status is not returned as a code but thrown as LetvValidException, while 500 is
		// returned as a code.
		assertThrows(LetvValidException.class, "{\"status\":424}");
		assertThrows(LetvHttpParseException.class, "");
		assertThrows(JSONException.class, "<html>busy</html>");
	}

	@Test
	public void theNextAddressIsTriedUntilOneAnswers200AndA424EndsTheSearch() throws Exception {
		TestSupport.freshApp();
		ApiServer server = TestSupport.startServer();
		try {
			VideoFile file = LetvHttpApi.requestVideoFile(0, "201001", PlayUtils.getVideoFormat(), new VideoFileParser()).getDataEntity();
			String[] urls = PlayUtils.getDDUrls(file, false);
			assertTrue(urls[0].contains("/201001/350?key="));
			// The boolean picks the stream: false gives the 350 entry and true gives the 1000
			// entry.
			assertTrue(PlayUtils.getDDUrls(file, true)[0].contains("/201001/1000?key="));

			// The first entry is made to point at an address that gives no usable answer.
			// getRealUrl must then go on to the second entry and report it as the dispatch URL
			// that worked.
			urls[0] = "http://dispatch.video.example/gone";
			RealPlayUrlInfo info = PlayUtils.getRealUrl(urls);
			assertEquals(200, info.getCode());
			assertEquals(urls[1], info.getDdUrl());
			assertEquals("http://stream.video.example/vod/20101_350.mp4", info.getRealUrl());

			// A key the server never issued gets 424, and the test expects that code to end the
			// search, with no later entry tried.
			urls[1] = "http://dispatch.video.example/dispatch/201001/350?key=never-issued";
			assertEquals(424, PlayUtils.getRealUrl(urls).getCode());
			// An array holding only nulls yields null rather than a RealPlayUrlInfo.
			assertNull(PlayUtils.getRealUrl(new String[4]));
		} finally {
			server.stop();
		}
	}

	/**
	 * The exact class is compared, so a subclass of the expected exception fails the check. A
	 * parse that throws nothing reaches fail, whose AssertionError is an Error, not an Exception,
	 * so it is not caught here.
	 */
	private static void assertThrows(Class<? extends Exception> expected, String answer) {
		try {
			new RealPlayUrlInfoParser(new RealPlayUrlInfo()).parse(answer);
			fail("no " + expected.getSimpleName());
		} catch (Exception e) {
			assertEquals(expected, e.getClass());
		}
	}
}
