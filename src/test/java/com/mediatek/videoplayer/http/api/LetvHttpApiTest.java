package com.mediatek.videoplayer.http.api;

import static org.junit.Assert.assertEquals;

import com.letv.http.bean.LetvDataHull;
import com.mediatek.videoplayer.TestSupport;
import com.mediatek.videoplayer.bean.Album;
import com.mediatek.videoplayer.parse.AlbumParse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LetvHttpApiTest {

	private ApiServer server;

	@Before
	public void setUp() throws Exception {
		TestSupport.freshApp();
		server = TestSupport.startServer();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void theHullSaysHowTheRequestEnded() throws Exception {
		LetvDataHull<Album> parsed = LetvHttpApi.requestVRSAlbumInfo(7, "201", new AlbumParse(261));
		assertEquals(259, parsed.getDataType());
		assertEquals(7, parsed.getUpdataId());
		assertEquals(23, parsed.getDataEntity().getEpsiodes().size());

		// An answer without the mobile envelope is refused: neither 259 nor 263, so a netErr.
		assertEquals(LetvDataHull.DATA_CAN_NOT_PARSE,
				LetvHttpApi.canPlay(0, "201", "4", "viewer", new AlbumParse(261)).getDataType());
		// No album 999: an empty answer, which means no data.
		assertEquals(263, LetvHttpApi.requestVRSAlbumInfo(0, "999", new AlbumParse(261)).getDataType());
		// An album id asked as a PTV video is not one either.
		assertEquals(263, LetvHttpApi.requestPTVVideoInfo(0, "201", new AlbumParse(261)).getDataType());

		TestSupport.proxyToClosedPort();
		assertEquals(LetvDataHull.DATA_CONNECT_FAIL, LetvHttpApi.requestVRSAlbumInfo(0, "201", new AlbumParse(261)).getDataType());
	}
}
