/*
 * Extends ListAdapter with a click handler that does nothing and a getView that returns the view
 * it receives without inflating or binding anything; its ViewHolder declares an image, three text
 * views and a tag image.
 */
package com.mediatek.videoplayer.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.letv.cache.view.LetvImageView;

public class HomeMullistAdapter extends ListAdapter {

	public HomeMullistAdapter(Activity activity) {
		super(activity);
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return convertView;

	}

	class ViewHolder {
		LetvImageView imageView;
		TextView focus;
		TextView title;
		TextView curCount;
		ImageView tag;
	}

}
