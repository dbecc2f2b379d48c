/*
 * Starts the local API server on a free port with its default catalogue, sets Wi-Fi and mounted
 * storage, and launches HomeMainActivity. It then runs the main looper and the worker threads
 * until the first tile row has a title. After that it prints the header title, each tile row as
 * three slot texts, and the footer text. The server is stopped however the test ends.
 */
package com.mediatek.videoplayer;

import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mediatek.videoplayer.activity.HomeMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/**
 * The start: the server replacement with the shipped catalogue, then the launcher activity as the
 * device runs it (network connected, storage mounted), brought to the foreground; it prints what
 * the home screen shows once the live data is in. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void homeScreen() throws Exception {
		TestSupport.freshApp();
		TestSupport.network(ConnectivityManager.TYPE_WIFI);
		ApiServer server = TestSupport.startServer();
		try {
			HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
			ListView grid = home.findViewById(R.id.letv_home_conent_GridView);
			// Child 0 is the header, so more than two children means at least one tile row is laid
			// out. The title check waits for the live data rather than an empty row.
			TestSupport.waitFor(() -> grid.getChildCount() > 2 && title(grid.getChildAt(1), 0).length() > 0);
			System.out.println("== home screen ==");
			System.out.println("header: " + ((TextView) grid.getChildAt(0).findViewById(R.id.mullist_list_item_title)).getText());
			// Index 0 (the header) and the last child are skipped. With seven children this prints
			// rows 1 to 5.
			for (int row = 1; row < grid.getChildCount() - 1; row++) {
				StringBuilder line = new StringBuilder("row " + row + ":");
				for (int slot = 0; slot < 3; slot++) {
					line.append(" | ").append(title(grid.getChildAt(row), slot));
				}
				System.out.println(line);
			}
			System.out.println("footer: " + ((TextView) home.findViewById(R.id.letv_home_conent_footer_txt)).getText());
		} finally {
			server.stop();
		}
	}

	/** The tile's title, with its count when the tile shows one. */
	private static String title(View row, int slot) {
		View tile = ((ViewGroup) row).getChildAt(slot);
		// A short last row hides its unused tiles, so they print as empty slots instead of stale
		// text.
		if (tile == null || tile.getVisibility() != View.VISIBLE) {
			return "";
		}
		TextView count = tile.findViewById(R.id.mullist_list_item_curcount);
		String title = String.valueOf(((TextView) tile.findViewById(R.id.mullist_list_item_title)).getText());
		return count.getVisibility() == View.VISIBLE ? title + " (" + count.getText() + ")" : title;
	}
}
