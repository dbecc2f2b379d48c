/*
 * Stand-in for the outside com.letv.cache image library (not served by any registry): the image
 * view that LetvCacheMannager fills.
 */
package com.letv.cache.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LetvImageView extends ImageView {

	public LetvImageView(Context context) {
		super(context);
	}

	public LetvImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
