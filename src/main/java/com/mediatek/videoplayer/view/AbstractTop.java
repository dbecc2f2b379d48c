/*
 * Base top bar whose every constructor stores the context and then calls init(). Because init runs
 * inside the superclass constructor, a subclass's own field initializers have not yet run when its
 * init executes.
 */
package com.mediatek.videoplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 页面顶部栏基类：三个构造方法都调用 init() 构建内容
 */
public abstract class AbstractTop extends RelativeLayout implements View.OnClickListener {

	protected Context context;

	public AbstractTop(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}

	public AbstractTop(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public AbstractTop(Context context) {
		super(context);
		this.context = context;
		init();
	}

	protected abstract void init();
}
