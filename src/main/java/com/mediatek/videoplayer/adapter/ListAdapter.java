/*
 * Base adapter that serves rows from a list set through setList; subclasses build the views and
 * handle clicks.
 */
package com.mediatek.videoplayer.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器基类：数据来自 list，点击由子类处理
 */
public abstract class ListAdapter extends BaseAdapter implements View.OnClickListener {

	protected Activity activity;

	protected List<?> list;

	public ListAdapter(Activity activity) {
		this.activity = activity;
	}

	public void setList(List<?> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the adapter can be attached before setList runs.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
