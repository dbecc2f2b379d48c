/*
 * Shared setup for the Robolectric tests. freshApp points the preferences singleton at the current
 * application and mounts storage, and network sets or removes the active connection. startServer
 * and proxyToClosedPort make requests succeed or fail to connect. waitFor drives the main looper
 * until a condition holds.
 */
package com.mediatek.videoplayer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;

import com.mediatek.videoplayer.dao.PreferencesManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/** What the tests share: the server replacement, the device's state and waiting for the app. */
public final class TestSupport {

	private TestSupport() {
	}

	/**
	 * PreferencesManager keeps the context of the first application it saw; each test gets a new
	 * application, so the singleton is pointed at it, as a fresh start of the app would.
	 */
	public static Context freshApp() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The private constructor and the static field "instance" are reached by reflection, so
		// the singleton can be replaced without any reset method on the class.
		Constructor<PreferencesManager> constructor = PreferencesManager.class.getDeclaredConstructor(Context.class);
		constructor.setAccessible(true);
		Field instance = PreferencesManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, constructor.newInstance(app));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		return app;
	}

	public static ApiServer startServer() throws Exception {
		// Port 0 lets the system pick a free port. Tests read it back with getPort when they must
		// restart a server on the same one.
		return ApiServer.start(0, ApiServer.DEFAULT_CATALOGUE);
	}

	/** Points the proxy at a port where nothing listens, so every request fails to connect. */
	public static int proxyToClosedPort() throws Exception {
		// Binding to port 0 and closing at once yields a port with no listener. Tests later start
		// an ApiServer on the returned port so that a retry succeeds.
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		// These are JVM-wide system properties, so they apply to every later HTTP connection that
		// honours the standard proxy settings.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		return port;
	}

	/** type is ConnectivityManager.TYPE_WIFI or TYPE_MOBILE; a negative type means no network. */
	public static void network(int type) {
		Context app = RuntimeEnvironment.getApplication();
		ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is how the shadow reports no connection; any other type gets a
		// connected NetworkInfo.
		NetworkInfo info = type < 0 ? null
				: ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
		shadowOf(manager).setActiveNetworkInfo(info);
	}

	/** Runs the main looper, with the app's worker threads going on, until the condition holds. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// A 20-second deadline; past it the assert fails the test with "timed out".
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			// Each pass advances the looper clock by 50 ms and runs what is due, then sleeps in
			// real time so background threads can finish and post their results.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(20);
		}
		// One more idle after the condition holds runs the follow-up work posted by the last
		// result. waitFor(() -> true) uses only this step to flush pending main-thread tasks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

}
