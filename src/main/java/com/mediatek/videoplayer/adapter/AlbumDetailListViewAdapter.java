/*
 * Lists an album's episodes by title, reading them straight from the Album passed in. getView
 * reuses a ViewHolder and picks a top, middle, bottom or single background according to the row's
 * position.
 */
package com.mediatek.videoplayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mediatek.videoplayer.R;
import com.mediatek.videoplayer.bean.Album;

public class AlbumDetailListViewAdapter extends BaseAdapter {

	private Context mContext = null;
	private Album album = null;

	public AlbumDetailListViewAdapter(Context mContext, Album mAlbum) {
		this.mContext = mContext;
		this.album = mAlbum;
	}

	@Override
	public int getCount() {
		return album.getEpsiodes().size();
	}

	@Override
	public Object getItem(int position) {
		return album.getEpsiodes().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder = null;
		if (convertView == null) {
			mViewHolder = new ViewHolder();
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.letv_album_detail_listview_item, null);
			mViewHolder.detail_movie_item_txt = (TextView) convertView.findViewById(R.id.detail_movie_item_txt);
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}

		// The label comes from the episode at the same index as the row, so it always matches what
		// getItem returns for that position.
		mViewHolder.detail_movie_item_txt.setText(album.getEpsiodes().get(position).getTitle());

		// The first row gets the top background and the last row gets the bottom one; when there
		// is one episode, position 0 matches the first test, so it gets the top background here.
		if (position == 0) {
			mViewHolder.detail_movie_item_txt.setBackgroundResource(R.drawable.letv_more_list_top_selecter);
		} else if (position == getCount() - 1) {
			mViewHolder.detail_movie_item_txt.setBackgroundResource(R.drawable.letv_more_list_bottom_selecter);
		} else {
			mViewHolder.detail_movie_item_txt.setBackgroundResource(R.drawable.letv_more_list_middle_selecter);
		}

		// Runs after the position checks and overrides them, e.g. with one episode, position 0
		// ends with the single background instead of the top one.
		if (getCount() == 1) {
			mViewHolder.detail_movie_item_txt.setBackgroundResource(R.drawable.letv_more_list_single_selecter);
		}

		long selectedId = -1;
		if (selectedId == -1) {
			mViewHolder.detail_movie_item_txt.setTextColor(0xffaeaeae);
		} else {
			mViewHolder.detail_movie_item_txt.setTextColor(0xffff2216);
		}

		return convertView;
	}

	class ViewHolder {
		TextView detail_movie_item_txt = null;
	}
}
