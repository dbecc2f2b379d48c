package com.mediatek.videoplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mediatek.videoplayer.R;
import com.mediatek.videoplayer.activity.HomeMainActivity;
import com.mediatek.videoplayer.utils.UIs;

/**
 * A header bar with a title, a logo, search and favorite entries, a divider line and a recommend
 * image, whose content depends on the hosting screen. init inflates the layout and, when the
 * context is a HomeMainActivity, shows the search entry, favorite entry, divider and logo. For any
 * other context those views are set to GONE. The recommend image is set to GONE in both cases, and
 * the inflated layout is added to this view only after its visibility has been set.
 */
public class TopViewLogo extends AbstractTop {

	private TextView topTitle;
	private View searchView;
	private View favoriteView;
	private View line;
	private View logo;
	private ImageView umeng_recommend;


	public TopViewLogo(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public TopViewLogo(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TopViewLogo(Context context) {
		super(context);
	}

	/**
	 * 初始化顶部View
	 */
	protected void init() {
		View topView = UIs.inflate(context, R.layout.letv_top_logo, null);
		topTitle = (TextView) topView.findViewById(R.id.top_title);
		logo = topView.findViewById(R.id.logo);
		umeng_recommend = (ImageView)topView.findViewById(R.id.umeng_recommend);
		searchView = topView.findViewById(R.id.search);
		favoriteView = topView.findViewById(R.id.favorite);
		line = topView.findViewById(R.id.line);
		// The host type is checked once, while the header is being built, so a header created with
		// any other context keeps these views gone.
		if (context instanceof HomeMainActivity) {
			searchView.setVisibility(View.VISIBLE);
			favoriteView.setVisibility(View.VISIBLE);
			line.setVisibility(View.VISIBLE);
		} else {
			searchView.setVisibility(View.GONE);
			favoriteView.setVisibility(View.GONE);
			line.setVisibility(View.GONE);
		}

		if (context instanceof HomeMainActivity) {
			logo.setVisibility(View.VISIBLE);
			umeng_recommend.setVisibility(View.GONE);
		} else {
			logo.setVisibility(View.GONE);
			umeng_recommend.setVisibility(View.GONE);
		}

		searchView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		favoriteView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		addView(topView);
	}

	/**
	 * titleRes is a string resource id; topTitle is the view that init found in the inflated
	 * layout.
	 */
	public void setTitle(int titleRes) {
		topTitle.setText(titleRes);
	}

	@Override
	public void onClick(View v) {
	}
}
