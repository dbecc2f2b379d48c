/*
 * Drives HomeMainActivity through its start states: no network and no cache, live lists from the
 * local server, the cache while offline, and failed requests with a retrying error layout. It also
 * covers the once-only 3G tip, album taps and the footer's install or open offer. Tests that need
 * data wait in liveHome until the first tile row shows. The list's child 0 is the header, so tile
 * rows start at index 1 and each holds three slots. installClient is shared with the detail tests
 * to make the external client package present.
 */
package com.mediatek.videoplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mediatek.videoplayer.LetvApplication;
import com.mediatek.videoplayer.R;
import com.mediatek.videoplayer.TestSupport;
import com.mediatek.videoplayer.adapter.HomeMainListAdapter;
import com.mediatek.videoplayer.bean.AlbumList;
import com.mediatek.videoplayer.dao.PreferencesManager;
import com.mediatek.videoplayer.utils.StoreUtils;
import com.mediatek.videoplayer.view.ErrorLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeMainActivityTest {

	private Context app;
	/**
	 * Left null by tests that need no server, hence the check in tearDown; tests that stop it
	 * early also set it to null.
	 */
	private ApiServer server;

	@Before
	public void setUp() throws Exception {
		app = TestSupport.freshApp();
		TestSupport.network(ConnectivityManager.TYPE_WIFI);
	}

	@After
	public void tearDown() {
		if (server != null) {
			server.stop();
		}
	}

	@Test
	public void startsWithoutNetworkOrCacheOnTheNoNetLayout() {
		// With no network and no cache written in this test, the error layout shows NET_NULL and
		// the content stays hidden while search remains visible.
		TestSupport.network(-1);

		HomeMainActivity activity = Robolectric.buildActivity(HomeMainActivity.class).setup().get();

		assertTrue(app instanceof LetvApplication);
		ErrorLayout error = activity.findViewById(R.id.nodatalayout);
		assertEquals(View.VISIBLE, error.getVisibility());
		assertEquals(ErrorLayout.ERRTYPE.NET_NULL, error.getViewState());
		assertEquals(View.GONE, activity.findViewById(R.id.letv_home_main_conent).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.search).getVisibility());
	}

	@Test
	public void liveListsAreMergedShownAndCached() throws Exception {
		server = TestSupport.startServer();

		HomeMainActivity home = liveHome(Robolectric.buildActivity(HomeMainActivity.class).setup());

		ListView grid = home.findViewById(R.id.letv_home_conent_GridView);
		// Child 0 is the header, carrying the top title.
		assertEquals("青石街 全集上线", text(grid.getChildAt(0), R.id.mullist_list_item_title));
		// Six movies by play count, then nine TV albums by date: five rows of three.
		assertEquals(7, grid.getChildCount());
		// Rows 1 and 2 hold the six movies, whose tiles hide the episode count. Row 3 starts the
		// TV albums, which show it.
		assertEquals("月光小镇", text(tile(home, 1, 0), R.id.mullist_list_item_title));
		assertEquals(View.GONE, tile(home, 1, 0).findViewById(R.id.mullist_list_item_curcount).getVisibility());
		assertEquals("江湖夜雨", text(tile(home, 3, 0), R.id.mullist_list_item_title));
		assertEquals("10集全", text(tile(home, 3, 0), R.id.mullist_list_item_curcount));
		assertEquals("更新至30集", text(tile(home, 3, 1), R.id.mullist_list_item_curcount));
		assertEquals(app.getString(R.string.letv_home_main_footer_tag), text(home.getWindow().getDecorView(), R.id.letv_home_conent_footer_txt));
		// All fifteen albums are written to the cache in display order.
		assertTrue(StoreUtils.hasCacheMTKData());
		assertEquals(15, StoreUtils.getMTKHomePageInfoByJson(home).size());
		assertEquals("月光小镇", StoreUtils.getMTKHomePageInfoByJson(home).get(0).getTitle());

		// Four albums: the last row holds one, and hides the two tiles that a recycled full row showed.
		HomeMainListAdapter adapter = new HomeMainListAdapter(home);
		AlbumList four = new AlbumList();
		four.addAll(StoreUtils.getMTKHomePageInfoByJson(home).subList(0, 4));
		adapter.setList(four);
		// Row 0 is built first and passed back as the recycled view for row 1, which holds only
		// the fourth album.
		View lastRow = adapter.getView(1, adapter.getView(0, null, grid), grid);
		assertEquals(View.VISIBLE, lastRow.findViewById(R.id.mulView_0).getVisibility());
		// Unused tiles become INVISIBLE rather than GONE, so the one remaining tile keeps its
		// place in the row.
		assertEquals(View.INVISIBLE, lastRow.findViewById(R.id.mulView_1).getVisibility());
		assertEquals(View.INVISIBLE, lastRow.findViewById(R.id.mulView_2).getVisibility());
	}

	@Test
	public void withoutNetworkTheCacheShowsWithTheNetToast() throws Exception {
		server = TestSupport.startServer();
		// A first activity fills the cache. The server is then stopped and the network removed, so
		// the second start can only read that cache.
		liveHome(Robolectric.buildActivity(HomeMainActivity.class).setup()).finish();
		server.stop();
		server = null;
		TestSupport.network(-1);

		ActivityController<HomeMainActivity> controller = Robolectric.buildActivity(HomeMainActivity.class).setup();
		HomeMainActivity home = liveHome(controller);

		assertEquals("月光小镇", text(tile(home, 1, 0), R.id.mullist_list_item_title));
		// The cached tiles show, the no-network toast appears and the error layout stays hidden.
		assertEquals(app.getString(R.string.letv_toast_net_15), ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, home.findViewById(R.id.nodatalayout).getVisibility());

		// Back on the network, the cached screen asks for the live data when it comes to the front.
		server = TestSupport.startServer();
		TestSupport.network(ConnectivityManager.TYPE_WIFI);
		// With the network back, pausing and resuming triggers a request; the wait ends once the
		// server logs any request.
		controller.pause().resume();
		TestSupport.waitFor(() -> !server.getRequests().isEmpty());
	}

	@Test
	public void aFailedRequestShowsTheErrorLayoutWhoseTapRetries() throws Exception {
		// No server listens on the proxy port yet, so the first load fails with NER_ERR.
		int port = TestSupport.proxyToClosedPort();
		HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
		ErrorLayout error = home.findViewById(R.id.nodatalayout);
		TestSupport.waitFor(() -> error.getViewState() == ErrorLayout.ERRTYPE.NER_ERR);
		assertEquals(View.GONE, home.findViewById(R.id.letv_home_main_conent).getVisibility());

		// A server on that same port answers the retry made by tapping the error layout.
		server = ApiServer.start(port, ApiServer.DEFAULT_CATALOGUE);
		error.performClick();

		waitForTiles(home);
		assertEquals(View.GONE, error.getVisibility());
		assertEquals(View.VISIBLE, home.findViewById(R.id.letv_home_main_conent).getVisibility());
	}

	@Test
	public void onAMobileNetworkThe3gTipShowsOnce() throws Exception {
		server = TestSupport.startServer();
		// The first activity fills the cache, so the second has content while every live request
		// fails at the closed port.
		liveHome(Robolectric.buildActivity(HomeMainActivity.class).setup()).finish();
		TestSupport.proxyToClosedPort();
		TestSupport.network(ConnectivityManager.TYPE_MOBILE);
		// Dialogs from earlier steps are cleared so that only the second activity's are counted.
		ShadowDialog.reset();

		ActivityController<HomeMainActivity> controller = Robolectric.buildActivity(HomeMainActivity.class).setup();
		liveHome(controller);
		// The pause and resume give the activity a second chance to show the tip, yet exactly one
		// shown tip dialog must be counted.
		controller.pause().resume();
		TestSupport.waitFor(() -> true);

		int tips = 0;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof AlertDialog && app.getString(R.string.letv_dialog_3g_tip)
					.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
				tips++;
			}
		}
		assertEquals(1, tips);
	}

	@Test
	public void albumTapsOpenTheDetailTheWebPageOrThePaidCheck() throws Exception {
		server = TestSupport.startServer();
		HomeMainActivity home = liveHome(Robolectric.buildActivity(HomeMainActivity.class).setup());

		// Tile 1,0 is album 101, opened in AlbumDetailActivity with type 1.
		tile(home, 1, 0).performClick();
		Intent detail = shadowOf(home).getNextStartedActivity();
		assertEquals(AlbumDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(101, detail.getIntExtra("albumId", 0));
		assertEquals(1, detail.getIntExtra("type", 0));

		// Tile 1,2 asks first, and opens its web page with ACTION_VIEW only after the positive
		// button.
		tile(home, 1, 2).performClick();
		AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(app.getString(R.string.letv_dialog_messge_web), String.valueOf(shadowOf(confirm).getMessage()));
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.waitFor(() -> true);
		Intent web = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://m.video-share.example/special/103.html", web.getDataString());

		// Tile 2,1 is album 105, which needs a purchase. For a logged-in user the tap shows a
		// loading dialog, and the last request is the getService call.
		LetvApplication.getInstance().setLetvUserLogin(true);
		PreferencesManager.getInstance().setUserName("viewer");
		tile(home, 2, 1).performClick();
		Dialog loading = ShadowDialog.getLatestDialog();
		TestSupport.waitFor(() -> !loading.isShowing());
		assertTrue(server.getRequests().get(server.getRequests().size() - 1).contains("act=getService"));
		assertNull(shadowOf(home).getNextStartedActivity());

		// Once the purchase is recorded, the same tap opens the detail for album 105.
		server.recordPurchase("viewer", "105");
		tile(home, 2, 1).performClick();
		TestSupport.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
		assertEquals(105, shadowOf(home).getNextStartedActivity().getIntExtra("albumId", 0));
	}

	@Test
	public void theFooterOffersTheInstallOrOpensTheInstalledClient() throws Exception {
		server = TestSupport.startServer();
		ActivityController<HomeMainActivity> controller = Robolectric.buildActivity(HomeMainActivity.class).setup();
		HomeMainActivity home = liveHome(controller);
		View footer = home.findViewById(R.id.letv_home_conent_footer_txt);

		((View) footer.getParent()).performClick();
		// While the client package is absent, the footer's tap shows an install prompt; confirming
		// starts a market intent for that package.
		AlertDialog install = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(app.getString(R.string.letv_dialog_install_app), String.valueOf(shadowOf(install).getMessage()));
		install.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.waitFor(() -> true);
		assertEquals("market://details?id=com.letv.android.client", shadowOf(home).getNextStartedActivity().getDataString());

		installClient();
		// Resuming after the install switches the footer to the open label, and its tap then
		// starts the client package.
		controller.pause().resume();
		assertEquals(app.getString(R.string.letv_home_main_footer_openletvtag), ((TextView) footer).getText().toString());
		((View) footer.getParent()).performClick();
		assertEquals("com.letv.android.client", shadowOf(home).getNextStartedActivity().getComponent().getPackageName());
	}

	/** Installs the partner client with a launcher activity. */
	public static void installClient() {
		// Both a package entry and an activity with a MAIN/LAUNCHER filter are added, so a launch
		// intent for the package can resolve to an activity.
		Context app = LetvApplication.getInstance();
		PackageInfo info = new PackageInfo();
		info.packageName = "com.letv.android.client";
		shadowOf(app.getPackageManager()).installPackage(info);
		ComponentName main = new ComponentName("com.letv.android.client", "com.letv.android.client.Main");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
	}

	/**
	 * Waits for the first tile row, from live data or the cache, and returns the activity.
	 */
	private static HomeMainActivity liveHome(ActivityController<HomeMainActivity> controller) throws InterruptedException {
		waitForTiles(controller.get());
		return controller.get();
	}

	private static void waitForTiles(HomeMainActivity home) throws InterruptedException {
		ListView grid = home.findViewById(R.id.letv_home_conent_GridView);
		// More than two children means at least one tile row besides the header; a visible first
		// tile means the row has data.
		TestSupport.waitFor(() -> grid.getChildCount() > 2 && tile(home, 1, 0).getVisibility() == View.VISIBLE);
	}

	private static View tile(HomeMainActivity home, int row, int slot) {
		ListView grid = home.findViewById(R.id.letv_home_conent_GridView);
		// Row indexes count the header as 0, so row 1 is the first tile row.
		return ((ViewGroup) grid.getChildAt(row)).getChildAt(slot);
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
