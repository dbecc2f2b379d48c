/*
 * Shows one album's detail page. onCreate reads albumId and type from the launching intent and
 * starts RequestAlbumDetailTask, which fetches file sizes, the album or video info and, for paid
 * albums, the user's play permission. On success onPostExecute stores the album and channel id,
 * and updateDetailUI builds the info rows, the play button, the tab listener and the introduction.
 * The episode area is built later, on the first choice of the film list tab, as either a row list
 * or a grid paged ten episodes per tab. Play resolves a stream URL for the system video viewer or
 * hands off to an installed external client, while the shared canPlay flag gates the episode area.
 */
package com.mediatek.videoplayer.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.letv.cache.LetvCacheMannager;
import com.letv.cache.view.LetvImageView;
import com.letv.datastatistics.DataStatistics;
import com.letv.http.bean.LetvDataHull;
import com.mediatek.videoplayer.LetvApplication;
import com.mediatek.videoplayer.R;
import com.mediatek.videoplayer.adapter.AlbumDetailGridViewAdapter;
import com.mediatek.videoplayer.adapter.AlbumDetailListViewAdapter;
import com.mediatek.videoplayer.async.LetvHttpAsyncTask;
import com.mediatek.videoplayer.bean.Album;
import com.mediatek.videoplayer.bean.CanPlayResult;
import com.mediatek.videoplayer.bean.FileSizeList;
import com.mediatek.videoplayer.dao.PreferencesManager;
import com.mediatek.videoplayer.http.api.LetvHttpApi;
import com.mediatek.videoplayer.meta.PageData;
import com.mediatek.videoplayer.parse.AlbumParse;
import com.mediatek.videoplayer.parse.CanPlayResultParser;
import com.mediatek.videoplayer.parse.FileSizeListParser;
import com.mediatek.videoplayer.utils.LetvFunction;
import com.mediatek.videoplayer.utils.LetvUtil;
import com.mediatek.videoplayer.utils.NetWorkTypeUtils;
import com.mediatek.videoplayer.utils.StoreUtils;
import com.mediatek.videoplayer.utils.UIs;
import com.mediatek.videoplayer.view.ErrorLayout;
import com.mediatek.videoplayer.view.HoriAdapterView;
import com.mediatek.videoplayer.view.LetvHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 专辑详情页
 */
public class AlbumDetailActivity extends BaseActivity {

	private static final String  EPISODE_TITLE_ID_LOVE = "1";
	private static final String  EPISODE_TITLE_ID_DIRECTOR = "2";
	private static final String  EPISODE_TITLE_ID_ACTOR = "3";
	
	/**
	 * Created with the activity, so it posts to the thread that constructs it;
	 * makeEpisodeLayoutForm uses it to delay reading the scroller's width.
	 */
	private Handler mHandler = new Handler();

	/**
	 * Three states set by acquireEpisodeMode: null means no episode area, false means the paged
	 * grid, true means the row list.
	 */
	private Boolean episodesList;

	/**
	 * Stays null until RequestAlbumDetailTask succeeds; every make* method and PlayButtonEvent
	 * read it, so none of them may run before onPostExecute.
	 */
	private Album album;

	private static final int EPISODE_LIST_DISPLAY_COUNT = 5;

	private static final int INTRODUCTION_DEFAULT_LINES = 3;

	private static final int INTRODUCTION_MAX_LINES = 1000;

	private int albumId;

	/**
	 * Read from the optional "source" intent extra; no other shown code reads it.
	 */
	private String source = null;

	/**
	 * Copied from the album's cid in onPostExecute; makeInfoLayout switches on it to choose which
	 * labelled rows to fill.
	 */
	private int channelId;

	/**
	 * Request kind from the intent, default 1. RequestAlbumDetailTask picks its file-size id slot
	 * and its info request from it.
	 */
	private int type;

	/**
	 * Number of episodes in one grid page and in one page tab label; changeListData, changePages
	 * and getShowPageControllerItem all step by this amount.
	 */
	private static final int EPISODE_RADIO_RANGE = 10;

	/**
	 * Window state for the grid: start index, total, reverse flag and current slice. It is created
	 * once and shared with the grid adapter, so page changes mutate the object the adapter already
	 * holds.
	 */
	private PageData mPageData = null;

	private GridView gridSeries = null;

	private AlbumDetailGridViewAdapter mAlbumDetailGridViewAdapter = null;

	private AlbumDetailListViewAdapter mAlbumDetailListViewAdapter = null;

	private ScrollView detail_scrollview = null;

	private ErrorLayout noDataLayout = null;

	private static final int EPISODE_TITLE_COLUMN = 5;

	/**
	 * True only when launch was called with isFromPush true; other screens can read it through
	 * isFromPush().
	 */
	private boolean isFromPush = false;
	
	/**
	 * Written by RequestAlbumDetailTask and CanPlayTask; decides whether makeEpisodeLayout shows
	 * the episode area at all.
	 */
	private boolean canPlay = false;

	/**
	 * Starts the page without the push flag. Defaults the receiver applies are albumId 0 and type
	 * 1 if these extras are missing.
	 */
	public static void launch(Context context, int albumId, int type) {
		Intent intent = new Intent(context, AlbumDetailActivity.class);
		intent.putExtra("albumId", albumId);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}

	/**
	 * FLAG_ACTIVITY_NEW_TASK is added only when isFromPush is false; Android needs that flag when
	 * startActivity is called from a context that is not an Activity.
	 */
	public static void launch(Context context, int albumId, int type,
			boolean isFromPush) {
		Intent intent = new Intent(context, AlbumDetailActivity.class);
		intent.putExtra("albumId", albumId);
		intent.putExtra("type", type);
		intent.putExtra("isFromPush", isFromPush);
		if (!isFromPush) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without the application instance or its context the page cannot run, so it finishes
		// before inflating; the early return skips all view lookups.
		if (LetvApplication.getInstance() == null
				|| LetvApplication.getInstance().getContext() == null) {
			finish();
			return;
		}
		setContentView(R.layout.letv_album_detail);		
		
		detail_scrollview = (ScrollView) findViewById(R.id.detail_scrollview);
		noDataLayout = (ErrorLayout) findViewById(R.id.nodatalayout);
		// The retry callback reads albumId and type when it fires, so it sees the values set from
		// the intent below even though it is registered first.
		noDataLayout.setRefreshCallBack(new ErrorLayout.RefreshCallBack() {
			@Override
			public void refresh() {
				new RequestAlbumDetailTask(AlbumDetailActivity.this, albumId,
						type).start();
			}
		});

		Intent intent = getIntent();
		albumId = intent.getIntExtra("albumId", 0);
		// A missing "type" extra falls back to 1, the album-info request in
		// RequestAlbumDetailTask.
		type = intent.getIntExtra("type", 1);
		isFromPush = intent.getBooleanExtra("isFromPush", false);
		source = intent.getStringExtra("source");

		gridSeries = (GridView) findViewById(R.id.gridSeries);
		// The request starts before the mobile-data tip is shown, so loading does not wait for the
		// dialog.
		new RequestAlbumDetailTask(this, albumId, type).start();
		show3GTip();
	}

	private void show3GTip() {
		// Shows the tip only when some network is available and it is not Wi-Fi; with no network,
		// or on Wi-Fi, nothing appears.
		if (NetWorkTypeUtils.getAvailableNetWorkInfo(this) != null&& !NetWorkTypeUtils.isWifi(this)) {
			UIs.show3gTipDialog(this);
		}
	}

	@Override
	protected void onStart(){
		super.onStart();	
		// Paired with unregisterHomeKey in onStop, so the home-key receiver is live only while the
		// page is started.
		registerHomeKey();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}

	
	@Override
	protected void onDestroy(){
		super.onDestroy();
	}
	
	/**
	 * Order matters: acquireEpisodeMode must set episodesList before the film list tab can build
	 * the episode area, and makeFunctionLayout installs that tab's listener.
	 */
	private void updateDetailUI() {
		detail_scrollview.setVisibility(View.VISIBLE);
		acquireEpisodeMode();
		makeInfoLayout();
		makeFunctionLayout();
		makeIntroductionLayout();
		updateShowPlayOrEpisode();
	}
	

	@Override
	protected void updateUI(int caseId, Object... obj) {
	}

	/**
	 * The film list tab is visible only for cid 5; cid 4 and every other value hide it. A null
	 * album leaves the tab as it is.
	 */
	public void updateShowPlayOrEpisode(){
		
		if(album != null){
			if(album.getCid() == 4){
				findViewById(R.id.album_detail_function_filmlist_btn).setVisibility(View.GONE);
			}else if(album.getCid() == 5){
				findViewById(R.id.album_detail_function_filmlist_btn).setVisibility(View.VISIBLE);
			}else{
				findViewById(R.id.album_detail_function_filmlist_btn).setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 构建专辑详情页基本信息控件
	 */
	private void makeInfoLayout() {

		TextView album_detail_title = (TextView)findViewById(R.id.album_detail_title);
		album_detail_title.setText(album.getTitle());
		
		// 专辑评分
		LinearLayout scoreLayout = (LinearLayout) findViewById(R.id.detail_info_grade_layout);
		
		RatingBar scoreRatingBar = (RatingBar) findViewById(R.id.detail_info_grade_value);
		// The rating bar gets the score cut toward zero, for example 8.5 becomes progress 8.
		scoreRatingBar.setProgress((int) album.getScore());
		
		TextView scoreIntTextView = (TextView) findViewById(R.id.detail_info_grade_text_int);
		TextView scoreFloatTextView = (TextView) findViewById(R.id.detail_info_grade_text_float);
		// The score's text form is split at the decimal point into two views, for example 8.5
		// gives "8" and "5"; with no point the fraction shows "0".
		String score = new StringBuilder().append(album.getScore()).toString();
		String[] s = score.split("\\.");
		if (s.length > 1){
			scoreIntTextView.setText(s[0]);
			scoreFloatTextView.setText(s[1]);
		}
		else if (s.length > 0){
			scoreIntTextView.setText(s[0]);
			scoreFloatTextView.setText("0");
		}
		else{
			scoreIntTextView.setText("0");
			scoreFloatTextView.setText("0");
		}

		LetvImageView imageView = (LetvImageView) findViewById(R.id.detail_info_pic);
		// 专辑图片
		LetvCacheMannager.getInstance().loadImage(album.getIcon(), imageView);
		
		// 价格
		TextView price = (TextView) findViewById(R.id.price_textview);
		// needPay only sets the first visibility; the allowmonth checks below can override it.
		if (album.needPay()) {
			price.setVisibility(View.VISIBLE);
		} else {
			price.setVisibility(View.GONE);
		}
		
		// 是否开启包月
		if (album.getAllowmonth() == 1 || album.getAllowmonth() == 2) {
			price.setText("VIP");
			price.setVisibility(View.VISIBLE);
		}
		// 单价
		else if (album.getAllowmonth() == 0) {
			if (album.getSingleprice() >= 0)
			{
				price.setText(LetvUtil.formatDouble(album.getSingleprice(), 1));
				price.setVisibility(View.VISIBLE);
			}
		} else {
			price.setVisibility(View.GONE);
		}
		
		RelativeLayout info_item01 = (RelativeLayout) findViewById(R.id.info_item01);
		RelativeLayout info_item02 = (RelativeLayout) findViewById(R.id.info_item02);
		RelativeLayout info_item03 = (RelativeLayout) findViewById(R.id.info_item03);
		RelativeLayout info_item04 = (RelativeLayout) findViewById(R.id.info_item04);
		RelativeLayout info_item05 = (RelativeLayout) findViewById(R.id.info_item05);
		RelativeLayout info_item06 = (RelativeLayout) findViewById(R.id.info_item06);
		
		// Every info item holds the same two child ids, so each key and value is found inside its
		// own item layout.
		TextView key_1 = (TextView) info_item01.findViewById(R.id.info_key);
		TextView value_1 = (TextView) info_item01.findViewById(R.id.info_value);
		TextView key_2 = (TextView) info_item02.findViewById(R.id.info_key);
		TextView value_2 = (TextView) info_item02.findViewById(R.id.info_value);
		TextView key_3 = (TextView) info_item03.findViewById(R.id.info_key);
		TextView value_3 = (TextView) info_item03.findViewById(R.id.info_value);
		TextView key_4 = (TextView) info_item04.findViewById(R.id.info_key);
		TextView value_4 = (TextView) info_item04.findViewById(R.id.info_value);
		TextView key_5 = (TextView) info_item05.findViewById(R.id.info_key);
		TextView value_5 = (TextView) info_item05.findViewById(R.id.info_value);
		TextView key_6 = (TextView) info_item06.findViewById(R.id.info_key);
		TextView value_6 = (TextView) info_item06.findViewById(R.id.info_value);

		// 根据频道的不同显示不同的属性项
		switch (channelId) 
		{
		// Each channel case fills up to six key/value rows and hides the rows it does not use. An
		// unlisted channel keeps the layout's defaults.
		case 6:
			key_1.setText(getString(R.string.letv_albumdetail_show_year));
			value_1.setText(album.getYear());
			key_2.setText(getString(R.string.letv_albumdetail_episodes));
			value_2.setText(getString(album.isEnd() ? R.string.letv_albumdetail_episodes_total
					: R.string.letv_albumdetail_episodes_current, album.getCount()));
			key_3.setText(getString(R.string.letv_albumdetail_area));
			value_3.setText(album.getArea());
			key_4.setText(getString(R.string.letv_albumdetail_subcate));
			value_4.setText(album.getSubcate());
			info_item05.setVisibility(View.GONE);
			info_item06.setVisibility(View.GONE);
			break;	
		case 4:
			key_1.setText(getString(R.string.letv_albumdetail_director));
			value_1.setText(album.getDirector());
			key_2.setText(getString(R.string.letv_albumdetail_actor));
			value_2.setText(album.getActor());
			key_3.setText(getString(R.string.letv_albumdetail_timeLength));
			value_3.setText(album.getTimeLengthString());
			key_4.setText(getString(R.string.letv_albumdetail_area));
			value_4.setText(album.getArea());
			key_5.setText(getString(R.string.letv_albumdetail_subcate));
			value_5.setText(album.getSubcate());
			key_6.setText(getString(R.string.letv_albumdetail_show_year));
			value_6.setText(album.getYear());			
			break;
		case 5:
			key_1.setText(getString(R.string.letv_albumdetail_director));
			value_1.setText(album.getDirector());
			key_2.setText(getString(R.string.letv_albumdetail_actor));
			value_2.setText(album.getActor());
			key_3.setText(getString(R.string.letv_albumdetail_episodes));
			value_3.setText(getString(album.isEnd() ? R.string.letv_albumdetail_episodes_total
					: R.string.letv_albumdetail_episodes_current, album.getCount()));
			key_4.setText(getString(R.string.letv_albumdetail_area));
			value_4.setText(album.getArea());
			key_5.setText(getString(R.string.letv_albumdetail_subcate));
			value_5.setText(album.getSubcate());
			key_6.setText(getString(R.string.letv_albumdetail_show_year));
			value_6.setText(album.getYear());				
			break;
		case 78:
			key_1.setText(getString(R.string.letv_albumdetail_toastmaster));
			value_1.setText(album.getActor());
			key_2.setText(getString(R.string.letv_albumdetail_periods));
			value_2.setText(getString(R.string.letv_albumdetail_periods_current,album.getCount()));
			key_3.setText(getString(R.string.letv_albumdetail_area));
			value_3.setText(album.getArea());
			key_4.setText(getString(R.string.letv_albumdetail_subcate));
			value_4.setText(album.getSubcate());
			info_item05.setVisibility(View.GONE);
			info_item06.setVisibility(View.GONE);
			break;
		case 164:
			key_1.setText(getString(R.string.letv_albumdetail_subcate));
			value_1.setText(album.getSubcate());
			key_2.setText(getString(R.string.letv_albumdetail_albumtype));
			value_2.setText(album.getAlbumtype());
			key_3.setText(getString(R.string.letv_albumdetail_year));
			value_3.setText(album.getYear());
			info_item04.setVisibility(View.GONE);
			info_item05.setVisibility(View.GONE);
			info_item06.setVisibility(View.GONE);
			break;
		case 202:
			// Within channel 202, album style "24" shows an episode count in row 3; every other
			// style shows the running time there.
			if(!"24".equals(album.getAlbumstyle()))
			{
				key_1.setText(getString(R.string.letv_albumdetail_director));
				value_1.setText(album.getDirector());
				key_2.setText(getString(R.string.letv_albumdetail_actor));
				value_2.setText(album.getActor());	
				key_3.setText(getString(R.string.letv_albumdetail_timeLength));
				value_3.setText(album.getTimeLengthString());				
				key_4.setText(getString(R.string.letv_albumdetail_show_year));
				value_4.setText(album.getYear());				
				key_5.setText(getString(R.string.letv_albumdetail_subcate));
				value_5.setText(album.getSubcate());	
				info_item06.setVisibility(View.GONE);
			}
			else
			{
				key_1.setText(getString(R.string.letv_albumdetail_director));
				value_1.setText(album.getDirector());
				key_2.setText(getString(R.string.letv_albumdetail_actor));
				value_2.setText(album.getActor());
				key_3.setText(getString(R.string.letv_albumdetail_episodes));
				value_3.setText(getString(album.isEnd() ? R.string.letv_albumdetail_episodes_total
						: R.string.letv_albumdetail_episodes_current, album.getCount()));
				key_4.setText(getString(R.string.letv_albumdetail_show_year));
				value_4.setText(album.getYear());	
				key_5.setText(getString(R.string.letv_albumdetail_subcate));
				value_5.setText(album.getSubcate());
				info_item06.setVisibility(View.GONE);
			}
			
			break;
		case 86:
			key_1.setText(getString(R.string.letv_albumdetail_periods));
			value_1.setText(getString(R.string.letv_albumdetail_periods_current,album.getCount()));
			key_2.setText(getString(R.string.letv_albumdetail_subcate));
			value_2.setText(album.getAlbumtype());
			key_3.setText(getString(R.string.letv_albumdetail_area));
			value_3.setText(album.getArea());
			info_item04.setVisibility(View.GONE);
			info_item05.setVisibility(View.GONE);
			info_item06.setVisibility(View.GONE);
			// Channel 86 is the only case that also hides the score block.
			scoreLayout.setVisibility(View.GONE);
			break;
		case 92:
			key_1.setText(getString(R.string.letv_albumdetail_language));
			value_1.setText(album.getLanguage());
			key_2.setText(getString(R.string.letv_albumdetail_school));
			value_2.setText(album.getRcompany());
			key_3.setText(getString(R.string.letv_albumdetail_periods));
			value_3.setText(getString(R.string.letv_albumdetail_episodes_current,album.getCount()));
			key_4.setText(getString(R.string.letv_albumdetail_teacher));
			value_4.setText(album.getDirector());
			key_5.setText(getString(R.string.letv_albumdetail_className));
			value_5.setText(album.getSubcate());
			key_6.setText(getString(R.string.letv_albumdetail_area));
			value_6.setText(album.getArea());			
			break;
		case 111 :
			key_1.setText(getString(R.string.letv_albumdetail_periods));
			value_1.setText(getString(R.string.letv_albumdetail_periods_current,album.getCount()));
			key_2.setText(getString(R.string.letv_albumdetail_language));
			value_2.setText(album.getLanguage());
			key_3.setText(getString(R.string.letv_albumdetail_area));
			value_3.setText(album.getArea());
			key_4.setText(getString(R.string.letv_albumdetail_subcate));
			value_4.setText(album.getSubcate());
			info_item05.setVisibility(View.GONE);
			info_item06.setVisibility(View.GONE);
			break;
		case 66:
			key_1.setText(getString(R.string.letv_albumdetail_publish_time));
			value_1.setText(album.getYear());
			key_2.setText(getString(R.string.letv_albumdetail_singer));
			value_2.setText(album.getActor());
			key_3.setText(getString(R.string.letv_albumdetail_subcate));
			value_3.setText(album.getSubcate());
			key_4.setText(getString(R.string.letv_albumdetail_area));
			value_4.setText(album.getArea());
			key_5.setText(getString(R.string.letv_albumdetail_style));
			value_5.setText(album.getStyle());
			info_item06.setVisibility(View.GONE);
			break;	

		default:
			break;
		}

	}


	/**
	 * 构建专辑详情页功能按钮
	 */
	private void makeFunctionLayout() {

		ImageView playButton = (ImageView) findViewById(R.id.album_detail_info_imagePlayBtn);
		RadioGroup album_detail_function_radioGroup = (RadioGroup) findViewById(R.id.album_detail_function_radioGroup);
		
		// Switches between the introduction and the episode area; exactly one of the two views is
		// visible after each check change.
		album_detail_function_radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				
				if(R.id.album_detail_function_intro_btn == checkedId){
					System.out.println("album_detail_function_intro_btn");
					findViewById(R.id.album_detail_introduction_include).setVisibility(View.VISIBLE);
					findViewById(R.id.detail_episode_layout).setVisibility(View.GONE);
				}else if(R.id.album_detail_function_filmlist_btn == checkedId){
					System.out.println("album_detail_function_filmlist_btn");
					// The episode area is built lazily, the first time the film list tab is
					// chosen, and never again from here. A later change of canPlay does not
					// rebuild it through this listener.
					if (episodeLayout == null) {
						makeEpisodeLayout();
					}
					// Without play permission makeEpisodeLayout keeps the area hidden.
					findViewById(R.id.detail_episode_layout).setVisibility(canPlay ? View.VISIBLE : View.GONE);
					findViewById(R.id.album_detail_introduction_include).setVisibility(View.GONE);
				}
			}
		});
		// 播放
		if (canPlay) {
			if (album.isNeedJump()) {
				playButton.setImageResource(R.drawable.letv_albumdetail_playicon);
			} else {
				playButton.setImageResource(R.drawable.letv_albumdetail_playicon);
			}

		} else {
			playButton.setImageResource(R.drawable.letv_albumdetail_playicon);
		}
		{
			// The click listener is attached whatever canPlay is; PlayButtonEvent checks only for
			// episodes, not for permission.
			playButton.setOnClickListener(new PlayButtonEvent());
		}
		
		if (album.getEpsiodes() == null) {

		} else {
			int length = album.getEpsiodes().size();
		
			boolean isHave = false;
			for (int i = 0; i < length; i++) {

				if (LetvFunction.canDownload(album, i)) {
					isHave = true;
					break;
				}
			}


		}
	}

	/**
	 * 判断选集的模式
	 */
	private void acquireEpisodeMode() {

		// A style of "2" with one episode or fewer, or any other style, leaves episodesList
		// unchanged from its previous value, which starts as null.
		if (album.getEpsiodes() == null) {
			episodesList = null;
		} else if ("1".equals(album.getStyle())) {
			episodesList = false;
		} else if ("2".equals(album.getStyle())
				&& album.getCount() > 1) {
			episodesList = true;
		}
	}

	/**
	 * Stays null until the first makeEpisodeLayout call; the film list listener uses that to build
	 * the area only once.
	 */
	private LinearLayout episodeLayout;

	/**
	 * 专辑详情页选集布局
	 */
	public void makeEpisodeLayout() {

		
		episodeLayout = (LinearLayout) findViewById(R.id.detail_episode_layout);
		
		if (canPlay) {
			episodeLayout.setVisibility(View.VISIBLE);
			//网格
			LinearLayout detail_episode_grid = (LinearLayout)findViewById(R.id.detail_episode_grid);
			//列表
			LinearLayout detail_episode_list =(LinearLayout)findViewById(R.id.detail_episode_list);
			
			if (episodesList != null) {
				// 有播放列表才显示的部分
				if (episodesList) {
					detail_episode_grid.setVisibility(View.GONE);
					detail_episode_list.setVisibility(View.VISIBLE);
					makeEpisodeLayoutList(detail_episode_list);
				} else {
					detail_episode_grid.setVisibility(View.VISIBLE);
					detail_episode_list.setVisibility(View.GONE);
					makeEpisodeLayoutForm(detail_episode_grid);
				}
			} else {
				detail_episode_grid.setVisibility(View.GONE);
				detail_episode_list.setVisibility(View.GONE);
			}
		} else {
			episodeLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 构建列表形式的选集
	 */
	private void makeEpisodeLayoutList(LinearLayout detail_episode_list) {
		// The adapter is made once and reused; each call clears the container and inflates every
		// row again with a null convertView.
		if (mAlbumDetailListViewAdapter == null) {
			mAlbumDetailListViewAdapter = new AlbumDetailListViewAdapter(this,album);
		}
		// The list sits inside the page's ScrollView, so its rows are added directly.
		detail_episode_list.removeAllViews();
		for (int i = 0; i < mAlbumDetailListViewAdapter.getCount(); i++) {
			detail_episode_list.addView(mAlbumDetailListViewAdapter.getView(i, null, detail_episode_list));
		}
	}

	//所有选集 可左右滑动
	private void makeEpisodeLayoutForm(LinearLayout detail_episode_grid) {
		// No episodes means no grid and no page tabs are built.
		if(album.getEpsiodes() == null){
			return;
		}
		initPageData();
		// initChangePage returns -1, so the first ten episodes are shown and tab 1 starts
		// selected.
		int page = initChangePage();
		if(page > 0){
			changePages(page);
		}else{
			changeListData();
		}
		ImageView arrow_left = (ImageView)findViewById(R.id.arrow_left);
		ImageView arrow_right = (ImageView)findViewById(R.id.arrow_right);
		
		final LetvHorizontalScrollView horizontalScrollView = (LetvHorizontalScrollView)findViewById(R.id.horizontalScrollView);
		horizontalScrollView.setLeftButton(arrow_left);
		horizontalScrollView.setRightButton(arrow_right);
		
		final LinearLayout linearScrollView = (LinearLayout)findViewById(R.id.linearScrollView);
		// Adds one tab per page; each tab's tag holds its 1-based page number, and the click
		// handler reads it back to page the grid.
		for (int i = 1; i <= mPageData.getTotalPage(); i++) {
			// 第一步：RelativeLayout 
			final RelativeLayout radioLayout = new RelativeLayout(this);
			radioLayout.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

			// 第二步：RadioButton
			TextView radioButton = new TextView(this);
			RelativeLayout.LayoutParams tllp = new RelativeLayout.LayoutParams(UIs.dipToPx(this, 66),
					UIs.dipToPx(this, 32));
			tllp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
			radioButton.setLayoutParams(tllp);
			radioButton.setTextSize(12);
			radioButton.setText(getShowPageControllerItem(i));
			//文字颜色
			  try {
				  // The text color states come from an XML resource; if it cannot be read the tab
				  // keeps its default color and the error is only printed.
				  ColorStateList csl = ColorStateList.createFromXml(getResources(), getResources().getXml(R.drawable.letv_tab_textcolor));
				  radioButton.setTextColor(csl);
				} catch (Exception e) {
					e.printStackTrace();
				}
			radioButton.setBackgroundResource(R.drawable.letv_detail_episodes_radio_bg);
			radioButton.setGravity(Gravity.CENTER);
			radioLayout.addView(radioButton);

			// 初始化选中项
			if (i == (page > 0 ? page : 1)) {
				radioButton.setSelected(true);
			}
			else
			{
				radioButton.setSelected(false);
			}
			radioLayout.setTag(i);
			radioLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					DataStatistics.getInstance().sendActionCode(AlbumDetailActivity.this,  "700",null,LetvUtil.getUID(),
							LetvUtil.getPcode());
					// Clears the selected state of every tab before marking the clicked one, so
					// exactly one tab appears selected. It relies on each child being a
					// RelativeLayout with the label at index 0.
					for (int i = 0; i < linearScrollView.getChildCount(); i++) {
						RelativeLayout radioLayout = (RelativeLayout) linearScrollView.getChildAt(i);
						View radioButton = radioLayout.getChildAt(0);
						radioButton.setSelected(false);
					}
					View radioButton = ((RelativeLayout)v).getChildAt(0);
					radioButton.setSelected(true);
					changePages(Integer.parseInt(String.valueOf(v.getTag())));

				}
			});

			linearScrollView.addView(radioLayout);
		}
		
		// Posted so it runs after the current main-thread work, when the new tabs may have been
		// laid out; getWidth returns 0 before layout.
		mHandler.post(new Runnable() {
		    @Override
		    public void run() {
		    	if(horizontalScrollView != null){
		    		horizontalScrollView.setScreenWidth(horizontalScrollView.getWidth());
    		    	horizontalScrollView.scrollToCurrent(page-1, mPageData.getTotalPage());
		    	}
		    }
		});
	}
	
	/**
	 * Builds a tab label from the page number. Forward with 23 episodes and 3 pages: page 1
	 * "1-10", page 2 "11-20", page 3 "21-23". Reverse with the same numbers: "23-14", "13-4",
	 * "3-1".
	 */
	private String getShowPageControllerItem(int page) {
		if (mPageData.isReverse()) {
			String show;
			if (mPageData.getTotal() < EPISODE_RADIO_RANGE) {
				show = "" + mPageData.getTotal() + "-";
			} else {
				show = "" + (mPageData.getTotal() - (page - 1) * EPISODE_RADIO_RANGE) + "-";
			}
			if (page == mPageData.getTotalPage()) {
				show += 1;
			} else {
				show += (mPageData.getTotal() - page * EPISODE_RADIO_RANGE + 1);
			}
			return show;
		} else {
			String show = "" + ((page - 1) * EPISODE_RADIO_RANGE + 1) + "-";
			if (page == mPageData.getTotalPage()) {
				show += mPageData.getTotal();
			} else {
				show += (page * EPISODE_RADIO_RANGE);
			}
			return show;
		}
	}
	/**
	 * Resets the window to the start, forward order, with the total equal to the episode count; it
	 * must run before changeListData or changePages read mPageData.
	 */
	private void initPageData() {
		if (mPageData == null) {
			mPageData = new PageData();
		}
		
			mPageData.setReverse(false);
			mPageData.setStart(0);
			mPageData.setTotal(album.getEpsiodes().size());
	}

	/**
	 * 选集列表
	 */
	private void changeListData() {
		
		if (album.getEpsiodes() != null && album.getEpsiodes().size() > 0) {
			// A start at or below 0, or past the last episode, falls back to 0, for example start
			// 25 with 23 episodes.
			if (mPageData.getStart() <= 0
					|| mPageData.getStart() >= album.getEpsiodes().size()) {
				mPageData.setStart(0);
			}
			// The slice end is clamped to the list size. With 23 episodes and start 20, end 30
			// becomes 23, so the slice holds episodes 20 to 22.
			int end = mPageData.getStart() + EPISODE_RADIO_RANGE;
			mPageData.setEpsiodes(album.getEpsiodes().subList(mPageData.getStart(),
					(end > album.getEpsiodes().size() ? album.getEpsiodes().size()
							: end)));
			mPageData.setTotal(album.getEpsiodes().size());
			
		} else {
			mPageData.setStart(0);
			mPageData.setTotal(0);
			mPageData.setEpsiodes(new ArrayList<>());
		}

		// The adapter is made once with the shared mPageData; setAdapter is called each time so
		// the grid redraws from the new slice.
		if (mAlbumDetailGridViewAdapter == null) {
			mAlbumDetailGridViewAdapter = new AlbumDetailGridViewAdapter(this, album,
					mPageData);
		} 

		gridSeries.setAdapter(mAlbumDetailGridViewAdapter);
	}

	/**
	 * Moves the start by ten per page of distance from the current page. Forward from page 1 at
	 * start 0 to page 3 gives start 20; back to page 1 gives 0 again. The same page leaves start
	 * at -1, so it is not stored and the slice is rebuilt unchanged.
	 */
	private void changePages(int targetPage) {
		int start = -1;
		if (mPageData.isReverse()) {
			if (targetPage > mPageData.getCurrentPage()) {
				int pages = targetPage- mPageData.getCurrentPage();
				start = mPageData.getStart() - EPISODE_RADIO_RANGE * pages;
			} else if (targetPage < mPageData.getCurrentPage()) {
				int pages = mPageData.getCurrentPage()- targetPage;
				start = mPageData.getStart() + EPISODE_RADIO_RANGE * pages;
			}
		} else {
			if (targetPage > mPageData.getCurrentPage()) {
				int pages = targetPage - mPageData.getCurrentPage();
				start = mPageData.getStart() + EPISODE_RADIO_RANGE * pages;
			} else if (targetPage < mPageData.getCurrentPage()) {
				int pages = mPageData.getCurrentPage() - targetPage;
				start = mPageData.getStart() - EPISODE_RADIO_RANGE * pages;
			}
		}
		if (start != -1) {
			mPageData.setStart(start);
		}
		changeListData();
	}

	/**
	 * 专辑详情页简介布局
	 */
	private void makeIntroductionLayout() {

		// 简介

		TextView introductionText = (TextView) findViewById(R.id.albumdetail_introduction_cotent);
		// A null introduction shows as empty text; otherwise surrounding whitespace is trimmed.
		introductionText.setText(album.getIntro() == null ? "" : album.getIntro().trim());

	}

	/**
	 * 展开/合并简介事件
	 */
	private class ExpandButtonEvent implements CompoundButton.OnCheckedChangeListener {

		private TextView introductionText;

		public ExpandButtonEvent(TextView introductionText) {
			this.introductionText = introductionText;
		}

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (isChecked) {
				introductionText.setMaxLines(INTRODUCTION_DEFAULT_LINES);
			} else {
				introductionText.setMaxLines(INTRODUCTION_MAX_LINES);
			}
		}
	}


	/**
	 * 播放专辑
	 */
	private class PlayButtonEvent implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Handled only when LetvUtil.checkClickEvent returns true. An album with no episodes
			// shows a toast instead of starting playback.
			if(LetvUtil.checkClickEvent()){
				DataStatistics.getInstance().sendActionCode(AlbumDetailActivity.this,  "710",null,LetvUtil.getUID(),
						LetvUtil.getPcode());
				// 点击“播放”按钮 播放第一集
				if (album.getEpsiodes() == null || album.getEpsiodes().size() == 0) {
					UIs.notifyLongNormal(AlbumDetailActivity.this,R.string.letv_toast_no_episode);
				} else {// 默认播放第1集
					doGetRealURL(0);
				}
				
			}
		}
	}
	
	/**
	 * When the external client is not installed, a stream URL is resolved first; the listener
	 * checks again because the client may be installed by the time the URL arrives. On mobile data
	 * the request starts only after the user confirms the tip dialog.
	 */
	public void doGetRealURL(final int order) {
		if(!StoreUtils.isInstallLetvApp(AlbumDetailActivity.this)){
			GetPlayUrlToMTKPlayer playerURL = new GetPlayUrlToMTKPlayer(AlbumDetailActivity.this,album,0);
			playerURL.setOnGetRealUrlListener(new GetPlayUrlToMTKPlayer.GetRealUrlListener() {
				@Override
				public void getRealUrl(String realUrl) {
					if(!StoreUtils.isInstallLetvApp(AlbumDetailActivity.this)){
						playVideoInMTK(realUrl);
					}else{
						playVideoInLetv(order);
					}
				}
			});
			if (NetWorkTypeUtils.getAvailableNetWorkInfo(this) != null
					&& !NetWorkTypeUtils.isWifi(this)) {
				UIs.show3gTipDialog(this, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						playerURL.doRequestAlbumTask();
					}
				});
			} else {
				playerURL.doRequestAlbumTask();
			}
		}else{
			playVideoInLetv(order);
		}
	}
	
	public void playVideoInMTK(String realUrl) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		String mime = "video/*";
		Uri uri = Uri.parse(realUrl);
		intent.setDataAndType(uri, mime);
		intent.putExtra("SCREEN_ORIENTATION_LANDSCAPE", true);
		if(album != null && !TextUtils.isEmpty(album.getTitle())){
			intent.putExtra("STREAMING_VIDEO_TITLE", album.getTitle());
		}
		intent.putExtra("treat-up-as-back", true);
		
		intent.putExtra("logo-bitmap",
				BitmapFactory.decodeResource(getResources(), R.drawable.ic_video_app));
		startActivity(intent);
	}
	
	/**
	 * The query carries album id, album type and episode order, for example id 123, type 1, order
	 * 0 gives "?type=video&pid=123&ptype=1&episode_id=0".
	 */
	public void playVideoInLetv(int order) {
		Intent launchLetvIntent = getPackageManager()
				.getLaunchIntentForPackage("com.letv.android.client");
		String uriString = "?type=video&pid=%1$s&ptype=%2$s&episode_id=%3$s";
		uriString = String.format(uriString, album.getId(), album.getType(), order);
		Uri data = Uri.parse(uriString);
		launchLetvIntent.setData(data);
		startActivity(launchLetvIntent);
	}

	/**
	 * 获取专辑详细信息
	 */
	private class RequestAlbumDetailTask extends LetvHttpAsyncTask<Album> {

		private int albumId;

		private int type;

		public RequestAlbumDetailTask(Activity context, int albumId, int type) {
			super(context);
			this.albumId = albumId;
			this.type = type;
		}

		@Override
		public LetvDataHull<Album> doInBackground() {
			LetvDataHull<FileSizeList> fileSizeListHull = null;
			// Type 1 passes the id in the first id slot of the file-size request; every other type
			// passes it in the second.
			if (type == 1) {
				fileSizeListHull = LetvHttpApi.requestFileSizes(0, albumId + "", "", new FileSizeListParser());
			} else {
				fileSizeListHull = LetvHttpApi.requestFileSizes(0, "", albumId + "", new FileSizeListParser());
			}
			// Only a parsed result replaces mFileSizeList; on any other result it keeps its earlier
			// value.
			if (fileSizeListHull != null && fileSizeListHull.getDataType() == LetvDataHull.DATA_IS_INTEGRITY) {
				mFileSizeList = fileSizeListHull.getDataEntity();
			}

			LetvDataHull<Album> albumDetailHull = null;
			// Type 2 and type 3 request video info from two different APIs; any other type,
			// including the default 1, requests album info.
			switch (type) {
			case 2:// 视频
				albumDetailHull = LetvHttpApi.requestPTVVideoInfo(0, albumId + "", new AlbumParse(261));
				break;
			case 3:// 视频
				albumDetailHull = LetvHttpApi.requestVRSVideoInfo(0, albumId + "", new AlbumParse(261));
				break;
			default:
				albumDetailHull = LetvHttpApi.requestVRSAlbumInfo(0, albumId + "", new AlbumParse(261));
			}

			// canPlay is decided before the hull is returned, so it is set by the time
			// onPostExecute builds the function and episode areas. A free album is always
			// playable. A paid one is playable only for a logged-in user whose canPlay status is
			// 1. A failed canPlay request returns null instead of the album. When the album result
			// is not parsed, canPlay keeps its earlier value.
			if (albumDetailHull.getDataType() == LetvDataHull.DATA_IS_INTEGRITY) {
				if (albumDetailHull.getDataEntity().needPay()) {
					if(PreferencesManager.getInstance().isLogin()){
						LetvDataHull<CanPlayResult> hull = LetvHttpApi.canPlay(0, albumDetailHull.getDataEntity().getAid() + "", "4",PreferencesManager.getInstance().getUserName(), new CanPlayResultParser());
						if(hull.getDataType() == LetvDataHull.DATA_IS_INTEGRITY){
							canPlay = hull.getDataEntity().getStatus() == 1;
						}else{
							return null;
						}
					}else{
						canPlay = false;
					}
				} else {
					canPlay = true;
					 
				}
			}
			return albumDetailHull;
		}

		@Override
		public void onPostExecute(int caseId, Album DataEntity) {
			// 数据加载成功，隐藏错误页
			noDataLayout.setVisibility(View.GONE);

			// channelId must be set before updateDetailUI, because makeInfoLayout picks its rows
			// from it.
			channelId = DataEntity.getCid();
			album = DataEntity;
			updateDetailUI();
		}

		@Override
		public void netNull() {
			noDataLayout.showNoNet();
			// Each failure callback shows its own error view and hides the detail content; the
			// error view's retry callback runs the request again.
			detail_scrollview.setVisibility(View.GONE);
		}

		@Override
		public void netErr(int caseId, int errorId) {
			noDataLayout.showNetErr();
			detail_scrollview.setVisibility(View.GONE);
		}

		@Override
		public void dataNull(int caseId, int dataNullId) {
			noDataLayout.showNoData();
			detail_scrollview.setVisibility(View.GONE);
		}
	}

	/**
	 * Rechecks play permission for the loaded album, so it must not start before album is set;
	 * onActivityResult starts it only after a login.
	 */
	private class CanPlayTask extends LetvHttpAsyncTask<CanPlayResult> {

		public CanPlayTask(Context context) {
			super(context);
		}

		@Override
		public LetvDataHull<CanPlayResult> doInBackground() {
			return LetvHttpApi.canPlay(0, album.getAid() + "", "4",PreferencesManager.getInstance().getUserName(), new CanPlayResultParser());
		}

		@Override
		public void onPostExecute(int caseId, CanPlayResult DataEntity) {
			// Rebuilding the function area resets the play button and the tab listener, and the
			// film list tab's visibility is recomputed from the album's cid.
			canPlay = DataEntity.getStatus() == 1;
			makeFunctionLayout();
			updateShowPlayOrEpisode();
		}
	}

	/**
	 * 相关专辑点击事件
	 */
	class CorrelateItemEvent implements HoriAdapterView.OnItemClickListener {

		private List<Album> albums;

		public CorrelateItemEvent(List<Album> albums) {
			this.albums = albums;
		}

		@Override
		public void onItemClick(HoriAdapterView<?> parent, View view,
				int position, long id) {

			Album album = albums.get(position);
			launch(AlbumDetailActivity.this, album.getId(), album.getType());
			finish();
		}
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
		// Stops the home-key receiver registered in onStart; unregisterHomeKey skips the call when
		// no filter was ever made.
		unregisterHomeKey();
	}
	
	
	/**
	 * Set in RequestAlbumDetailTask.doInBackground only from a parsed file-size result, and
	 * exposed through getFileSizeList; it stays null until then.
	 */
	private FileSizeList mFileSizeList = null;
	@Override
	protected void onResume(){
		super.onResume();
		// Each adapter exists only after its episode view was built, so the null checks skip
		// refreshing views that were never made.
		if(mAlbumDetailGridViewAdapter != null ){
			mAlbumDetailGridViewAdapter.notifyDataSetChanged();
		}
		if(mAlbumDetailListViewAdapter != null){
			mAlbumDetailListViewAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {

		// On return with request code 123, permission is fetched again only if the user is now
		// logged in; otherwise canPlay keeps its value.
		case 123:
			if (PreferencesManager.getInstance().isLogin()) {
				new CanPlayTask(this).start();
			}
			break;

		}
	}
	
	private int initChangePage()
	{
		return -1;
	}
	
	public Album getAlbum() {
		return album;
	}
	
	public boolean isFromPush() {
		return isFromPush;
	}

	public FileSizeList getFileSizeList() {
		return mFileSizeList;
	}
	

	
	/**
	 * Listens for ACTION_CLOSE_SYSTEM_DIALOGS and reads its "reason" extra. A "homekey" reason
	 * finishes the page, "recentapps" does nothing, and a missing reason is ignored.
	 */
	class HomeKeyEventBroadCastReceiver extends BroadcastReceiver

	{
		static final String SYSTEM_REASON = "reason";
		static final String SYSTEM_HOME_KEY = "homekey";// home key
		static final String SYSTEM_RECENT_APPS = "recentapps";// long home key

		@Override
		public void onReceive(Context context, Intent intent)
		{
			String action = intent.getAction();
			if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
			{
				String reason = intent.getStringExtra(SYSTEM_REASON);
				if (reason != null)
				{
					if (reason.equals(SYSTEM_HOME_KEY))
					{
						// home key处理点
						System.out.println("XYZ-----------reason.equals(SYSTEM_HOME_KEY)");
						finish();
					}
					else if (reason.equals(SYSTEM_RECENT_APPS))
					{
						// long home key处理点

					}

				}

			}

		}

	}

	private HomeKeyEventBroadCastReceiver homeKeyReceiver;
	private IntentFilter homeKeyFilter;

	/**
	 * Makes a new receiver and filter on each call; onStop unregisters the one from the latest
	 * call.
	 */
	public void registerHomeKey()
	{
		homeKeyReceiver = new HomeKeyEventBroadCastReceiver();
		homeKeyFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		registerReceiver(homeKeyReceiver, homeKeyFilter);
	}

	public void unregisterHomeKey()
	{
		if (homeKeyFilter != null)
		{
			unregisterReceiver(homeKeyReceiver);
		}
	}

	
}
