/*
 * Checks the envelope the mobile parsers expect: a header with a status and a markid, and a body
 * with the data. A status of 1 with a body is new data, which HomePageInfoParse also caches in
 * PreferencesManager together with its markid. A status of 3 with no body is accepted only when
 * home page data has already been saved, and the parser then works from that saved data. Each test
 * starts from a fresh application, so no saved data carries over between them.
 */
package com.mediatek.videoplayer.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mediatek.videoplayer.TestSupport;
import com.mediatek.videoplayer.dao.PreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LetvMobileParserTest {

	private static final String HOME = "{\"focus_pic\":[{\"id\":1,\"title\":\"A\"}],"
			+ "\"block\":[{\"cate\":5,\"cname\":\"TV\",\"video\":[{\"id\":2,\"title\":\"B\",\"subTitle\":\"hot\"}]}]}";

	@Before
	public void setUp() throws Exception {
		TestSupport.freshApp();
	}

	@Test
	public void newDataIsTakenFromTheBodyAndCachedWithItsMarkid() throws Exception {
		HomePageInfoParse parser = new HomePageInfoParse();
		String answer = "{\"header\":{\"status\":1,\"markid\":\"m7\"},\"body\":" + HOME + "}";

		assertTrue(parser.canParse(answer));
		assertEquals("A", parser.parse(parser.getData(answer)).getFocusAlbums().get(0).getTitle());
		assertTrue(parser.isNewData());
		assertEquals("m7", PreferencesManager.getInstance().getHomePageDataMarkid());
		assertEquals("B", new org.json.JSONObject(PreferencesManager.getInstance().getHomePageData())
				.getJSONArray("block").getJSONObject(0).getJSONArray("video").getJSONObject(0).getString("title"));
	}

	@Test
	public void anUnchangedAnswerUsesTheLocalDataOrIsRefusedWithoutIt() throws Exception {
		// Nothing is saved yet, so both parsers refuse this answer, which has no body.
		String unchanged = "{\"header\":{\"status\":3,\"markid\":\"m7\"}}";
		assertFalse(new HomePageInfoParse().canParse(unchanged));
		assertFalse(new AlbumParse(261).canParse(unchanged));

		PreferencesManager.getInstance().saveHomePageData(HOME);
		HomePageInfoParse parser = new HomePageInfoParse();
		assertTrue(parser.canParse(unchanged));
		assertFalse(parser.isNewData());
		// The parsed data is the saved HOME string, so the first video of its only block, B, comes
		// back.
		assertEquals("B", parser.parse(parser.getData(unchanged)).getRecommendAlbums().values().iterator().next().get(0).getTitle());
	}

	@Test
	public void answersOutsideTheEnvelopeAreRefused() {
		AlbumParse parser = new AlbumParse(261);
		// Three ways to be refused: no header, a status of 0, and text that is not JSON; canParse
		// returns false for each rather than throwing.
		assertFalse(parser.canParse("{\"status\":1}"));
		assertFalse(parser.canParse("{\"header\":{\"status\":0},\"body\":{}}"));
		assertFalse(parser.canParse("not json"));
	}
}
