/*
 * Base for horizontal adapter views with only the two-argument constructor, plus an item click
 * callback that receives this view type instead of AdapterView.
 */
package com.mediatek.videoplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * 横向列表的基类与其点击回调
 */
public abstract class HoriAdapterView<T extends Adapter> extends AdapterView<T> {

	public HoriAdapterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public interface OnItemClickListener {
		void onItemClick(HoriAdapterView<?> parent, View view, int position, long id);
	}
}
