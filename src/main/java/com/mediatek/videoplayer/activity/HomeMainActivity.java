/*
 * Builds the home screen: a list with a large headline image as its header, the album rows, and a
 * footer that opens another app or offers to install it. onCreate wires the views and may start a
 * cache load. onResume and onPause go through onActivityFocus, which picks a network fetch, the
 * stored cache or an error layout, depending on whether data is shown, whether it came from cache
 * and whether a network is up. Both loaders fill homePageInfo and mtkHomeTitleData, then call
 * updateUI(AlbumList), which fills the header, the adapter and the list height. One dialog at a
 * time is tracked through closeCurrentDialog.
 */
package com.mediatek.videoplayer.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.letv.cache.LetvCacheMannager;
import com.letv.cache.view.LetvImageView;
import com.letv.datastatistics.DataStatistics;
import com.letv.datastatistics.exception.HttpDataConnectionException;
import com.letv.datastatistics.exception.HttpDataParserException;
import com.letv.http.bean.LetvDataHull;
import com.mediatek.videoplayer.LetvApplication;
import com.mediatek.videoplayer.R;
import com.mediatek.videoplayer.adapter.HomeMainListAdapter;
import com.mediatek.videoplayer.async.LetvHttpAsyncTask;
import com.mediatek.videoplayer.async.LetvSimpleAsyncTask;
import com.mediatek.videoplayer.bean.Album;
import com.mediatek.videoplayer.bean.AlbumList;
import com.mediatek.videoplayer.bean.CanPlayResult;
import com.mediatek.videoplayer.bean.MtkHomeTitle;
import com.mediatek.videoplayer.dao.PreferencesManager;
import com.mediatek.videoplayer.http.api.LetvHttpApi;
import com.mediatek.videoplayer.parse.CanPlayResultParser;
import com.mediatek.videoplayer.parse.MTKMovieParser;
import com.mediatek.videoplayer.parse.MTKTVParser;
import com.mediatek.videoplayer.parse.MTKTitleParser;
import com.mediatek.videoplayer.utils.LetvUtil;
import com.mediatek.videoplayer.utils.NetWorkTypeUtils;
import com.mediatek.videoplayer.utils.StoreUtils;
import com.mediatek.videoplayer.utils.UIControllerUtils;
import com.mediatek.videoplayer.utils.UIs;
import com.mediatek.videoplayer.view.ErrorLayout;

/**
 * Letv APP主页
 * 
 */
public class HomeMainActivity extends BaseActivity {
	
	
	/**
	 * Album rows now on screen; while null, every focus gain tries to load something.
	 */
	private AlbumList homePageInfo;
	private boolean isForceUpdate = false;

	private ListView letv_home_conent_GridView;
	private HomeMainListAdapter homeAdapter;
	private View home_main_footerView;
	private View letv_home_main_conent = null;
	private LetvImageView home_conent_bigimg;
	private TextView letv_home_conent_footer_txt;
	private ErrorLayout noDataLayout = null;
	private boolean isInstallLetvApp = false;
	/**
	 * True when the shown rows came from local storage, so the next focus gain with a network
	 * refetches; it starts true and only a successful network load clears it.
	 */
	private boolean isCacheData = true;
	private Dialog currentDialog = null;
	/**
	 * Mirrors the last onActivityFocus value; network results that arrive while it is false are
	 * dropped.
	 */
	private boolean isFocus;
	/**
	 * One-shot flag: the mobile-data warning is shown at most once per activity instance.
	 */
	private boolean isShow3GTip = true;
	private MtkHomeTitle mtkHomeTitleData;
	private TextView mullist_list_item_title;
	private View home_main_big_img_layoutView;
	/**
	 * Pixel height of the header image, set in onCreate and reused by updateUI when sizing the
	 * list.
	 */
	public int bigImgHeight;

	long oncreateTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		oncreateTime = System.currentTimeMillis();

		System.out.println("LHY-----------------------oncreate-start = "
				+ System.currentTimeMillis());
		super.onCreate(savedInstanceState);
		// Returning right after finish() keeps the rest of onCreate from inflating views and
		// starting tasks when the application object is not ready.
		if (LetvApplication.getInstance() == null
				|| LetvApplication.getInstance().getContext() == null) {
			finish();
			return;
		}
		
		setContentView(R.layout.letv_home_main);
		letv_home_main_conent = findViewById(R.id.letv_home_main_conent);
		
		//大图头频
		home_main_big_img_layoutView=UIs.inflate(this,R.layout.letv_home_main_big_img_layout,null);
		home_conent_bigimg = (LetvImageView) home_main_big_img_layoutView.findViewById(R.id.home_conent_bigimg);
		mullist_list_item_title = (TextView) home_main_big_img_layoutView.findViewById(R.id.mullist_list_item_title);
		
		int w = LetvUtil.getScreenWidths(this);
		// Keeps the header at a fixed 244:480 aspect ratio of the screen width, e.g. a 720px wide
		// screen gives 720*244/480 = 366px.
		bigImgHeight = w * 244 / 480;
		RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(w, bigImgHeight);
		lParams.height=bigImgHeight;
		lParams.bottomMargin=UIs.dipToPx(this, 3.0F);
		
		home_conent_bigimg.setLayoutParams(lParams);
		
		home_main_footerView = UIs.inflate(this, R.layout.letv_home_main_footerview, null);
		letv_home_conent_footer_txt = (TextView) home_main_footerView.findViewById(R.id.letv_home_conent_footer_txt);
		letv_home_conent_GridView = (ListView) findViewById(R.id.letv_home_conent_GridView);
		homeAdapter = new HomeMainListAdapter(this);
		
		//添加头频
		letv_home_conent_GridView.addHeaderView(home_main_big_img_layoutView);
		letv_home_conent_GridView.addFooterView(home_main_footerView);
		letv_home_conent_GridView.setAdapter(homeAdapter);
		
		home_main_footerView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The installed flag comes from the last onResume, so the package is
						// looked up again here; if it has been removed since then, the click does
						// nothing.
						if (isInstallLetvApp) {
							PackageInfo packageInfo = null;
							try {
								packageInfo = getPackageManager().getPackageInfo("com.letv.android.client", 0);
							} catch (PackageManager.NameNotFoundException e) {
							}
							if (packageInfo == null) {
								return;
							}
							startActivity(getPackageManager().getLaunchIntentForPackage("com.letv.android.client"));
						} else {
							closeCurrentDialog(UIs.showInstallAPP(HomeMainActivity.this));
						}
					}
				});
		
		noDataLayout = (ErrorLayout) findViewById(R.id.nodatalayout);
		noDataLayout.setRefreshCallBack(new ErrorLayout.RefreshCallBack() {
			@Override
			public void refresh() {
				// 状态4时不刷新
				if (noDataLayout.getViewState() == ErrorLayout.ERRTYPE.DATA_NULL) {
					return;
				}
				new RequestHomeInfoTast(HomeMainActivity.this).start();
			}
		});

		loadCacheData();
		System.out.println("LHY-----------------------oncreate-end = "
				+ System.currentTimeMillis());
	}

	/**
	 * 加载缓存数据
	 */
	public void loadCacheData() {
		// Runs only when nothing is shown yet; with no stored data it goes straight to the
		// no-network layout and hides the content, even before any network check.
		if (homePageInfo == null) {
			if (StoreUtils.hasCacheMTKData()) {
				new RequestHomeInfoCache(this, false).start();
			} else {
				// 无网
				noDataLayout.showNoNet();
				letv_home_main_conent.setVisibility(View.GONE);
			}
		}
	}

	@Override
	protected void updateUI(int updateId, Object... obj) {
	}

	/**
	 * With nothing shown, it loads from the network when one is up, otherwise from the cache,
	 * otherwise it shows the no-network layout. With cached rows shown, it refetches when online
	 * and only shows a toast when offline. Network-loaded rows are left alone. Losing focus just
	 * dismisses the tracked dialog.
	 */
	public void onActivityFocus(boolean isFocus) {
		this.isFocus = isFocus;
		if (isFocus) {
			// 在界面Activity可见的时候回调,如果当前窗口得到焦点,如果没有请求过首页接口则请求,
			// 如果请求过直接更新页面,如果不可用,最后加载SD数据
			if (homePageInfo == null) {
				// 首页数据为空
				if (!NetWorkTypeUtils.isNetAvailable(this)) {
					if (StoreUtils.hasCacheMTKData()) {
						new RequestHomeInfoCache(this, true).start();
						UIs.notifyLongNormal(this, R.string.letv_toast_net_15);
					} else {
						// 无网
						noDataLayout.showNoNet();
						letv_home_main_conent.setVisibility(View.GONE);
					}
				} else {
					new RequestHomeInfoTast(this).start();
					show3GTip();
				}
			} else {
				// 首页数据不为空
				if (isCacheData) {
					// 是否加载的是缓存数据
					if (NetWorkTypeUtils.isNetAvailable(this)) {
						new RequestHomeInfoTast(this).start();
						show3GTip();
					} else {
						UIs.notifyLongNormal(this, R.string.letv_toast_net_15);
					}
				}
			}
		} else {
			closeCurrentDialog(null);
		}
	}


	/** 3G网络提示 */
	private void show3GTip() {
		// The warning appears only when some network is up and it is not Wi-Fi, so it is skipped
		// when offline.
		if (NetWorkTypeUtils.getAvailableNetWorkInfo(this) != null && !NetWorkTypeUtils.isWifi(this)) {
			// 使用非wifi网络
			if (isShow3GTip) {
				closeCurrentDialog(UIs.show3gTipDialog(this));
				isShow3GTip = false;
			}
		}
	}

	/**
	 * Dismisses the tracked dialog only if it is still showing, then tracks the new one; passing
	 * null just closes the current dialog.
	 */
	public void closeCurrentDialog(Dialog newDialog) {
		if (currentDialog != null && currentDialog.isShowing()) {
			currentDialog.dismiss();
			currentDialog = null;
		}
		currentDialog = newDialog;
	}

	public boolean isForceUpdate() {
		return isForceUpdate;
	}

	public boolean isInstallLetvApp() {
		PackageInfo packageInfo = null;
		// A missing package throws NameNotFoundException, which is swallowed so packageInfo stays
		// null and the method returns false.
		try {
			packageInfo = getPackageManager().getPackageInfo("com.letv.android.client", 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		if (packageInfo == null) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Checked on every resume so the footer text changes after the app is installed or removed
		// while this screen was in the background.
		isInstallLetvApp = isInstallLetvApp();
		if (isInstallLetvApp) {
			letv_home_conent_footer_txt.setText(R.string.letv_home_main_footer_openletvtag);
		} else {
			letv_home_conent_footer_txt.setText(R.string.letv_home_main_footer_tag);
		}

		System.out.println("onResumeTIme = " + (System.currentTimeMillis() - oncreateTime));
		onActivityFocus(true);
	}

	@Override
	protected void onPause() {
		super.onPause();
		onActivityFocus(false);
	}

	public void goToWhere(Album album) {
		// Every album action needs a network, so offline taps stop here with a toast.
		if (NetWorkTypeUtils.getAvailableNetWorkInfo(this) == null) {
			UIs.notifyLongNormal(this, R.string.letv_toast_net_15);
			return;
		}

		switch (album.getAt()) {
		case 2:
			// 需要付费时先判断能否播放
			if (album.needPay()) {
				new CanPlayTask(this, album).start();
			}
			break;
		case 3:
			betakeWeb(album.getUrl());
			break;
		case 5:
		case 6:
		case 8:
			break;
		default:
			AlbumDetailActivity.launch(this, album.getId(), album.getType());
			break;
		}
	}

	private void betakeWeb(String url) {
		// Asks for confirmation before leaving the app for the URL; the negative button just
		// closes the dialog.
		UIs.call(this, R.string.letv_dialog_messge_web, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				UIControllerUtils.gotoWeb(HomeMainActivity.this, url);
			}
		}, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
	}

	/** 请求首页信息的线程 */
	private class RequestHomeInfoTast extends LetvHttpAsyncTask<AlbumList> {
		public RequestHomeInfoTast(Context context) {
			super(context);
		}

		@Override
		public LetvDataHull<AlbumList> doInBackground() {
			// All three requests run one after another before any result is checked, so a failed
			// first request still costs the other two.
			LetvDataHull<AlbumList> filmList = LetvHttpApi.requestMTKFilmHomePage(0, new MTKMovieParser(259));
			LetvDataHull<AlbumList> filmAlbumList = LetvHttpApi.requestMTKFilmAlbumHomePage(0, new MTKTVParser(259));
			
			
			LetvDataHull<MtkHomeTitle>  mtkHomeTitle = LetvHttpApi.requestMTKTitleData(0, new MTKTitleParser());
			 
			
			AlbumList allAlbumList= new AlbumList();
			
			// If the first list is missing or empty, its hull is returned as is and nothing is
			// merged or stored as the headline.
			if(filmList!=null&&filmList.getDataEntity()!=null&&filmList.getDataEntity().size()>0){
				allAlbumList.addAll(filmList.getDataEntity());
			}else{
				return filmList;
			}
			
			if(filmAlbumList!=null&&filmAlbumList.getDataEntity()!=null&&filmAlbumList.getDataEntity().size()>0){
				allAlbumList.addAll(filmAlbumList.getDataEntity());
			}else{
				// Same rule for the second list; only when both have rows does the task go on to
				// merge them.
				return filmAlbumList;
			}
			
			if(mtkHomeTitle!=null&&mtkHomeTitle.getDataEntity()!=null
					&&!TextUtils.isEmpty(mtkHomeTitle.getDataEntity().getTitle())
					&&!TextUtils.isEmpty(mtkHomeTitle.getDataEntity().getUrl())){
				// The headline is kept only when both its title and image URL are non-empty;
				// otherwise a fixed built-in entry is used, so updateUI always has a title to show
				// after a network load.
				mtkHomeTitleData = mtkHomeTitle.getDataEntity();
			}else{
				mtkHomeTitleData = new MtkHomeTitle();
				mtkHomeTitleData.setAid(73868);
				mtkHomeTitleData.setTitle("甄嬛传");
				mtkHomeTitleData.setType(1);
				mtkHomeTitleData.setUrl("http://images.example/phone/201305/08/201305081706386994.png");
			}
			// The second hull is reused as the carrier: its entity is replaced by the merged list,
			// first-list rows before second-list rows.
			filmAlbumList.setDataEntity(allAlbumList);
			
			try {
				// Holds the result about half a second before delivery; an interrupt just ends the
				// wait early.
				sleep(500L);
			} catch (InterruptedException e) {
			}
			return filmAlbumList;
		}

		@Override
		public void onPostExecute(int updateId, AlbumList result) {
			// Results landing after onPause are discarded. homePageInfo and isCacheData stay as
			// they were, so the next resume fetches again.
			if (!isFocus) {
				return;
			}

			noDataLayout.hide();
			homePageInfo = result;
			updateUI(result);
			isCacheData = false;
		}
		


		public void netNull() {
			noDataLayout.showNoNet();
			letv_home_main_conent.setVisibility(View.GONE);
		}

		public void netErr(int updateId, int errMsg) {
			// On a network error, stored data is tried before the error layout is shown, so a
			// cached home page can still appear.
			if (StoreUtils.hasCacheMTKData()) {
				new RequestHomeInfoCache(HomeMainActivity.this, true).start();
			} else {
				noDataLayout.showNetErr();
				letv_home_main_conent.setVisibility(View.GONE);
			}
		}

		@Override
		public void dataNull(int updateId, int errMsg) {
			noDataLayout.showNoData();
			letv_home_main_conent.setVisibility(View.GONE);
		}
	}

	/** 判断可付费状态 */
	private class CanPlayTask extends LetvHttpAsyncTask<CanPlayResult> {
		private Album album;
		private int allowmonth;
		private String albumTitle;
		private int id;
		private int type;
		private String paydate;
		private double singlePrice;
		private int cid;

		public CanPlayTask(Context context, Album album) {
			super(context);
			this.album = album;
			this.allowmonth = album.getAllowmonth();
			this.albumTitle = album.getTitle();
			this.id = album.getAid();
			this.type = album.getType();
			this.paydate = album.getPaydate();
			this.singlePrice = album.getSingleprice();
			this.cid = album.getCid();
		}

		@Override
		public LetvDataHull<CanPlayResult> doInBackground() {
			// Only logged-in users are checked against the server, using their stored user name
			// and the album id.
			if (PreferencesManager.getInstance().isLogin()) {
				return LetvHttpApi.canPlay(0, id + "", "4", PreferencesManager.getInstance().getUserName(),
						new CanPlayResultParser());
			}

			return null;
		}

		@Override
		public void onPostExecute(int updateId, CanPlayResult result) {
			// Only status 1 opens the detail page; any other status leaves the user where they
			// are.
			if (result.getStatus() == 1) {
				AlbumDetailActivity.launch(HomeMainActivity.this, album.getId(), album.getType());
			}
		}

		public void netErr(int updateId, int errMsg) {
		}
	}

	/** 缓存首页信息 */
	private class RequestHomeInfoCache extends LetvSimpleAsyncTask<AlbumList> {
		public RequestHomeInfoCache(Context context, boolean isAnimFinsh) {
			super(context, isAnimFinsh);
		}

		@Override
		public AlbumList doInBackground() {
			// The headline is read first, and a missing one gives a null result, so rows are never
			// shown without a title for updateUI to use.
			mtkHomeTitleData = StoreUtils.getMTKTitleInfoByJson(HomeMainActivity.this);
			if (mtkHomeTitleData == null) {
				return null;
			}
			return StoreUtils.getMTKHomePageInfoByJson(HomeMainActivity.this);
		}

		@Override
		public void onPostExecute(AlbumList result) {
			// A null cache result leaves the screen as it was; a non-null one marks the data as
			// cached so a later online focus replaces it.
			if (result != null) {
				noDataLayout.hide();
				homePageInfo = result;
				updateUI(homePageInfo);
				isCacheData = true;
			}
		}
	}

	private void updateUI(AlbumList result) {
		// Expects mtkHomeTitleData to be set already, which both loaders do before handing over a
		// non-null list.
		letv_home_main_conent.setVisibility(View.VISIBLE);
		
		mullist_list_item_title.setText(mtkHomeTitleData.getTitle());
		LetvCacheMannager.getInstance().loadImage(mtkHomeTitleData.getUrl(), home_conent_bigimg);
		
		// The header click reads mtkHomeTitleData when clicked, so it opens whichever headline is
		// current, and it is blocked offline like album taps.
		home_main_big_img_layoutView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(NetWorkTypeUtils.getAvailableNetWorkInfo(HomeMainActivity.this)==null){
					UIs.notifyLongNormal(HomeMainActivity.this, R.string.letv_toast_net_15);
					return;
				}
				if(mtkHomeTitleData!=null){
					AlbumDetailActivity.launch(HomeMainActivity.this, mtkHomeTitleData.getAid(), mtkHomeTitleData.getType());
				}
			}
		});
		homeAdapter.setList(result);
		homeAdapter.notifyDataSetChanged();

		int footViewHeight = UIs.dipToPx(this, 51);
		
		System.out.println("footViewHeight = "+footViewHeight);
		
		// Space for five adapter rows: with h = 100 and 6dp = 12px this is (100 + 12 + 3) * 5 =
		// 575px.
		int adapterViewHeight = (homeAdapter.h + UIs.dipToPx(this, 6)+3)* 5;
		
	
		
		int listViewHeight =   bigImgHeight + footViewHeight + adapterViewHeight;
		
		// An explicit height of header plus footer plus five rows replaces the layout height, so
		// the list shows exactly that span rather than its own measured size.
		letv_home_conent_GridView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, listViewHeight));
		/** 开始采集用户信息 */
		try {
			// User info is sent on every successful update, from cache or network; parse and
			// connection errors are only printed and never stop the UI update.
			DataStatistics.getInstance().sendUserInfo(HomeMainActivity.this, LetvUtil.getUID(), LetvUtil.getPcode(),
					LetvUtil.getSource());
		} catch (HttpDataParserException e) {
			e.printStackTrace();
		} catch (HttpDataConnectionException e) {
			e.printStackTrace();
		}
		
	}
}
