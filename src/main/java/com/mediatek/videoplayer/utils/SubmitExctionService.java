/*
 * Sends an error report in the background and appends it to the local log. submit schedules this
 * service through an alarm five seconds ahead, carrying the report list in the "err" extra.
 * onStart starts RetrieveTask to upload the list and a separate thread to write it with
 * LetvLogTool. Every task callback calls stopSelf, and onDestroy cancels the task and releases the
 * wake lock taken in onCreate.
 */
package com.mediatek.videoplayer.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;

import com.letv.http.bean.LetvDataHull;
import com.mediatek.videoplayer.async.LetvHttpAsyncTask;
import com.mediatek.videoplayer.bean.State;
import com.mediatek.videoplayer.http.api.LetvHttpApi;
import com.mediatek.videoplayer.parse.SubmitExceptionParse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class SubmitExctionService extends Service {

	private static final String TAG = SubmitExctionService.class.getSimpleName();
	PowerManager.WakeLock mWakeLock;

	@Override
	public void onCreate() {
		super.onCreate();
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// A partial wake lock keeps the CPU running while the upload and log write run. onDestroy
		// releases it, so each onCreate is paired with one release.
		mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
		mWakeLock.acquire();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		// A sticky restart after the system killed the service brings no intent and no report.
		if (intent == null) {
			stopSelf();
			return;
		}
		// The list may be null if the extra is missing. The log thread checks for this, but
		// RetrieveTask indexes entries 0 to 13 directly and so expects a full 14-entry list from
		// SubmitExceptionHandler.
		final ArrayList<String> list = intent.getStringArrayListExtra("err");
		task = new RetrieveTask(this, list);
		task.start();

		Thread t = new Thread() {
			@Override
			public void run() {
				if(list != null && !list.isEmpty()) {
					LetvLogTool.log("------" + LetvUtil.timeStringAll(System.currentTimeMillis()) + "-------");
					for ( int i = 0; i < list.size(); i++ ) {
						LetvLogTool.log(list.get(i));
					}
				}
			}
		};
		t.start();
	}

	RetrieveTask task;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		if (task != null && !task.isCancelled()) {
			task.cancel(true);
		}
		mWakeLock.release();
		super.onDestroy();
	}

	public static void submit(Context context,ArrayList<String> list) {

		final int FROM_NOW_ON_SECONDS = 5;
		Intent intent = new Intent(context, SubmitExctionService.class);
		intent.putStringArrayListExtra("err", list);
		// Request code 0 with the same component makes every submit share one PendingIntent
		// identity. FLAG_CANCEL_CURRENT and alarm.cancel then replace any earlier pending report.
		// Example: submit A at t=0 and B at t=2 gives a single start at t=7 carrying only B.
		PendingIntent pending = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

		Calendar c = new GregorianCalendar();
		c.add(Calendar.SECOND, FROM_NOW_ON_SECONDS);
		AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarm.cancel(pending);
		// RTC_WAKEUP makes the alarm fire even while the device is asleep.
		alarm.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pending);
	}

	public static void unschedule(Context context) {
		Intent intent = new Intent(context, SubmitExctionService.class);
		// An intent matching the one in submit lets cancel remove the scheduled alarm. Extras are
		// not part of that match.
		PendingIntent pending = PendingIntent.getService(context, 0, intent, 0);
		AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarm.cancel(pending);
	}

	class RetrieveTask extends LetvHttpAsyncTask<State> {

		private ArrayList<String> list;

		public RetrieveTask(Context context,ArrayList<String> list) {
			super(context);
			this.context = context;
			this.list = list;
		}

		@Override
		public LetvDataHull<com.mediatek.videoplayer.bean.State> doInBackground() {
			// The first argument, 0, is passed as the request tag, followed by the 14 list entries
			// in builder order.
			return LetvHttpApi.submitException(0,
					list.get(0),list.get(1),list.get(2),list.get(3),list.get(4),
					list.get(5),list.get(6),list.get(7),list.get(8),list.get(9),
					list.get(10),list.get(11),list.get(12),list.get(13),
					new SubmitExceptionParse());
		}

		@Override
		public void netNull() {
			// Each failure path stops the service, so onDestroy runs and releases the wake lock.
			stopSelf();
		}

		@Override
		public void netErr(int tag, int errorCode) {
			stopSelf();
		}

		@Override
		public void dataNull(int tag, int errorCode) {
			stopSelf();
		}

		@Override
		public void onPostExecute(int tag, com.mediatek.videoplayer.bean.State state) {
			// A completed request stops the service, as each error callback above does.
			stopSelf();//------------------------------提交完成后关闭服务
		}

	}

}
