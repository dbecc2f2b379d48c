/*
 * start() first asks onPreExecute and stops if it returns false. It then may show a loading
 * dialog, runs doInBackground on a new thread, and posts back to the main looper, where the dialog
 * is dismissed before onPostExecute gets the result.
 */
package com.mediatek.videoplayer.async;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mediatek.videoplayer.R;
import com.mediatek.videoplayer.view.LoadingDialog;

/**
 * 简单异步任务：doInBackground 在子线程运行，onPostExecute 回到主线程。
 * isAnimFinsh 为 true 时，运行期间显示加载框。
 */
public abstract class LetvSimpleAsyncTask<T> implements LetvSimpleAsyncTaskInterface<T> {

	protected Context context;

	private final boolean isAnimFinsh;

	private final Handler handler = new Handler(Looper.getMainLooper());

	public LetvSimpleAsyncTask(Context context, boolean isAnimFinsh) {
		this.context = context;
		this.isAnimFinsh = isAnimFinsh;
	}

	@Override
	public boolean onPreExecute() {
		return true;
	}

	public void start() {
		if (!onPreExecute()) {
			return;
		}
		// Only an Activity that is not finishing gets a dialog; any other context runs the task
		// with no dialog.
		final LoadingDialog loadingDialog = isAnimFinsh && context instanceof Activity
				&& !((Activity) context).isFinishing() ? new LoadingDialog(context, R.string.letv_dialog_loading) : null;
		if (loadingDialog != null) {
			loadingDialog.show();
		}
		new Thread() {
			@Override
			public void run() {
				final T result = doInBackground();
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (loadingDialog != null && loadingDialog.isShowing()) {
							loadingDialog.dismiss();
						}
						// Runs even if doInBackground returned null, and there is no cancel check
						// here.
						onPostExecute(result);
					}
				});
			}
		}.start();
	}
}
