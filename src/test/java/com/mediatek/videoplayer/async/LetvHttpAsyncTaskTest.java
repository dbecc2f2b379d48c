/*
 * Checks that a LetvHttpAsyncTask whose onPreExecute returns false calls preFail and never reaches
 * doInBackground. The task is started like a thread, and the test waits until it is no longer
 * alive before it reads the two flags the task sets.
 */
package com.mediatek.videoplayer.async;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;

import com.letv.http.bean.LetvDataHull;
import com.mediatek.videoplayer.TestSupport;
import com.mediatek.videoplayer.bean.AlbumList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LetvHttpAsyncTaskTest {

	@Test
	public void aRefusedStartSkipsTheWork() throws Exception {
		Context app = TestSupport.freshApp();
		// A Wi-Fi connection is set so that the network state is not what stops the task.
		TestSupport.network(ConnectivityManager.TYPE_WIFI);

		Refused refused = new Refused(app);
		refused.start();
		TestSupport.waitFor(() -> !refused.isAlive());
		assertTrue(refused.preFailed);
		assertFalse(refused.worked);
	}

	/** A task whose onPreExecute refuses to start. */
	private static class Refused extends LetvHttpAsyncTask<AlbumList> {

		/**
		 * These are volatile because the task's own thread writes them and the test thread reads
		 * them.
		 */
		volatile boolean worked;
		volatile boolean preFailed;

		Refused(Context context) {
			super(context);
		}

		@Override
		public boolean onPreExecute() {
			return false;
		}

		@Override
		public void preFail() {
			preFailed = true;
		}

		@Override
		public LetvDataHull<AlbumList> doInBackground() {
			worked = true;
			return null;
		}

		@Override
		public void onPostExecute(int updataId, AlbumList albums) {
		}
	}
}
