/*
 * Robolectric tests that call public helpers directly and check their observable results. setUp
 * resets the application through TestSupport.freshApp and builds a new set-up Activity before each
 * test, so no state carries over between tests.
 */
package com.mediatek.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

import com.mediatek.videoplayer.adapter.HomeGalleryAdapter;
import com.mediatek.videoplayer.bean.Album;
import com.mediatek.videoplayer.bean.AlbumList;
import com.mediatek.videoplayer.play.PlayUtils;
import com.mediatek.videoplayer.utils.Animations;
import com.mediatek.videoplayer.utils.LetvConstant;
import com.mediatek.videoplayer.utils.LetvFunction;
import com.mediatek.videoplayer.utils.TextUtil;
import com.mediatek.videoplayer.view.TopViewBack;
import com.mediatek.videoplayer.view.TopViewLogo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The public parts that no screen of the app calls yet. */
@RunWith(RobolectricTestRunner.class)
public class PublicPartsTest {

	private Activity activity;

	@Before
	public void setUp() throws Exception {
		TestSupport.freshApp();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void theGalleryIsEndlessAndWrapsOntoItsAlbums() {
		HomeGalleryAdapter gallery = new HomeGalleryAdapter(activity);
		// With no list, the gallery has no rows.
		assertEquals(0, gallery.getCount());
		AlbumList albums = new AlbumList();
		for (int i = 0; i < 5; i++) {
			Album album = new Album();
			album.setIcon_2("http://img.video.example/wide/" + i + ".png");
			albums.add(album);
		}
		gallery.setList(albums);

		// With items, the gallery reports Integer.MAX_VALUE rows while getRealCount gives the true
		// 5. With five albums, row 12 maps back to item 2, and the starting row sits near the
		// middle of the range and maps to item 0.
		assertEquals(Integer.MAX_VALUE, gallery.getCount());
		assertEquals(5, gallery.getRealCount());
		assertEquals(2, HomeGalleryAdapter.afreshPostion(12));
		int first = HomeGalleryAdapter.getFisrtPositon();
		assertEquals(0, HomeGalleryAdapter.afreshPostion(first));
		assertTrue(first > Integer.MAX_VALUE / 2 - 5);
		View item = gallery.getView(first + 3, null, null);
		int width = LetvConstant.Global.displayMetrics.widthPixels;
		// The picture fills the screen width and keeps an 800 by 407 ratio: at 480 px wide, the
		// height is (int)(0.6 * 407) = 244.
		assertEquals(width, item.findViewById(R.id.gallery_item_picture).getLayoutParams().width);
		assertEquals((int) (width / 800f * 407), item.findViewById(R.id.gallery_item_picture).getLayoutParams().height);
	}

	@Test
	public void theTopBarsShowHomeControlsOnlyAtHomeAndBackClosesThePage() {
		TopViewLogo logo = new TopViewLogo(activity);
		assertEquals(View.GONE, logo.findViewById(R.id.search).getVisibility());
		assertEquals(View.GONE, logo.findViewById(R.id.logo).getVisibility());

		TopViewBack back = new TopViewBack(activity);
		back.setTitle("青石街");
		back.findViewById(R.id.top_button).performClick();
		// Clicking the back button finishes the hosting activity.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bitRatesMatchWholeTokensOnly() {
		assertTrue(PlayUtils.isSupportHd("350,1000"));
		// Rates match only as whole comma-separated tokens without trimming, so a space before
		// 1000 misses and 3500 does not match 350.
		assertFalse(PlayUtils.isSupportHd("350, 1000"));
		// null gives false rather than throwing.
		assertFalse(PlayUtils.isSupportHd(null));
		assertTrue(PlayUtils.isSupportStandard("1000,350"));
		assertFalse(PlayUtils.isSupportStandard("3500"));
	}

	@Test
	public void theShareUrlTextsAndAnimationEnd() {
		assertEquals("http://m.video-share.example/share.php?id=5&type=1", LetvFunction.getAlnumUrl(5, 1));
		assertEquals("共3集", TextUtil.text(R.string.letv_albumdetail_episodes_total, 3));

		boolean[] ended = new boolean[1];
		Animation animation = Animations.getTranslateAnimation(0, 10, 0, 0, 100, () -> ended[0] = true);
		assertEquals(100, animation.getDuration());
		// Fill-after is off, so the view does not keep the end position once the animation is
		// done.
		assertFalse(animation.getFillAfter());
		View view = new View(activity);
		view.startAnimation(animation);
		// The first call fixes the start time; the second, 200 ms later and past the 100 ms
		// duration, ends the animation and fires the callback.
		animation.getTransformation(android.view.animation.AnimationUtils.currentAnimationTimeMillis(), new android.view.animation.Transformation());
		animation.getTransformation(android.view.animation.AnimationUtils.currentAnimationTimeMillis() + 200, new android.view.animation.Transformation());
		assertTrue(ended[0]);
	}
}
