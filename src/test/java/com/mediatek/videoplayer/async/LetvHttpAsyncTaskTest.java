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

import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class LetvHttpAsyncTaskTest {

	@Test
	public void aRefusedStartSkipsTheWorkAndACancelDropsAQueuedResult() throws Exception {
		Context app = TestSupport.freshApp();
		TestSupport.network(ConnectivityManager.TYPE_WIFI);

		Probe refused = new Probe(app, false, new CountDownLatch(0));
		refused.start();
		TestSupport.waitFor(() -> !refused.isAlive());
		assertTrue(refused.preFailed);
		assertFalse(refused.worked);

		CountDownLatch release = new CountDownLatch(1);
		Probe cancelled = new Probe(app, true, release);
		cancelled.start();
		TestSupport.waitFor(() -> cancelled.worked);
		release.countDown();
		cancelled.join();
		// The result is queued for the main thread when the user cancels.
		cancelled.cancel(true);
		TestSupport.waitFor(() -> true);
		assertFalse(cancelled.posted);
	}

	/** A task whose work waits for the test and answers with a parsed hull. */
	private static class Probe extends LetvHttpAsyncTask<AlbumList> {

		private final boolean start;
		private final CountDownLatch release;
		volatile boolean worked;
		volatile boolean preFailed;
		volatile boolean posted;

		Probe(Context context, boolean start, CountDownLatch release) {
			super(context);
			this.start = start;
			this.release = release;
		}

		@Override
		public boolean onPreExecute() {
			return start;
		}

		@Override
		public void preFail() {
			preFailed = true;
		}

		@Override
		public LetvDataHull<AlbumList> doInBackground() {
			worked = true;
			try {
				release.await();
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
			LetvDataHull<AlbumList> hull = new LetvDataHull<AlbumList>();
			hull.setDataType(LetvDataHull.DATA_IS_INTEGRITY);
			hull.setDataEntity(new AlbumList());
			return hull;
		}

		@Override
		public void onPostExecute(int updataId, AlbumList albums) {
			posted = true;
		}
	}
}
