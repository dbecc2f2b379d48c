/*
 * Runs doInBackground on a new thread for each start() and posts the result to the main looper,
 * where onPostExecute runs unless the cancel flag is set by then.
 */
package com.mediatek.videoplayer.async;

import android.os.Handler;
import android.os.Looper;

/**
 * 异步任务：doInBackground 在子线程运行，未取消时 onPostExecute 回到主线程。
 */
public abstract class LetvAsyncTask<Params, Result> {

	private final Handler handler = new Handler(Looper.getMainLooper());

	private volatile boolean isCancelled = false;

	protected abstract Result doInBackground();

	protected void onPostExecute(Result result) {
	}

	public void start() {
		new Thread() {
			@Override
			public void run() {
				final Result result = doInBackground();
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (!isCancelled) {
							onPostExecute(result);
						}
					}
				});
			}
		}.start();
	}

	/**
	 * Cancelling never stops doInBackground; it only skips delivery, and cancel(false) clears the
	 * flag again.
	 */
	public void cancel(boolean isCancel) {
		isCancelled = isCancel;
	}
}
