/*
 * Drives AlbumDetailActivity against the local API server. Each test opens an album by id and type
 * through open, which waits until either the detail scroll view or the error layout is visible,
 * then checks the text, visibility, dialogs and started intents that follow. The network state,
 * the proxy and the server's purchase record are changed between steps to reach the offline,
 * failing, mobile and paid paths. Episode cells are built by the grid's adapter on demand, so the
 * checks do not depend on what the grid has laid out.
 */
package com.mediatek.videoplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mediatek.videoplayer.LetvApplication;
import com.mediatek.videoplayer.R;
import com.mediatek.videoplayer.TestSupport;
import com.mediatek.videoplayer.dao.PreferencesManager;
import com.mediatek.videoplayer.view.ErrorLayout;
import com.mediatek.videoplayer.view.LetvHorizontalScrollView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AlbumDetailActivityTest {

	private Context app;
	/**
	 * Not final: the dispatch-key test replaces it with a server on the same port, and tearDown
	 * stops whichever instance is current.
	 */
	private ApiServer server;

	@Before
	public void setUp() throws Exception {
		app = TestSupport.freshApp();
		TestSupport.network(ConnectivityManager.TYPE_WIFI);
		server = TestSupport.startServer();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void showsTheAlbumItsChannelRowsAndEpisodePages() throws Exception {
		AlbumDetailActivity detail = open(201, 1);

		assertEquals("青石街", text(detail, R.id.album_detail_title));
		assertEquals(View.GONE, detail.findViewById(R.id.price_textview).getVisibility());
		assertEquals(app.getString(R.string.letv_albumdetail_director), text(detail.findViewById(R.id.info_item01), R.id.info_key));
		assertEquals("共23集", text(detail.findViewById(R.id.info_item03), R.id.info_value));
		assertEquals("青石街：一段关于成长与相聚的故事。", text(detail, R.id.albumdetail_introduction_cotent));
		View filmList = detail.findViewById(R.id.album_detail_function_filmlist_btn);
		assertEquals(View.VISIBLE, filmList.getVisibility());

		filmList.performClick();
		// The film list button swaps the introduction for the episode grid.
		assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_episode_grid).getVisibility());
		assertEquals(View.GONE, detail.findViewById(R.id.album_detail_introduction_include).getVisibility());
		// The first page holds ten cells, so its first and last labels are 01 and 10.
		assertEquals("01 10", cells(detail));
		ViewGroup tabs = detail.findViewById(R.id.linearScrollView);
		// 23 episodes in pages of ten give three tabs: 1-10, 11-20 and 21-23.
		assertEquals(3, tabs.getChildCount());
		assertEquals("1-10 11-20 21-23", tab(tabs, 0) + " " + tab(tabs, 1) + " " + tab(tabs, 2));

		tabs.getChildAt(2).performClick();
		assertEquals("21 23", cells(detail));
		// A tab is a group whose first child is its label; the chosen tab's label is marked
		// selected.
		assertTrue(((ViewGroup) tabs.getChildAt(2)).getChildAt(0).isSelected());
		tabs.getChildAt(1).performClick();
		assertEquals("11 20", cells(detail));
	}

	@Test
	public void theScoreSplitsAndThePriceFollowsTheMonthlyRule() throws Exception {
		// The score is split across two views, the whole part and the digit after the point, here
		// 8 and 5.
		AlbumDetailActivity vip = open(102, 1);
		assertEquals("8", text(vip, R.id.detail_info_grade_text_int));
		assertEquals("5", text(vip, R.id.detail_info_grade_text_float));
		// Album 102 shows VIP as its price, album 208 shows 2.5 and keeps the view visible, while
		// album 201 in the first test hides it.
		assertEquals("VIP", text(vip, R.id.price_textview));

		AlbumDetailActivity single = open(208, 1);
		assertEquals("2.5", text(single, R.id.price_textview));
		assertEquals(View.VISIBLE, single.findViewById(R.id.price_textview).getVisibility());
	}

	@Test
	public void eachTypeAsksItsOwnDetailAndItsChannelPicksTheRows() throws Exception {
		// Type 2 gets its own detail layout: the first info key reads periods, and both the fourth
		// info row and the score are hidden.
		AlbumDetailActivity ptv = open(901, 2);
		assertEquals("周末笑谈", text(ptv, R.id.album_detail_title));
		assertEquals(app.getString(R.string.letv_albumdetail_periods), text(ptv.findViewById(R.id.info_item01), R.id.info_key));
		assertEquals("访谈", text(ptv.findViewById(R.id.info_item02), R.id.info_value));
		assertEquals(View.GONE, ptv.findViewById(R.id.info_item04).getVisibility());
		assertEquals(View.GONE, ptv.findViewById(R.id.detail_info_grade_layout).getVisibility());

		AlbumDetailActivity vrs = open(902, 3);
		assertEquals("山路", text(vrs, R.id.album_detail_title));
		assertEquals("90分钟", text(vrs.findViewById(R.id.info_item03), R.id.info_value));
		// A type-3 album has no episode list, so its film list button is hidden.
		assertEquals(View.GONE, vrs.findViewById(R.id.album_detail_function_filmlist_btn).getVisibility());
	}

	@Test
	public void theListStyleShowsTheEpisodeRows() throws Exception {
		// Album 207 lays its episodes out as text rows instead of the numbered grid; its six rows
		// end with the sixth episode's title.
		AlbumDetailActivity detail = open(207, 1);
		detail.findViewById(R.id.album_detail_function_filmlist_btn).performClick();

		LinearLayout list = detail.findViewById(R.id.detail_episode_list);
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(View.GONE, detail.findViewById(R.id.detail_episode_grid).getVisibility());
		assertEquals(6, list.getChildCount());
		assertEquals("小院春秋 第6集", text(list.getChildAt(5), R.id.detail_movie_item_txt));
	}

	@Test
	public void errorsShowTheirLayoutsAndTheNetworkErrorRetries() throws Exception {
		// An id the catalogue lacks gives DATA_NULL; with no active network the page shows
		// NET_NULL instead.
		assertEquals(ErrorLayout.ERRTYPE.DATA_NULL, errorOf(open(999, 1)));

		TestSupport.network(-1);
		assertEquals(ErrorLayout.ERRTYPE.NET_NULL, errorOf(open(201, 1)));

		TestSupport.network(ConnectivityManager.TYPE_WIFI);
		// With the proxy on a dead port the request fails to connect, giving NER_ERR with the
		// content hidden.
		int port = TestSupport.proxyToClosedPort();
		AlbumDetailActivity detail = open(201, 1);
		ErrorLayout error = detail.findViewById(R.id.nodatalayout);
		assertEquals(ErrorLayout.ERRTYPE.NER_ERR, error.getViewState());
		assertEquals(View.GONE, detail.findViewById(R.id.detail_scrollview).getVisibility());

		// A server started on that same port makes the next request succeed, so tapping the error
		// layout reloads the album.
		ApiServer again = ApiServer.start(port, ApiServer.DEFAULT_CATALOGUE);
		try {
			error.performClick();
			TestSupport.waitFor(() -> detail.findViewById(R.id.detail_scrollview).getVisibility() == View.VISIBLE);
			assertEquals("青石街", text(detail, R.id.album_detail_title));
		} finally {
			again.stop();
		}
	}

	@Test
	public void thePlayButtonResolvesTheStreamAndStartsAVideoPlayer() throws Exception {
		AlbumDetailActivity detail = open(101, 1);

		detail.findViewById(R.id.album_detail_info_imagePlayBtn).performClick();

		Intent play = nextStarted(detail);
		assertEquals(Intent.ACTION_VIEW, play.getAction());
		assertEquals("video/*", play.getType());
		assertEquals("http://stream.video.example/vod/10101_350.mp4", play.getDataString());
		assertEquals("月光小镇", play.getStringExtra("STREAMING_VIDEO_TITLE"));
		assertTrue(play.getBooleanExtra("SCREEN_ORIENTATION_LANDSCAPE", false));
		assertTrue(play.getBooleanExtra("treat-up-as-back", false));
		assertNotNull((Bitmap) play.getParcelableExtra("logo-bitmap"));
	}

	@Test
	public void onAMobileNetworkPlayWaitsForTheTipsConfirmation() throws Exception {
		TestSupport.network(ConnectivityManager.TYPE_MOBILE);
		AlbumDetailActivity detail = open(201, 1);
		detail.findViewById(R.id.album_detail_function_filmlist_btn).performClick();

		// On a mobile network the tap first shows the 3G tip dialog.
		cell(detail, 0).performClick();
		AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(app.getString(R.string.letv_dialog_3g_tip), String.valueOf(shadowOf(tip).getMessage()));
		// Sleeping and flushing the looper gives the resolve time to finish. The null start below
		// therefore shows the player is held back by the dialog, not merely slow.
		Thread.sleep(500);
		TestSupport.waitFor(() -> true);
		assertNull(shadowOf(detail).getNextStartedActivity());

		// Confirming the tip lets the resolved stream start.
		tip.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertEquals("http://stream.video.example/vod/20101_350.mp4", nextStarted(detail).getDataString());
	}

	@Test
	public void episodeCellsUseThePartnerClientOrOfferItsInstall() throws Exception {
		AlbumDetailActivity detail = open(201, 1);
		detail.findViewById(R.id.album_detail_function_filmlist_btn).performClick();

		// Cell 4 opens in the external client. While that package is absent, an install prompt
		// shows and nothing starts.
		cell(detail, 4).performClick();
		AlertDialog install = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(app.getString(R.string.letv_dialog_install_detail), String.valueOf(shadowOf(install).getMessage()));
		assertNull(shadowOf(detail).getNextStartedActivity());

		// Once the package and its launcher activity exist, the same cell starts that package with
		// the album id, type and episode id in the data.
		HomeMainActivityTest.installClient();
		cell(detail, 4).performClick();
		Intent client = shadowOf(detail).getNextStartedActivity();
		assertEquals("com.letv.android.client", client.getComponent().getPackageName());
		assertEquals("?type=video&pid=201&ptype=1&episode_id=4", client.getDataString());
	}

	@Test
	public void aDispatchKeyTheServerNoLongerKnowsFetchesTheVideoFileAgain() throws Exception {
		AlbumDetailActivity detail = open(201, 1);
		detail.findViewById(R.id.album_detail_function_filmlist_btn).performClick();

		cell(detail, 0).performClick();
		// The video file arrives from this server; its dispatch keys then die with it. The main
		// thread runs the task's onPreExecute before the request goes out.
		while (!server.getRequests().toString().contains("ctl=videofile")) {
			// idle runs only what is already due, without advancing the clock as waitFor does.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		// The extra half second lets the request complete before the server stops. The replacement
		// on the same port serves the later requests but not the keys the old one issued, so the
		// activity must fetch the video file again and still start the player.
		Thread.sleep(500);
		int port = server.getPort();
		server.stop();
		server = ApiServer.start(port, ApiServer.DEFAULT_CATALOGUE);

		assertEquals("http://stream.video.example/vod/20101_350.mp4", nextStarted(detail).getDataString());
	}

	@Test
	public void aFailedResolveToasts() throws Exception {
		AlbumDetailActivity detail = open(201, 1);
		detail.findViewById(R.id.album_detail_function_filmlist_btn).performClick();
		// The proxy is set after the page has loaded, so only the stream resolve fails.
		TestSupport.proxyToClosedPort();

		cell(detail, 0).performClick();

		TestSupport.waitFor(() -> app.getString(R.string.letv_toast_net_15).equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(detail).getNextStartedActivity());
	}

	@Test
	public void theHomeKeyClosesThePage() throws Exception {
		AlbumDetailActivity detail = open(201, 1);

		// Only the close-system-dialogs broadcast whose reason is homekey finishes the page;
		// recentapps leaves it open.
		app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
		TestSupport.waitFor(() -> true);
		assertFalse(detail.isFinishing());

		app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
		TestSupport.waitFor(() -> true);
		assertTrue(detail.isFinishing());
	}

	@Test
	public void backFromALoginThePlayPermissionIsCheckedAgain() throws Exception {
		// A logged-in user named viewer opens album 208, which has a price; without a purchase its
		// episodes stay hidden, as the next test shows.
		LetvApplication.getInstance().setLetvUserLogin(true);
		PreferencesManager.getInstance().setUserName("viewer");
		AlbumDetailActivity detail = open(208, 1);

		// The purchase is recorded before the result arrives, so the check run on return sees it.
		// The loading dialog closes when that check ends.
		server.recordPurchase("viewer", "208");
		detail.onActivityResult(123, Activity.RESULT_OK, null);
		Dialog loading = ShadowDialog.getLatestDialog();
		TestSupport.waitFor(() -> !loading.isShowing());

		detail.findViewById(R.id.album_detail_function_filmlist_btn).performClick();
		assertEquals("01 10", cells(detail));
	}

	@Test
	public void anUnpaidAlbumKeepsItsEpisodesHidden() throws Exception {
		LetvApplication.getInstance().setLetvUserLogin(true);
		PreferencesManager.getInstance().setUserName("viewer");
		AlbumDetailActivity detail = open(208, 1);

		detail.findViewById(R.id.album_detail_function_filmlist_btn).performClick();
		// Without a purchase the episode grid never receives an adapter.
		assertNull(((GridView) detail.findViewById(R.id.gridSeries)).getAdapter());
	}

	@Test
	public void thePageTabsScrollToTheChosenTabFromAnyOffset() {
		// The scroll view is laid out 200 pixels wide over a 1000-pixel child and already scrolled
		// to 300 before the call.
		LetvHorizontalScrollView tabs = new LetvHorizontalScrollView(app, null);
		View strip = new View(app);
		strip.setMinimumWidth(1000);
		tabs.addView(strip);
		tabs.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
		tabs.layout(0, 0, 200, 50);
		tabs.scrollTo(300, 0);
		tabs.setScreenWidth(200);

		// Ten tabs over 1000 pixels: the sixth starts at 500, wherever the strip was.
		tabs.scrollToCurrent(5, 10);
		assertEquals(500, tabs.getScrollX());
	}

	/**
	 * Builds the activity with albumId and type extras and waits for the detail content or the
	 * error layout, so callers see the outcome of the first load.
	 */
	private static AlbumDetailActivity open(int albumId, int type) throws InterruptedException {
		Intent intent = new Intent(LetvApplication.getInstance(), AlbumDetailActivity.class)
				.putExtra("albumId", albumId).putExtra("type", type);
		AlbumDetailActivity detail = Robolectric.buildActivity(AlbumDetailActivity.class, intent).setup().get();
		TestSupport.waitFor(() -> detail.findViewById(R.id.detail_scrollview).getVisibility() == View.VISIBLE
				|| detail.findViewById(R.id.nodatalayout).getVisibility() == View.VISIBLE);
		return detail;
	}

	private static int errorOf(AlbumDetailActivity detail) {
		return ((ErrorLayout) detail.findViewById(R.id.nodatalayout)).getViewState();
	}

	/**
	 * peek leaves the intent queued while waiting, and get then removes it, so each start is
	 * returned only once.
	 */
	private static Intent nextStarted(Activity activity) throws InterruptedException {
		TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * The adapter builds the view with no recycled view, so positions that are off screen or not
	 * yet laid out can still be read and clicked.
	 */
	private static View cell(AlbumDetailActivity detail, int position) {
		GridView grid = detail.findViewById(R.id.gridSeries);
		return grid.getAdapter().getView(position, null, grid);
	}

	/** The first and last labels of the episode grid's current page. */
	private static String cells(AlbumDetailActivity detail) {
		GridView grid = detail.findViewById(R.id.gridSeries);
		// Last index of the page the adapter holds now, e.g. 2 on the 21-23 page.
		int last = grid.getAdapter().getCount() - 1;
		return text(cell(detail, 0), R.id.detail_episode_item_txt) + " " + text(cell(detail, last), R.id.detail_episode_item_txt);
	}

	private static String tab(ViewGroup tabs, int index) {
		return ((TextView) ((ViewGroup) tabs.getChildAt(index)).getChildAt(0)).getText().toString();
	}

	private static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
