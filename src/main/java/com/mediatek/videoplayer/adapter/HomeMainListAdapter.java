/*
 * Lays out albums three to a row for the home screen and sends taps to the activity. The
 * constructor derives each cell's image width, image height and text-area height from the screen
 * width once, and getView applies them when it first inflates a row. setList supplies the
 * AlbumList, and getCount turns its size into a row count. getView fills slots position*3, +1 and
 * +2 and hides slots past the end of the list. Each filled slot gets a click listener that calls
 * activity.goToWhere with that slot's album.
 */
package com.mediatek.videoplayer.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.letv.cache.LetvCacheMannager;
import com.letv.cache.view.LetvImageView;
import com.mediatek.videoplayer.R;
import com.mediatek.videoplayer.activity.HomeMainActivity;
import com.mediatek.videoplayer.bean.Album;
import com.mediatek.videoplayer.bean.AlbumList;
import com.mediatek.videoplayer.utils.LetvUtil;
import com.mediatek.videoplayer.utils.UIs;

public class HomeMainListAdapter extends BaseAdapter {

	private AlbumList list;

	private HomeMainActivity activity;

	public HomeMainListAdapter(HomeMainActivity activity) {
		super();
		this.activity = activity;
		// Cell width is a third of the screen minus six times the pxToDip result for 3.0. The
		// height keeps a 4:3 portrait shape, and the text area takes a third of it. With screenW
		// 720 and a pxToDip result of 2: w = 240 - 12 = 228, h = 45600 / 150 = 304, txtH = 101.
		screenW = LetvUtil.getScreenWidths(activity);
		w = screenW / 3 - 6 * UIs.pxToDip(activity, 3.0f);
		h = 200 * w / 150;
		txtH = h / 3;

	}

	int screenW;

	int w;

	public int h;

	int txtH;

	/**
	 * No notifyDataSetChanged call is made here, so the list refreshes only when something else
	 * triggers it.
	 */
	public void setList(AlbumList list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		if (list == null)
			return 0;
		// Ceiling of size / 3, e.g. 7 albums give 2 full rows plus 1 partial row, so 3 rows; 6
		// albums give exactly 2.
		return list.size() % 3 == 0 ? list.size() / 3 : list.size() / 3 + 1;
	}

	@Override
	public Object getItem(int position) {
		// Returns the row index rather than an Album, since one row holds up to three albums.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		long startGetView = System.currentTimeMillis();
		ViewHandler mViewHandler;

		if (null == convertView) {

			convertView = UIs.inflate(activity, R.layout.letv_home_conent_mullist_item, parent, false);
			mViewHandler = new ViewHandler();

			// All three slots share one layout with the same child ids, so each child is looked up
			// inside its own slot view; a lookup from the row would find slot 0's views three
			// times.
			mViewHandler.mulView_0 = convertView.findViewById(R.id.mulView_0);
			mViewHandler.imageView_0 = (LetvImageView) mViewHandler.mulView_0.findViewById(R.id.mullist_list_item_picture);
			mViewHandler.title_0 = (TextView) mViewHandler.mulView_0.findViewById(R.id.mullist_list_item_title);
			mViewHandler.curCount_0 = (TextView) mViewHandler.mulView_0.findViewById(R.id.mullist_list_item_curcount);
			mViewHandler.mullist_list_item_images_0 = (RelativeLayout) mViewHandler.mulView_0.findViewById(R.id.mullist_list_item_images);
			mViewHandler.home_conent_mullist_list_item_textLayout_0 = (LinearLayout) mViewHandler.mulView_0.findViewById(R.id.home_conent_mullist_list_item_textLayout);

			mViewHandler.mulView_1 = convertView.findViewById(R.id.mulView_1);
			mViewHandler.imageView_1 = (LetvImageView) mViewHandler.mulView_1.findViewById(R.id.mullist_list_item_picture);
			mViewHandler.title_1 = (TextView) mViewHandler.mulView_1.findViewById(R.id.mullist_list_item_title);
			mViewHandler.curCount_1 = (TextView) mViewHandler.mulView_1.findViewById(R.id.mullist_list_item_curcount);
			mViewHandler.mullist_list_item_images_1 = (RelativeLayout) mViewHandler.mulView_1.findViewById(R.id.mullist_list_item_images);
			mViewHandler.home_conent_mullist_list_item_textLayout_1 = (LinearLayout) mViewHandler.mulView_1.findViewById(R.id.home_conent_mullist_list_item_textLayout);

			mViewHandler.mulView_2 = convertView.findViewById(R.id.mulView_2);
			mViewHandler.imageView_2 = (LetvImageView) mViewHandler.mulView_2.findViewById(R.id.mullist_list_item_picture);
			mViewHandler.title_2 = (TextView) mViewHandler.mulView_2.findViewById(R.id.mullist_list_item_title);
			mViewHandler.curCount_2 = (TextView) mViewHandler.mulView_2.findViewById(R.id.mullist_list_item_curcount);
			mViewHandler.mullist_list_item_images_2 = (RelativeLayout) mViewHandler.mulView_2.findViewById(R.id.mullist_list_item_images);
			mViewHandler.home_conent_mullist_list_item_textLayout_2 = (LinearLayout) mViewHandler.mulView_2.findViewById(R.id.home_conent_mullist_list_item_textLayout);

			// One LayoutParams object, taken from slot 0 and resized to w by h, is set on all
			// three image containers, so they share a single instance and identical dimensions.
			ViewGroup.LayoutParams layoutParams = mViewHandler.mullist_list_item_images_0.getLayoutParams();
			layoutParams.width = w;
			layoutParams.height = h;
			mViewHandler.mullist_list_item_images_0.setLayoutParams(layoutParams);
			mViewHandler.mullist_list_item_images_1.setLayoutParams(layoutParams);
			mViewHandler.mullist_list_item_images_2.setLayoutParams(layoutParams);

			// Likewise, a single params object fixes the text-area height to txtH in every slot.
			ViewGroup.LayoutParams textLayoutParams = mViewHandler.home_conent_mullist_list_item_textLayout_0.getLayoutParams();
			textLayoutParams.height = txtH;
			mViewHandler.home_conent_mullist_list_item_textLayout_0.setLayoutParams(textLayoutParams);
			mViewHandler.home_conent_mullist_list_item_textLayout_1.setLayoutParams(textLayoutParams);
			mViewHandler.home_conent_mullist_list_item_textLayout_2.setLayoutParams(textLayoutParams);

			convertView.setTag(mViewHandler);
		} else {
			mViewHandler = (ViewHandler) convertView.getTag();
		}

		// Binding runs only once the list has a height; before the first layout pass, the row is
		// returned as freshly inflated or with whatever it held before.
		if (parent.getHeight() > 0) {
			// This slot needs no else branch: the ceiling in getCount keeps position * 3 in range
			// for every row, so slot 0 is always filled.
			if (position * 3 < list.size()) {
				final Album album = list.get(position * 3);
				mViewHandler.mulView_0.setVisibility(View.VISIBLE);
				// The placeholder is set first so a recycled slot does not show the previous
				// album's image until the new one loads.
				mViewHandler.imageView_0.setImageResource(R.drawable.letv_image_detail_default);
				LetvCacheMannager.getInstance().loadImage(album.getIcon(), mViewHandler.imageView_0);
				mViewHandler.title_0.setText(album.getTitle());
				// Finished albums show a total-count string and ongoing ones a current-count
				// string, both formatted with getCount().
				mViewHandler.curCount_0.setText(album.isEnd() ? activity.getString(R.string.letv_homelist_totalcount, album.getCount()) : activity.getString(R.string.letv_homelist_currcount, album.getCount()));
				mViewHandler.curCount_0.setVisibility(View.VISIBLE);
				// Category id 4 hides the count line; the line just above resets visibility to
				// VISIBLE so a recycled slot does not keep GONE.
				switch (album.getCid()) {
				case 4:
					mViewHandler.curCount_0.setVisibility(View.GONE);
					break;

				default:
					break;
				}

				// The title gets one line when the count is shown and two lines when the count is
				// hidden, so it fills the same text area.
				if (mViewHandler.curCount_0.getVisibility() == View.VISIBLE) {
					mViewHandler.title_0.setMaxLines(1);
					mViewHandler.title_0.setSingleLine();
				} else {
					mViewHandler.title_0.setMaxLines(2);
					mViewHandler.title_0.setSingleLine(false);
				}

				// The listener captures this slot's album, and rebinding replaces it, so a
				// recycled row never opens an old album.
				mViewHandler.mulView_0.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						activity.goToWhere(album);
					}
				});
			}

			if (position * 3 + 1 < list.size()) {
				final Album album = list.get(position * 3 + 1);
				mViewHandler.mulView_1.setVisibility(View.VISIBLE);
				mViewHandler.imageView_1.setImageResource(R.drawable.letv_image_detail_default);
				LetvCacheMannager.getInstance().loadImage(album.getIcon(), mViewHandler.imageView_1);
				mViewHandler.title_1.setText(album.getTitle());
				mViewHandler.curCount_1.setText(album.isEnd() ? activity.getString(R.string.letv_homelist_totalcount, album.getCount()) : activity.getString(R.string.letv_homelist_currcount, album.getCount()));
				mViewHandler.curCount_1.setVisibility(View.VISIBLE);
				switch (album.getCid()) {
				case 4:
					mViewHandler.curCount_1.setVisibility(View.GONE);
					break;

				default:
					break;
				}
				
				if (mViewHandler.curCount_1.getVisibility() == View.VISIBLE) {
					mViewHandler.title_1.setMaxLines(1);
					mViewHandler.title_1.setSingleLine();
				} else {
					mViewHandler.title_1.setMaxLines(2);
					mViewHandler.title_1.setSingleLine(false);
				}


				mViewHandler.mulView_1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						activity.goToWhere(album);
					}
				});
			} else {
				// INVISIBLE, unlike GONE, keeps the slot's space in the row layout.
				mViewHandler.mulView_1.setVisibility(View.INVISIBLE);
			}

			if (position * 3 + 2 < list.size()) {
				final Album album = list.get(position * 3 + 2);
				mViewHandler.mulView_2.setVisibility(View.VISIBLE);
				mViewHandler.imageView_2.setImageResource(R.drawable.letv_image_detail_default);
				LetvCacheMannager.getInstance().loadImage(album.getIcon(), mViewHandler.imageView_2);
				mViewHandler.title_2.setText(album.getTitle());
				mViewHandler.curCount_2.setText(album.isEnd() ? activity.getString(R.string.letv_homelist_totalcount, album.getCount()) : activity.getString(R.string.letv_homelist_currcount, album.getCount()));
				mViewHandler.curCount_2.setVisibility(View.VISIBLE);
				switch (album.getCid()) {
				case 4:
					mViewHandler.curCount_2.setVisibility(View.GONE);
					break;

				default:
					break;
				}

				if (mViewHandler.curCount_2.getVisibility() == View.VISIBLE) {
					mViewHandler.title_2.setMaxLines(1);
					mViewHandler.title_2.setSingleLine();
				} else {
					mViewHandler.title_2.setMaxLines(2);
					mViewHandler.title_2.setSingleLine(false);
				}

				mViewHandler.mulView_2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						activity.goToWhere(album);
					}
				});
			} else {
				// Same rule for the third slot, e.g. with 7 albums, row 2 fills slot 0 with album
				// 6 and hides slots 1 and 2.
				mViewHandler.mulView_2.setVisibility(View.INVISIBLE);
			}
		}
		// Logs how long this bind took, in milliseconds.
		System.out.println("GET View time = " + (System.currentTimeMillis() - startGetView));
		return convertView;
	}

	/**
	 * Holds the looked-up views of all three slots so recycled rows skip findViewById; the fields
	 * ending in _0, _1 and _2 belong to mulView_0, mulView_1 and mulView_2.
	 */
	private class ViewHandler {

		/** viewHandler 0 */
		View mulView_0;
		LetvImageView imageView_0;
		TextView title_0;
		TextView curCount_0;
		RelativeLayout mullist_list_item_images_0;
		LinearLayout home_conent_mullist_list_item_textLayout_0;
		/** viewHandler 1 */
		View mulView_1;
		LetvImageView imageView_1;
		TextView title_1;
		TextView curCount_1;
		RelativeLayout mullist_list_item_images_1;
		LinearLayout home_conent_mullist_list_item_textLayout_1;
		/** viewHandler 2 */
		View mulView_2;
		LetvImageView imageView_2;
		TextView title_2;
		TextView curCount_2;
		RelativeLayout mullist_list_item_images_2;
		LinearLayout home_conent_mullist_list_item_textLayout_2;

	}

}
