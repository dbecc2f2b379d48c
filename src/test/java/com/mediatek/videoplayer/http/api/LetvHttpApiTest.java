/*
 * Exercises LetvHttpApi against a local ApiServer that is restarted for each test. It reads the
 * result code of the LetvDataHull that comes back and the request lines the server recorded. The
 * tests cover the hull's status codes, the URL and parameters of each endpoint on the test and
 * live hosts, and the sign-in, which must open a CONNECT tunnel through an HTTPS proxy.
 * lastRequest always reads the newest recorded request, so each of its checks must come right
 * after the call it is about.
 */
package com.mediatek.videoplayer.http.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.letv.http.bean.LetvDataHull;
import com.mediatek.videoplayer.TestSupport;
import com.mediatek.videoplayer.bean.Album;
import com.mediatek.videoplayer.bean.FileSizeList;
import com.mediatek.videoplayer.bean.MtkHomeTitle;
import com.mediatek.videoplayer.parse.AlbumParse;
import com.mediatek.videoplayer.parse.FileSizeListParser;
import com.mediatek.videoplayer.parse.MTKTitleParser;
import com.mediatek.videoplayer.parse.SubmitExceptionParse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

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
		// The first argument, 7, is handed back unchanged by getUpdataId; 259 is
		// DATA_IS_INTEGRITY.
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

		// Once requests are sent toward a closed port, the same request that parsed above ends as
		// DATA_CONNECT_FAIL.
		TestSupport.proxyToClosedPort();
		assertEquals(LetvDataHull.DATA_CONNECT_FAIL, LetvHttpApi.requestVRSAlbumInfo(0, "201", new AlbumParse(261)).getDataType());
	}

	@Test
	public void endpointsReachTheServerWithTheirParametersOnTheChosenHosts() throws Exception {
		// setTest is a static switch of the host, so it is set back to false before the live-host
		// checks below.
		LetvHttpApi.setTest(true);
		assertEquals(259, LetvHttpApi.requestVRSAlbumInfo(0, "201", new AlbumParse(261)).getDataType());
		// The first 48 characters hold the method and the URL up to the question mark. The query
		// parameters are checked one by one with contains, so their order does not matter.
		assertEquals("GET http://test.m.letv.com/android/mindex.phtml?", lastRequest().substring(0, 48));
		assertTrue(lastRequest().contains("id=201") && lastRequest().contains("pcode=mtk_videoplayer") && lastRequest().contains("version=1.0"));

		LetvHttpApi.setTest(false);
		// The sizes are looked up by a vid given as a string, here 20103.
		FileSizeList sizes = LetvHttpApi.requestFileSizes(0, "201", "", new FileSizeListParser()).getDataEntity();
		assertTrue(lastRequest().startsWith("GET http://app.m.letv.com/android/mindex.php?"));
		assertEquals(23, sizes.size());
		assertEquals(123L * 1048576, sizes.getFileSize("20103").getMp4_350());

		MtkHomeTitle title = LetvHttpApi.requestMTKTitleData(0, new MTKTitleParser()).getDataEntity();
		assertEquals(201, title.getAid());
		// This endpoint puts its parameters in the path rather than in a query string.
		assertTrue(lastRequest().endsWith("/markid/0/pcode/mtk_videoplayer/version/1.0.mindex.html"));

		// The report goes out as a POST: the URL holds only the routing query plus pcode and
		// version, and the fields travel in the body, where the server's first stored report shows
		// the title.
		assertEquals(259, LetvHttpApi.submitException(0, "201", "青石街", "1", "wifi", "", "u", "d", "1001", "4001", "log",
				"android", "15", "brand", "model", new SubmitExceptionParse()).getDataType());
		assertEquals("POST http://app.m.letv.com/android/index.php?mod=stat&ctl=videostat&act=add&pcode=mtk_videoplayer&version=1.0",
				lastRequest());
		assertEquals("青石街", server.getReports().get(0).get("title"));
	}

	@Test
	public void aSignInGoesThroughATlsTunnel() throws Exception {
		// A plain ServerSocket acts as the HTTPS proxy. The standard Java https.proxyHost and
		// https.proxyPort properties send the login connection to it, so its first line is the
		// CONNECT request, read before any TLS is done.
		try (ServerSocket proxy = new ServerSocket(0)) {
			// The ten-second timeout makes accept throw instead of hanging if login never
			// connects.
			proxy.setSoTimeout(10000);
			System.setProperty("https.proxyHost", "127.0.0.1");
			System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
			Thread login = new Thread(() -> LetvHttpApi.login(0, "viewer", "secret", "", "", new SubmitExceptionParse()));
			login.start();
			// Closing the tunnel after its first line is read ends the exchange, so the login
			// thread can finish and join can return.
			try (Socket tunnel = proxy.accept()) {
				String first = new BufferedReader(new InputStreamReader(tunnel.getInputStream(), StandardCharsets.UTF_8)).readLine();
				assertEquals("CONNECT app.m.letv.com:443 HTTP/1.1", first);
			}
			login.join();
		} finally {
			// Proxy properties are global to the JVM, so they are cleared even after a failure;
			// otherwise later requests would go to this closed proxy.
			System.clearProperty("https.proxyHost");
			System.clearProperty("https.proxyPort");
		}
	}

	private String lastRequest() {
		return server.getRequests().get(server.getRequests().size() - 1);
	}
}
