/*
 * Checks the StoreUtils file helpers for download episode info and home page info, and its SD card
 * space figures under Robolectric's shadow Environment and StatFs. Episode info files are named by
 * album id and order, written from a parsed Album and read back. The delete is awaited because it
 * may finish after the call returns, and clear removes the files of every album. setUp gives each
 * test a fresh application.
 */
package com.mediatek.videoplayer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import com.mediatek.videoplayer.TestSupport;
import com.mediatek.videoplayer.bean.Album;
import com.mediatek.videoplayer.dao.PreferencesManager;
import com.mediatek.videoplayer.parse.AlbumParse;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StoreUtilsTest {

	private Context app;

	@Before
	public void setUp() throws Exception {
		app = TestSupport.freshApp();
	}

	@Test
	public void downloadEpisodeInfoIsStoredReadDeletedAndCleared() throws Exception {
		// The single episode allows download, so canDownload is true for index 0 and false for
		// index 1, which lies past the only episode.
		Album album = new AlbumParse(261).parse(new JSONObject(
				"{\"id\":201,\"title\":\"青石街\",\"episodes\":[{\"title\":\"第1集\",\"vid\":20101,\"mmsid\":\"201001\",\"allowDownload\":1}]}"));
		// The file name joins the album id and the order with an underscore: 201 and 1 give 201_1.
		File first = StoreUtils.getDownloadEpisodeInfoFile(app, 201, 1);
		assertEquals("201_1", first.getName());
		StoreUtils.storeDownloadEpisodeInfo(album, first);

		Album read = StoreUtils.readDownloadEpisodeInfo(first);
		assertEquals("青石街", read.getTitle());
		assertEquals("201001", read.getEpsiodes().get(0).getMmsid());
		assertTrue(LetvFunction.canDownload(read, 0));
		assertFalse(LetvFunction.canDownload(read, 1));

		StoreUtils.deleteDownloadEpisodeInfo(first);
		TestSupport.waitFor(() -> !first.exists());
		File second = StoreUtils.getDownloadEpisodeInfoFile(app, 201, 2);
		File third = StoreUtils.getDownloadEpisodeInfoFile(app, 202, 1);
		// The files for 201/2 and 202/1 are only asked for here; after clear neither exists, and
		// reading a missing file gives null.
		StoreUtils.clearDownloadEpisodeInfo(Robolectric.buildActivity(Activity.class).get());
		assertFalse(second.exists() || third.exists());
		assertNull(StoreUtils.readDownloadEpisodeInfo(second));
	}

	@Test
	public void theSdCardSpaceFiguresOrMinusOneWithoutACard() {
		// registerStats takes the total, free and available block counts. The space figures are
		// these counts times BLOCK_SIZE, and available space uses the 250 available blocks, not
		// the 300 free ones.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 300, 250);
		assertEquals(250L * ShadowStatFs.BLOCK_SIZE, StoreUtils.getSdcardAvailableSpace());
		assertEquals(1000L * ShadowStatFs.BLOCK_SIZE, StoreUtils.getSdcardTotalSpace());
		assertEquals(Environment.getExternalStorageDirectory(), StoreUtils.getSdcardRootDirectory());

		// A read-only card counts as no card: both sizes are -1, and no episode info file is
		// handed out.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
		assertEquals(-1, StoreUtils.getSdcardAvailableSpace());
		assertEquals(-1, StoreUtils.getSdcardTotalSpace());
		assertNull(StoreUtils.getDownloadEpisodeInfoFile(app, 201, 1));
	}

	@Test
	public void theHomePageInfoFileAndItsCachedData() throws Exception {
		// Asking for the home page info file creates it, as isFile shows right afterwards.
		File file = StoreUtils.getHomePageInfooFile(app);
		assertEquals("HomePageInfo", file.getName());
		assertTrue(file.isFile());
		StoreUtils.deleteHomePageInfo(app);
		assertFalse(file.exists());

		// With the file deleted and nothing saved, the result is null. Once JSON is saved in
		// PreferencesManager it is parsed from there, and broken JSON gives null rather than
		// throwing.
		assertNull(StoreUtils.getHomePageInfoByJson(app));
		PreferencesManager.getInstance().saveHomePageData("{\"focus_pic\":[{\"id\":7,\"title\":\"A\"}],\"block\":[]}");
		assertEquals(7, StoreUtils.getHomePageInfoByJson(app).getFocusAlbums().get(0).getId());
		PreferencesManager.getInstance().saveHomePageData("{broken");
		assertNull(StoreUtils.getHomePageInfoByJson(app));
	}
}
