/*
 * Checks the error report path end to end. SubmitExceptionHandler builds a report as a list of
 * fourteen strings, and SubmitExctionService.submit schedules an alarm. The alarm starts the
 * service, which uploads the report to the local ApiServer, writes it to an error log on external
 * storage and stops itself. Robolectric runs neither the alarm nor the service by itself, so the
 * test fires the alarm's PendingIntent and then builds the service from the intent that firing
 * produced. The other tests cover stopping after a failed upload or a null restart intent, and the
 * field order of each kind of report.
 */
package com.mediatek.videoplayer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;

import com.mediatek.videoplayer.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SubmitExctionServiceTest {

	@Test
	public void aReportIsScheduledUploadedLoggedAndUnscheduled() throws Exception {
		Context app = TestSupport.freshApp();
		TestSupport.network(ConnectivityManager.TYPE_WIFI);
		ApiServer server = TestSupport.startServer();
		try {
			// The report carries the message, album id, title, order and the real and dispatch
			// URLs; the Wi-Fi connection set above shows up on the server as net_type wifi.
			ArrayList<String> report = SubmitExceptionHandler.submitPlayErrCrashExcrption(app, "decoder stopped", "201",
					"青石街", "1", "http://stream.video.example/vod/20101_350.mp4", "http://dispatch.video.example/dispatch/201001/350");
			SubmitExctionService.submit(app, report);

			ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
			ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
			assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
			// The alarm is set for a later time with RTC_WAKEUP; it is not fired at once.
			assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
			// Sending the PendingIntent by hand plays the part of the alarm going off, and
			// Robolectric records the resulting service start on the application.
			alarm.operation.send();
			Intent started = shadowOf((Application) app).getNextStartedService();
			assertEquals(SubmitExctionService.class.getName(), started.getComponent().getClassName());

			// startCommand passes flags 0 and start id 1. The test then waits for stopSelf before
			// it reads the server, because the upload finishes after startCommand returns.
			ServiceController<SubmitExctionService> service = Robolectric.buildService(SubmitExctionService.class, started)
					.create().startCommand(0, 1);
			TestSupport.waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
			Map<String, String> received = server.getReports().get(0);
			assertEquals("201", received.get("album_id"));
			assertEquals("decoder stopped", received.get("error_log"));
			assertEquals(SubmitExceptionHandler.ERROR_PLAY, received.get("error_type"));
			assertEquals("wifi", received.get("net_type"));
			// The log lives under letv/ErrLog on external storage, and the message is expected
			// there followed by CRLF; the wait covers a write that finishes after the upload.
			File log = new File(Environment.getExternalStorageDirectory(), "letv/ErrLog/ErrLog.log");
			TestSupport.waitFor(() -> log.isFile() && log.length() > 0);
			assertTrue(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("decoder stopped\r\n"));

			// Submitting again schedules a new alarm, which unschedule cancels, leaving none
			// scheduled.
			SubmitExctionService.submit(app, report);
			SubmitExctionService.unschedule(app);
			assertEquals(0, alarms.getScheduledAlarms().size());
		} finally {
			server.stop();
		}
	}

	@Test
	public void aFailedUploadOrARestartWithoutItsIntentStopsTheService() throws Exception {
		Context app = TestSupport.freshApp();
		TestSupport.network(ConnectivityManager.TYPE_WIFI);
		// With requests sent toward a closed port the upload fails, and the service must still
		// stop itself.
		TestSupport.proxyToClosedPort();
		Intent intent = new Intent(app, SubmitExctionService.class)
				.putStringArrayListExtra("err", SubmitExceptionHandler.submitCrashExcrption(app, "quit"));
		SubmitExctionService failed = Robolectric.buildService(SubmitExctionService.class, intent).create().startCommand(0, 1).get();
		TestSupport.waitFor(() -> shadowOf(failed).isStoppedBySelf());

		// The system restarts a sticky service that it killed with no intent.
		SubmitExctionService restarted = Robolectric.buildService(SubmitExctionService.class).create().get();
		restarted.onStartCommand(null, 0, 2);
		assertTrue(shadowOf(restarted).isStoppedBySelf());
	}

	@Test
	public void eachReportKeepsItsFourteenFieldsInPlace() throws Exception {
		Context app = TestSupport.freshApp();
		// With network type -1, the fourth field of each report is none.
		TestSupport.network(-1);

		ArrayList<String> crash = SubmitExceptionHandler.submitCrashExcrption(app, "quit");
		// Only the first eleven of the fourteen fields are fixed here. The codes at positions 7
		// and 8 differ by kind of report: crash gives 1003 and 4005, download 1002 and 4003, and
		// cannot-play 1001 and 4002.
		assertEquals(Arrays.asList("", "", "", "none", "", "", "", "1003", "4005", "quit", "android"), crash.subList(0, 11));
		assertEquals(14, crash.size());
		ArrayList<String> download = SubmitExceptionHandler.submitDownloadErrCrashExcrption(app, "full", "9", "t", "2", "u", "d");
		assertEquals(Arrays.asList("9", "t", "2", "none", "", "u", "d", "1002", "4003", "full"), download.subList(0, 10));
		ArrayList<String> cannotPlay = SubmitExceptionHandler.submitCanNotPlayCrashExcrption(app, "e", "9", "t", "2", "u", "d");
		assertEquals(Arrays.asList("1001", "4002"), cannotPlay.subList(7, 9));
	}
}
