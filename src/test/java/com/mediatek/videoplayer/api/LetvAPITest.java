/*
 * Checks LetvAPI from two sides in one Robolectric test: the page starters must fire the right
 * intents from a plain caller activity, and the broadcast senders must leave the expected messages
 * in the log under the tag zyl. Every started intent is queued on the caller's shadow, and
 * getNextStartedActivity takes them oldest first. The checks therefore have to follow the calls in
 * the same order. The broadcasts go through the fresh application that TestSupport returns, and
 * the log is read only after they have all been sent.
 */
package com.mediatek.videoplayer.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mediatek.videoplayer.TestSupport;
import com.mediatek.videoplayer.activity.AlbumDetailActivity;
import com.mediatek.videoplayer.activity.HomeMainActivity;
import com.mediatek.videoplayer.bean.Album;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LetvAPITest {

	@Test
	public void startsPagesAndItsBroadcastsReachTheMessageCenter() throws Exception {
		Context app = TestSupport.freshApp();
		// A bare Activity, built and set up by Robolectric, serves as the caller, so its shadow
		// records each intent passed to startActivity.
		Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

		LetvAPI.startHomePage(caller);
		assertEquals(HomeMainActivity.class.getName(), shadowOf(caller).getNextStartedActivity().getComponent().getClassName());
		// The album id 201 is read back from the albumId extra, and the source from the SOURCE
		// extra.
		LetvAPI.startDisplayDetailActivity(caller, 201, 1);
		Intent detail = shadowOf(caller).getNextStartedActivity();
		assertEquals(AlbumDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(201, detail.getIntExtra("albumId", 0));
		assertEquals(LetvSDKConstant.LETV_SOURCE, detail.getStringExtra(LetvSDKConstant.SOURCE));
		// The hidden detail page is started by action rather than by class, so only the action is
		// compared.
		LetvAPI.startHideDetailActivity(caller, 201, 1);
		assertEquals(LetvSDKConstant.LETV_SDK_ALBUMDETAIL, shadowOf(caller).getNextStartedActivity().getAction());
		// playHide packs its arguments into a Bundle under play_parameter; the order 3 and the
		// episode title come back under the keys order and episodetitle.
		LetvAPI.playHide(caller, 201, 1, "s", 3, "青石街", "第4集", 5, false, null);
		Intent play = shadowOf(caller).getNextStartedActivity();
		assertEquals(LetvSDKConstant.LETV_SDK_PLAY, play.getAction());
		Bundle parameters = play.getBundleExtra("play_parameter");
		assertEquals(3, parameters.getInt("order"));
		assertEquals("第4集", parameters.getString("episodetitle"));

		Album album = new Album();
		album.setId(201);
		album.setTitle("青石街");
		// Four broadcasts are sent but only three log lines are expected:
		// sendDelCollectionBroadcast is expected to add nothing under zyl.
		LetvAPI.sendCollectionBroadcast(app, album, true);
		LetvAPI.sendPlayRecordBroadcast(app, 201, "青石街", "5", 0, 1, "第1集", 20101, 120L, false, true);
		LetvAPI.sendDownOperateBroadcast(app, 201, 20101, LetvSDKConstant.DownStatus.DOWN_START, "青石街", "第1集", 5, 1, 0, 2700L);
		LetvAPI.sendDelCollectionBroadcast(app, 201, true);
		TestSupport.waitFor(() -> true);

		List<String> logged = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("zyl")) {
			logged.add(item.msg);
		}
		// The messages are compared whole, so any change to their wording, spacing or arrows
		// breaks these checks; the play time 120L shows up as PLAYTIME--->120, and DOWN_START as
		// STATUS--->1.
		assertEquals(3, logged.size());
		assertTrue(logged.contains("isCollection----->true  Title----->青石街  Source----->" + LetvSDKConstant.LETV_SOURCE));
		assertTrue(logged.contains("TITLE青石街  PLAYTIME--->120  IS_COMPLETED--->true  ERROR--->false"));
		assertTrue(logged.contains("VID--->20101  STATUS--->1"));
	}
}
