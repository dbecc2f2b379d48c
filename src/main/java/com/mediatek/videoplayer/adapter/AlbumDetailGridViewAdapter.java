/*
 * Binds a page of episode numbers from PageData into a grid and turns each tap into playback.
 * getView labels each cell with its overall episode number and attaches a click handler that
 * either shows an install prompt or calls doGetRealURL. doGetRealURL picks the route. When
 * StoreUtils reports the external client app installed, it launches that app through
 * playVideoInLetv. Otherwise it asks GetPlayUrlToMTKPlayer for a stream URL and hands the result
 * to playVideoInMTK through a listener. Without that app, only the episode with order 0 is
 * playable, and its cell gets a distinct background.
 */
package com.mediatek.videoplayer.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mediatek.videoplayer.R;
import com.mediatek.videoplayer.activity.GetPlayUrlToMTKPlayer;
import com.mediatek.videoplayer.bean.Album;
import com.mediatek.videoplayer.meta.PageData;
import com.mediatek.videoplayer.utils.LetvUtil;
import com.mediatek.videoplayer.utils.NetWorkTypeUtils;
import com.mediatek.videoplayer.utils.StoreUtils;
import com.mediatek.videoplayer.utils.UIs;

public class AlbumDetailGridViewAdapter extends BaseAdapter {

	private Context mContext = null;
	private Album album = null;
	private PageData mPageData = null;
	private View mLastTextView = null;

	public AlbumDetailGridViewAdapter(Context mContext, Album mAlbum, PageData mPageData) {
		this.mContext = mContext;
		this.album = mAlbum;
		this.mPageData = mPageData;
	}

	@Override
	public int getCount() {
		// Row count is the size of the current page's episode list, not the album's total.
		return mPageData.getEpsiodes().size();
	}

	@Override
	public Object getItem(int position) {
		return mPageData.getEpsiodes().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder = null;
		// Only new rows are inflated and have their TextView cached in the tag; recycled rows
		// reuse the holder, so findViewById runs once per view.
		if (convertView == null) {
			mViewHolder = new ViewHolder();
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.letv_album_detail_gridview_item, null);
			mViewHolder.detail_episode_item_txt = (TextView) convertView.findViewById(R.id.detail_episode_item_txt);

			// Text color follows the item's focus/press state
			try {
				mViewHolder.detail_episode_item_txt.setTextColor(ColorStateList.createFromXml(mContext.getResources(),
						mContext.getResources().getXml(R.drawable.letv_episode_textcolor)));
			} catch (Exception e) {
				// If the color list cannot be built, the text keeps the color from the layout.
				e.printStackTrace();
			}

			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}

		// One-based episode number across pages: getStart() plus the position plus one, e.g. start
		// 20 and position 3 give "24".
		final String strText = (mPageData.getStart() + position + 1) + "";

		System.out.println("LHY---------strText = " + strText);
		mViewHolder.detail_episode_item_txt.setText(LetvUtil.getStringTwo(strText));

		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Converts back to a zero-based order, e.g. "24" gives 23, using the strText
				// captured for this row; each bind installs a fresh listener, so a recycled view
				// always uses its current number.
				int order = Integer.parseInt(strText) - 1;

				// Without the app installed, only order 0 may play here, and any other cell shows
				// the install prompt.
				if (!StoreUtils.isInstallLetvApp(mContext) && order != 0) {
					UIs.showDetailInstallAPP(mContext);
				} else {
					doGetRealURL(order);
				}

			}
		});

		int order = Integer.parseInt(strText) - 1;

		// Both branches set the background on the text view's parent, so a recycled cell never
		// keeps the highlight of the episode it showed before.
		if (order == 0 && !StoreUtils.isInstallLetvApp(mContext)) {
			mLastTextView = convertView;
			((View) mViewHolder.detail_episode_item_txt.getParent()).setBackgroundResource(R.color.letv_FF414141);

		} else {
			((View) mViewHolder.detail_episode_item_txt.getParent()).setBackgroundResource(R.drawable.letv_album_detail_episode_text_item_selecter);
		}

		return convertView;
	}

	public void doGetRealURL(final int order) {

		// Installation is checked at tap time rather than cached, since the app can be installed
		// while the grid is on screen.
		if (!StoreUtils.isInstallLetvApp(mContext)) {
			final GetPlayUrlToMTKPlayer playerURL = new GetPlayUrlToMTKPlayer(mContext, album, 0);
			playerURL.setOnGetRealUrlListener(new GetPlayUrlToMTKPlayer.GetRealUrlListener() {
				@Override
				public void getRealUrl(String realUrl) {
					// Checked again when the listener fires; if the app was installed in the
					// meantime, the order goes to that app and the fetched URL is ignored.
					if (!StoreUtils.isInstallLetvApp(mContext)) {
						playVideoInMTK(realUrl);
					} else {
						playVideoInLetv(order);
					}
				}
			});

			// On a non-Wi-Fi connection the request waits until the user confirms in the
			// mobile-data dialog; on Wi-Fi, or when no network info is available, it starts at
			// once.
			if (NetWorkTypeUtils.getAvailableNetWorkInfo(mContext) != null && !NetWorkTypeUtils.isWifi(mContext)) {
				UIs.show3gTipDialog(mContext, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						playerURL.doRequestAlbumTask();
					}
				});
			} else {
				playerURL.doRequestAlbumTask();
			}
		} else {
			playVideoInLetv(order);
		}
	}

	public void playVideoInMTK(String realUrl) {

		Intent intent = new Intent(Intent.ACTION_VIEW);
		String mime = "video/*";
		Uri uri = Uri.parse(realUrl);
		intent.setDataAndType(uri, mime);

		intent.putExtra("SCREEN_ORIENTATION_LANDSCAPE", true);
		if (album != null && !TextUtils.isEmpty(album.getTitle())) {
			intent.putExtra("STREAMING_VIDEO_TITLE", album.getTitle());
		}
		intent.putExtra("treat-up-as-back", true);
		intent.putExtra("logo-bitmap", BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_video_app));
		mContext.startActivity(intent);

	}

	public void playVideoInLetv(int order) {

		// Callers reach this only after StoreUtils reports the app installed; for a missing
		// package the launch intent would be null.
		Intent intent = mContext.getPackageManager().getLaunchIntentForPackage("com.letv.android.client");

		String str = "?type=video&pid=%1$s&ptype=%2$s&episode_id=%3$s";
		// Builds a query-only URI, e.g. id 100, type 1 and order 23 give
		// "?type=video&pid=100&ptype=1&episode_id=23".
		str = String.format(str, album.getId(), album.getType(), order);
		Uri data = Uri.parse(str);

		intent.setData(data);
		mContext.startActivity(intent);

	}

	class ViewHolder {
		TextView detail_episode_item_txt = null;
	}
}
