/*
 * Presents a finite album list as an endless gallery. getCount reports Integer.MAX_VALUE whenever
 * there is data and stores the real size in the static realCount. afreshPostion uses that size to
 * fold any position back into the list, and getFisrtPositon uses it to pick a start near the
 * middle. getView therefore depends on getCount having run first.
 */
package com.mediatek.videoplayer.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.letv.cache.LetvCacheMannager;
import com.letv.cache.view.LetvImageView;
import com.mediatek.videoplayer.R;
import com.mediatek.videoplayer.bean.Album;
import com.mediatek.videoplayer.utils.LetvConstant;
import com.mediatek.videoplayer.utils.UIs;

public class HomeGalleryAdapter extends ListAdapter {

	public HomeGalleryAdapter(Activity activity) {
		super(activity);
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public int getCount() {
		// realCount is static, so every instance shares the size seen by the most recent getCount
		// call.
		realCount = super.getCount();
		return realCount > 0 ? Integer.MAX_VALUE : 0;
	}

	public int getRealCount() {
		return super.getCount();
	}

	private static int realCount = 0;

	public static int afreshPostion(int position) {
		// Wraps a virtual position into range, e.g. with 5 albums position 12 maps to 2; with no
		// data it returns 0.
		return realCount == 0 ? 0 : position % realCount;
	}

	public static int getFisrtPositon() {
		// Returns the largest multiple of realCount not above the midpoint, e.g. with 5 albums
		// 1073741823 minus 3 gives 1073741820, which wraps to item 0 and leaves room to scroll
		// either way.
		int middle = Integer.MAX_VALUE / 2;
		return middle - middle % realCount;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final int pos = afreshPostion(position);

		Album album = (Album) list.get(pos);

		if (convertView == null) {
			convertView = UIs.inflate(activity, R.layout.letv_home_conent_gallery_item, null);
			ViewHolder vh = new ViewHolder();
			vh.imageView = (LetvImageView) convertView.findViewById(R.id.gallery_item_picture);
			convertView.setTag(vh);
		}
		ViewHolder vh = (ViewHolder) convertView.getTag();
		// The placeholder goes in first so a recycled cell does not show the old album's picture
		// while the new one loads.
		vh.imageView.setImageResource(R.drawable.letv_home_gallery_default);
		int w = LetvConstant.Global.displayMetrics.widthPixels;
		vh.imageView.getLayoutParams().width = w;
		// Height keeps an 800:407 ratio to the screen width, e.g. a width of 720 px gives a height
		// of 366 px.
		vh.imageView.getLayoutParams().height = (int) (w / 800f * 407);
		LetvCacheMannager.getInstance().loadImage(album.getIcon_2(), vh.imageView);

		return convertView;
	}

	class ViewHolder {
		LetvImageView imageView;
	}

}
