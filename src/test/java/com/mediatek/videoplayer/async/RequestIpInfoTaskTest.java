/*
 * Runs RequestIpInfoTask against a local ApiServer loaded with two different catalogues. It checks
 * how the outcome is stored in LetvApplication and handed to the listener. The shared check helper
 * resets the application and starts the server on a free port. It then waits until the listener
 * has heard exactly one IP, and it stops the server even when an assertion fails.
 */
package com.mediatek.videoplayer.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mediatek.videoplayer.LetvApplication;
import com.mediatek.videoplayer.TestSupport;
import com.mediatek.videoplayer.bean.IP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class RequestIpInfoTaskTest {

	@Test
	public void aMainlandAddressIsRecordedValidAndHandedToTheListener() throws Exception {
		IP ip = check(ApiServer.DEFAULT_CATALOGUE);
		assertTrue(ip.isMainland());
		assertTrue(LetvApplication.getInstance().isRequestIpSuccess());
		assertTrue(LetvApplication.getInstance().isIpValid());
	}

	@Test
	public void anAddressOutsideTheMainlandIsRecordedInvalid() throws Exception {
		Path overseas = Files.createTempFile("catalogue", ".json");
		// An empty ipRanges list leaves no range for the address to fall in. The same request must
		// then come back as not mainland, yet still count as a successful request.
		Files.write(overseas, "{\"ipRanges\":[],\"placeholderPng\":\"\",\"albums\":[]}".getBytes(StandardCharsets.UTF_8));
		IP ip = check(overseas.toString());
		assertFalse(ip.isMainland());
		assertTrue(LetvApplication.getInstance().isRequestIpSuccess());
		assertFalse(LetvApplication.getInstance().isIpValid());
	}

	private static IP check(String catalogue) throws Exception {
		TestSupport.freshApp();
		ApiServer server = ApiServer.start(0, catalogue);
		try {
			List<IP> heard = new ArrayList<IP>();
			new RequestIpInfoTask(LetvApplication.getInstance(), heard::add).start();
			TestSupport.waitFor(() -> !heard.isEmpty());
			assertEquals(1, heard.size());
			return heard.get(0);
		} finally {
			server.stop();
		}
	}
}
