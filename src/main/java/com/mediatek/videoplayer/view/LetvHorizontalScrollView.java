package com.mediatek.videoplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

/**
 * A horizontal scroller that shows or hides optional left and right arrow images to match its
 * scroll position. On each computeScroll it reads the current offset and the total content range
 * and compares them with the width given to setScreenWidth. Both arrows are hidden when the
 * content fits, only the right arrow shows at the start, both show in the middle, and only the
 * left arrow shows at or past the end. scrollToCurrent jumps to an item index, using the most
 * recently measured range.
 */
public class LetvHorizontalScrollView extends HorizontalScrollView {

	ImageView _bt_left;
	ImageView _bt_right;

	private int screenWidth;

	private int currentPos;
	private int totalPos;

	public void setScreenWidth(int screenWidth) {
		this.screenWidth = screenWidth;
		// Caching the offset and range here gives scrollToCurrent a range to divide even before
		// the first computeScroll.
		currentPos = computeHorizontalScrollOffset();
		totalPos = computeHorizontalScrollRange();
	}

	public LetvHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void computeScroll() {
		currentPos = computeHorizontalScrollOffset();
		totalPos = computeHorizontalScrollRange();
		// screenWidth is 0 until setScreenWidth runs, so any positive range takes the else branch.
		// Example: with width 480 and range 1200, offset 0 shows only the right arrow, offset 300
		// shows both, and offset 720 or more shows only the left.
		if (totalPos <= screenWidth) {
			if (_bt_left != null)
			_bt_left.setVisibility(View.INVISIBLE);
			if (_bt_right != null)
			_bt_right.setVisibility(View.INVISIBLE);
		} else {
			// 到头所有左边的键  
			if (currentPos == 0) {  
				if (_bt_left != null)
				_bt_left.setVisibility(View.INVISIBLE);  
				if (_bt_right != null)
				_bt_right.setVisibility(View.VISIBLE);  
			}  

			// 处理位于中间的时候  
			boolean inMiddle = currentPos > 0 & currentPos < totalPos - screenWidth;
			if (inMiddle) {  
				if (_bt_left != null)
				_bt_left.setVisibility(View.VISIBLE);  
				if (_bt_right != null)
				_bt_right.setVisibility(View.VISIBLE);  

			}  

			// 位于最右边时  
			if (currentPos >= totalPos - screenWidth) {  
				if (_bt_left != null)
				_bt_left.setVisibility(View.VISIBLE);  
				if (_bt_right != null)
				_bt_right.setVisibility(View.INVISIBLE);  
			}  
		}

		super.computeScroll();
	}

	public void setLeftButton(ImageView bt) {
		this._bt_left = bt;
	}

	public void setRightButton(ImageView bt) {
		this._bt_right = bt;
	}

	public void scrollToCurrent(int cur, int total) {
		if (cur < total && total > 0) {
		   // Step is totalPos / total, truncated: range 1000 over 10 items gives 100, so cur 3
		   // scrolls to 300, wherever the view was.
		   scrollTo((cur < 0 ? 0 : cur) * (totalPos / total), 0);
		}
	}

}
