package com.mediatek.videoplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.mediatek.videoplayer.LetvApplication;
import com.mediatek.videoplayer.R;
import com.mediatek.videoplayer.view.ErrorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeMainActivityTest {

	@Test
	public void startsWithoutNetworkOrCacheOnTheNoNetLayout() {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

		HomeMainActivity activity = Robolectric.buildActivity(HomeMainActivity.class).setup().get();

		assertTrue(app instanceof LetvApplication);
		ErrorLayout error = activity.findViewById(R.id.nodatalayout);
		assertEquals(View.VISIBLE, error.getVisibility());
		assertEquals(ErrorLayout.ERRTYPE.NET_NULL, error.getViewState());
		assertEquals(View.GONE, activity.findViewById(R.id.letv_home_main_conent).getVisibility());
	}
}
