/*
 * Checks PreferencesManager, taken fresh in setUp, on its login rule and on a few default
 * settings. The user counts as logged in when remember-password is set together with a name and an
 * id, or when LetvApplication marks a Letv user login; logoutUser undoes both.
 */
package com.mediatek.videoplayer.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mediatek.videoplayer.LetvApplication;
import com.mediatek.videoplayer.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesManagerTest {

	private PreferencesManager preferences;

	@Before
	public void setUp() throws Exception {
		TestSupport.freshApp();
		preferences = PreferencesManager.getInstance();
	}

	@Test
	public void aRememberedLoginNeedsTheFlagANameAndAnIdAndLogoutClearsIt() {
		assertFalse(preferences.isLogin());
		preferences.setUserName("viewer");
		preferences.setUserId("42");
		// A name and an id alone are not enough; the remember flag is the third condition.
		assertFalse(preferences.isLogin());
		preferences.setRemember_pwd(true);
		assertTrue(preferences.isLogin());

		preferences.logoutUser();
		assertFalse(preferences.isLogin());
		assertEquals("", preferences.getUserName());

		// The application flag is a second route to being logged in, apart from the stored name
		// and id, which logoutUser has already cleared.
		LetvApplication.getInstance().setLetvUserLogin(true);
		assertTrue(preferences.isLogin());
		preferences.logoutUser();
		assertFalse(LetvApplication.getInstance().isLetvUserLogin());
	}

	@Test
	public void settingsKeepTheirDefaultsUntilSet() {
		assertTrue(preferences.isShowNewFeaturesDialog());
		preferences.notShowNewFeaturesDialog();
		assertFalse(preferences.isShowNewFeaturesDialog());
		assertEquals(45, preferences.getSettingVersionCode());

		assertEquals(3, preferences.getMaxLoading());
		assertEquals("", preferences.getTransferCookies());
	}
}
