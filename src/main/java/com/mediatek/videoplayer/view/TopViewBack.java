package com.mediatek.videoplayer.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mediatek.videoplayer.R;
import com.mediatek.videoplayer.utils.UIs;

/**
 * A header bar with a title and a back button. init inflates the layout, adds it to this view and
 * routes button clicks to this view's onClick. onClick closes the hosting screen when the context
 * is an Activity. The title can be set from a resource id or a plain string.
 */
public class TopViewBack extends AbstractTop {

	private TextView topTitle;
	private Button topButton;
	private boolean isFromHomePage = false;

	public TopViewBack(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public TopViewBack(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TopViewBack(Context context) {
		super(context);
	}

	/**
	 * 初始化顶部View
	 */
	protected void init() {
		// context here is the field inherited from AbstractTop, which onClick also uses to find
		// the Activity to close.
		View topView = UIs.inflate(context, R.layout.letv_top_back, null);
		topTitle = (TextView) topView.findViewById(R.id.top_title);
		topButton = (Button) topView.findViewById(R.id.top_button);
		topButton.setOnClickListener(this);
		addView(topView);
	}

	public void setTitle(int titleRes) {
		topTitle.setText(titleRes);
	}

	public void setTitle(String title) {
		topTitle.setText(title);
	}
	
	public void setFromHomePage(boolean isFromHomePage){
		this.isFromHomePage = isFromHomePage;
	}

	@Override
	public void onClick(View v) {
		// Only an Activity context can be finished; with any other context the click does nothing.
		if (context instanceof Activity) {
			Activity activity = (Activity) context;
			activity.finish();
		}
	}
}
