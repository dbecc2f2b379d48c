package com.mediatek.videoplayer.async;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.letv.http.bean.LetvBaseBean;
import com.letv.http.bean.LetvDataHull;
import com.mediatek.videoplayer.R;
import com.mediatek.videoplayer.utils.NetWorkTypeUtils;
import com.mediatek.videoplayer.utils.UIs;
import com.mediatek.videoplayer.view.LoadingDialog;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;

/**
 * 异步线程对象
 * A subclass must implement {@link #doInBackground()} and onPostExecute.
 * A subclass may override the method {@link #onPreExecute()}, {@link #preFail()}, {@link #netNull()}, {@link #netErr(int, int)} and {@link #dataNull(int, int)}.
 *
 * @param <T> bean subclass of LetvBaseBean
 */
public abstract class LetvHttpAsyncTask<T extends LetvBaseBean> extends Thread implements LetvHttpAsyncTaskInterface<T> {

	/**
	 * obtains current<code>android.content.Context</code>
	 */
	protected Context context;
	
	/**
	 * Bound to the main looper, so posted callbacks run on the UI thread whichever thread starts
	 * the task.
	 */
	private Handler handler;
	/**
	 * set the loading dialaog auto show
	 */
	private boolean dialog = true;
	/**
	 * loading dialaog
	 */
	private LoadingDialog loadingDialog;
	/**
	 * set cancelable
	 */
	private boolean dialogcancelable = true;
	
	/**
	 * One timeout timer per task. Once cancelled it cannot schedule again, so each instance can be
	 * started only once.
	 */
	private Timer timer;

	/**
	 * cancel mark
	 */
	private volatile boolean isCancel = false;
	
	/**
	 * create AsyncTask
	 * @param context
	 */
	public LetvHttpAsyncTask(Context context) {
		this.context = context;
		handler = new Handler(Looper.getMainLooper());
		timer = new Timer(); 
		setPriority(MAX_PRIORITY);
	}
	
	/**
	 * create AsyncTask
	 * @param context
	 * @param dialog
	 */
	public LetvHttpAsyncTask(Context context, boolean dialog) {
		this.context = context;
		this.dialog = dialog;
		handler = new Handler(Looper.getMainLooper());
		timer = new Timer(); 
		setPriority(MAX_PRIORITY);
	}
	
	

	@Override
	public final void run() {
		try {
			//run onPreExecute in MainThread, and wait for its answer.
			final CountDownLatch preExecuted = new CountDownLatch(1);
			postUI(new Runnable() {
				@Override
				public void run() {
					try {
						LetvHttpAsyncTask.this.isCancel = !onPreExecute();
					} finally {
						preExecuted.countDown();
					}
				}
			});
			try {
				preExecuted.await();
			} catch (InterruptedException e) {
				return;
			}
			
			//if cancel don't call doInBackground and onPostExecute.
			if (isCancel) {
				postUI(new Runnable() {
					@Override
					public void run() {
						preFail();
					}
				});
				return;
			}
			// Runs on this worker thread, not the main thread.
			final LetvDataHull<T> dataHull = doInBackground();
			
			//if cancel don't call onPostExecute
			if (isCancel) {
				// The result is dropped after a cancel or timeout. The finally block still closes
				// the dialog.
				return;
			}
			
			
			//callback in MainThread
			postUI(new Runnable() {
				@Override
				public void run() {
					// A cancel or timeout after the result was queued drops it.
					if (LetvHttpAsyncTask.this.isCancel) {
						return;
					}
					// Marks the task done, so a timeout firing later does nothing.
					LetvHttpAsyncTask.this.isCancel = true;
					
					if (timer != null) {
						timer.purge();
						timer.cancel();
					}
					
					if (dataHull == null) {
						// A null hull is reported as a network error with both ids 0.
						LetvHttpAsyncTask.this.netErr(0, 0);
					}else if (dataHull.getDataType() == LetvDataHull.DATA_IS_INTEGRITY) {
						onPostExecute(dataHull.getUpdataId(), dataHull.getDataEntity());
					}else if (dataHull.getDataType() == LetvDataHull.DATA_IS_NULL) {
						LetvHttpAsyncTask.this.dataNull(dataHull.getUpdataId(), dataHull.getErrMsg());
					}else {
						LetvHttpAsyncTask.this.netErr(dataHull.getUpdataId(), dataHull.getErrMsg());
					}
					
					LetvHttpAsyncTask.this.cancelDialog();
				}
		    });

		} finally{
			// Runs on every exit path, including an exception from doInBackground. It runs as soon
			// as the result callback is posted, not after that callback has run.
			cancelDialog();	
		}
	}
	
	/**
	 * call cancel() if onPreExecute return false;
	 * @param isCancel
	 */
	public void cancel(boolean isCancel) {
		// Does not interrupt the thread: doInBackground keeps running and its result is discarded.
		// The timer is stopped even when isCancel is false.
		cancelDialog();
		this.isCancel = isCancel;
		if (timer != null) {
			timer.purge();
			timer.cancel();
		}
	}
	
	/**
	 * Determines whether the task has been asked to cancel. 
	 * @return
	 */
	public boolean isCancelled() {
		return isCancel;
	}
	

	@Override
	public boolean onPreExecute() {
		return true;
	}
	
	/**
	 * run Runnable in mainThread
	 * @param runnable
	 */
	private void postUI(Runnable runnable) {
		// On the main thread the runnable runs at once, so its order against queued runnables
		// depends on the caller's thread.
		if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
			handler.post(runnable);
		}else {
			runnable.run();
		}
	}
	
	/**
	 * schedules a 15 second timeout and starts the thread if the network is available
	 */
	@Override
	public synchronized void start() {
		// 15000 ms timeout: shows a toast and calls netErr(0, 0) on the main thread, then cancels.
		// It is scheduled before the network check, so the no-network path cancels it straight
		// away.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (!LetvHttpAsyncTask.this.isCancel) {
					LetvHttpAsyncTask.this.handler.post(new Runnable() {
						@Override
						public void run() {
							UIs.notifyShortNormal(LetvHttpAsyncTask.this.context, R.string.letv_toast_net_15);
							LetvHttpAsyncTask.this.netErr(0, 0);
						}
					});
					LetvHttpAsyncTask.this.cancel(true);
				}
				
			}
		}, 15000);
		
		
		
		
		// With no network the thread is never started, and netNull runs instead.
		if (hasNet()) {
			postUI(new Runnable() {
				
				@Override
				public void run() {
					showDialog();
				}
			});
			
			super.start();
		}else {
			cancel(true);
			postUI(new Runnable() {
				
				@Override
				public void run() {
					netNull();
				}
			});
		}
	}
	
	/**
	 * detect Internet
	 * @return
	 */
	private boolean hasNet() {
		NetworkInfo networkInfo = NetWorkTypeUtils.getAvailableNetWorkInfo(context);
		if (networkInfo == null) {
			return false;
		}
		return true;
	}
	
	
	private void showDialog() {
		if (dialog) {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				return;
			}
			
			// Only a live, unrestricted Activity can host the dialog. Failures while showing it
			// are swallowed.
			if (!(context instanceof Activity) || ((Activity)context).isFinishing())
				return;
			if (context.isRestricted())
				return;

			try {
				loadingDialog = new LoadingDialog(context, R.string.letv_dialog_loading);
				loadingDialog.setCancelable(dialogcancelable);
				loadingDialog.show();
				loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					
					@Override
					public void onCancel(DialogInterface dialog) {
						// A user dismissing the dialog cancels the whole task.
						cancel(true);
					}
				});
			} catch (Throwable e) {
				e.printStackTrace();
			}
			
			
		}
	}

	private void cancelDialog() {
		// The showing state is read on the calling thread; dismissal happens on the main thread.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			postUI(new Runnable() {
				
				@Override
				public void run() {
					try {
						loadingDialog.cancel();
					} catch (Exception e) {
						e.printStackTrace();
					}
					
				}
			});
		}
	}
	
	/**
	 * Read when the dialog is shown, so set it before start().
	 */
	public void setDialogCancelable(boolean cancelable) {
		dialogcancelable = cancelable;
	}
	
	/**
	 * before onPreExecute return false
	 */
	public void preFail() {
	}

	/**
	 * Internet is null
	 */
	public void netNull() {
		UIs.notifyShortNormal(context, R.string.letv_toast_net_null);
	}
	
	/**
	 * when the request fails or times out
	 * @param updateId
	 * @param errMsg
	 */
	public void netErr(int updateId, int errMsg) {
		
	}
	
	/**
	 * whene json is no data
	 * @param updateId
	 * @param errMsg
	 */
	public void dataNull(int updateId, int errMsg) {
		
	}
	
}
