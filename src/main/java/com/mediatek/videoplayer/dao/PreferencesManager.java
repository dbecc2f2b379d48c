/*
 * Persists app settings, login details, push bookkeeping, share toggles and cached page data as
 * key-value pairs in several private SharedPreferences files, one per area named by the constants
 * below. One instance is built when the class loads and is handed out by getInstance. Each getter
 * opens its file and reads one key with a fixed default for when the key was never written; each
 * setter writes one key and commits synchronously, ignoring commit's boolean result. A getter and
 * its setter must name the same file and key, or the stored value is never seen. isLogin combines
 * stored login fields with the application's own login flag, and logoutUser resets both.
 */
package com.mediatek.videoplayer.dao;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mediatek.videoplayer.LetvApplication;

public class PreferencesManager {

    // setting
    private static final String SETTINGS = "settings";
    // personal_center相关
    private static final String PERSONAL_CENTER_SP_NAME = "personal_center";
    // push相关
    private static final String PUSH = "push";
    // channel_page相关
    private static final String CHANNEL_PAGE = "channel_page";
    // 分享相关
    private static final String SHARE = "share";
    // homePage相关
    private static final String HOME_PAGE = "home_page";
    // Ad相关
    private static final String AD_COOKIES = "ad_cookies";
    // api
    private static final String API = "API";
    //mtk 首页
    private static final String HOME_MTK_MOVIE = "home_mtk_movie";
    /**
     * The three Mtk home files each keep their single string under a key equal to the file name,
     * as the saveMtk and getMtk methods below show.
     */
    private static final String HOME_MTK_TV = "home_mtk_tv";
    private static final String HOME_MTK_TITLE = "home_mtk_title";

	/**
	 * Context from which every preference file is opened; set once by the private constructor.
	 */
	private Context context;

	private PreferencesManager(Context context) {
		this.context = context;
	}

	/**
	 * Built eagerly in the static initializer, so LetvApplication.getInstance().getContext() must
	 * already yield a usable context the first time this class is touched; the private constructor
	 * keeps this the only instance created here.
	 */
	private static PreferencesManager instance = new PreferencesManager(LetvApplication.getInstance().getContext());

	public static PreferencesManager getInstance() {
		return instance;
	}
	
	// 获取pref 中配置的最大同时缓存数
	public int getMaxLoading() {

		// Falls back to 3 when nothing has been stored; no range is enforced, so whatever
		// setMaxLoading saved, even zero or a negative number, comes back unchanged.
		SharedPreferences sp = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
		return sp.getInt("maxLoading", 3);
	}
	
	// 配置的最大同时缓存数
	public void setMaxLoading(int maxLoading) {

		// Stored unchecked under the same key getMaxLoading reads.
		SharedPreferences sp = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
		sp.edit().putInt("maxLoading", maxLoading).commit();
	}

	/**
	 * isSkip() reads this key back with a default of true, so skipping is on until false is stored
	 * here.
	 */
	public void setSkip(boolean isSkip) {
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		sp.edit().putBoolean("isSkip", isSkip).commit();
	}

	public boolean isSkip() {
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		return sp.getBoolean("isSkip", true);
	}

	/**
	 * 设置流量下可用
	 * 
	 * @param isAllow
	 */
	public void setAllowMobileNetwork(boolean isAllow) {
		// Same isAllow key that isAllowMobileNetwork reads; since that read defaults to true,
		// storing false is the only way to turn the permission off.
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		sp.edit().putBoolean("isAllow", isAllow).commit();
	}

	/**
	 * 获取流量下可用的值
	 */
	public boolean isAllowMobileNetwork() {
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		return sp.getBoolean("isAllow", true);
	}

	/**
	 * 设置列表模式
	 * 
	 * @param isList
	 */
	public void setListModel(boolean isList) {

		// Kept under isList; getListModel defaults to true, so list mode applies until false is
		// saved.
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		sp.edit().putBoolean("isList", isList).commit();
	}

	/**
	 * 获取列表模式
	 */
	public boolean getListModel() {

		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		return sp.getBoolean("isList", true);
	}

	/**
	 * 是否每次启动更新
	 * 
	 * @param rate
	 */
	public void setUpdataRate(int rate) {
		// getUpdataRate returns -1 when nothing was stored, so callers can tell an unset rate from
		// any other value saved here.
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		sp.edit().putInt("updataRate", rate).commit();
	}

	/**
	 * 获取是否每次启动更新
	 */
	public int getUpdataRate() {
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		return sp.getInt("updataRate", -1);
	}

	/**
	 * 是否分享
	 * 
	 * @param isAuto
	 */
	public void setAutoShare(boolean isAuto) {
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		sp.edit().putBoolean("isAuto", isAuto).commit();
	}

	/**
	 * 获取是否分享
	 */
	public boolean getAutoShare() {
		// Defaults to false, so automatic sharing stays off until setAutoShare(true) is called.
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		return sp.getBoolean("isAuto", false);
	}

	/**
	 * Writes 45 into isShowNewFeatures, the same number isShowNewFeaturesDialog compares against,
	 * so that check turns false from then on.
	 */
	public void notShowNewFeaturesDialog() {
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		sp.edit().putInt("isShowNewFeatures", 45).commit();
	}

	public boolean isShowNewFeaturesDialog() {
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		// Returns true only while the stored value is below 45: unset gives -1, so true; after
		// notShowNewFeaturesDialog it is 45, so false; any larger stored value also gives false.
		int versionCode = sp.getInt("isShowNewFeatures", -1);
		if (versionCode >= 45) {
			return false;
		}
		return true;
	}

	/**
	 * Exposes the raw isShowNewFeatures value, -1 when unset, which is the same number the dialog
	 * check reads.
	 */
	public int getSettingVersionCode() {
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		return sp.getInt("isShowNewFeatures", -1);
	}

	public void setShortcut(boolean shortcut) {
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		sp.edit().putBoolean("shortcut", shortcut).commit();
	}
	
	/**
	 * Defaults to true, as isFirstEnter and isFirstPlay below do, so each reads true until its
	 * setter stores false.
	 */
	public boolean getShortcut(){
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		return sp.getBoolean("shortcut", true);
	}

	public void setFirstEnter(boolean isFirstEnter) {
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		sp.edit().putBoolean("firstEnter", isFirstEnter).commit();
	}
	
	public boolean isFirstEnter(){
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		return sp.getBoolean("firstEnter", true);
	}
	
	public void setFirstPlay(boolean isFirstPlay) {
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		sp.edit().putBoolean("firstPlay", isFirstPlay).commit();
	}
	
	public boolean isFirstPlay(){
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		return sp.getBoolean("firstPlay", true);
	}

	/**
	 * Push time and id both default to 0 when never saved and live in the push file, apart from
	 * the settings file.
	 */
	public long getPushTime() {
		SharedPreferences sp = context.getSharedPreferences(PUSH,Context.MODE_PRIVATE);
		return sp.getLong("time", 0);
	}
	
	public void savePushTime(long time) {
		SharedPreferences sp = context.getSharedPreferences(PUSH,Context.MODE_PRIVATE);
		sp.edit().putLong("time", time).commit();
	}
	
	public long getPushId(){
		SharedPreferences sp = context.getSharedPreferences(PUSH,Context.MODE_PRIVATE);
		return sp.getLong("id", 0);
	}
	
	public void savePushId(long id) {
		SharedPreferences sp = context.getSharedPreferences(PUSH,Context.MODE_PRIVATE);
		sp.edit().putLong("id", id).commit();
	}
	
	/**
	 * Returns an empty string, not null, when no live key has been saved.
	 */
	public String getPushLive(){
		SharedPreferences sp = context.getSharedPreferences(PUSH,Context.MODE_PRIVATE);
		return sp.getString("live", "");
	}
		
	public void savePushLive(String key) {
		SharedPreferences sp = context.getSharedPreferences(PUSH,Context.MODE_PRIVATE);
		sp.edit().putString("live", key).commit();
	}
	

	/**
	 * isNeedUpdate defaults to false, so no update is flagged until setIsNeedUpdate(true) runs.
	 */
	public void setIsNeedUpdate(boolean isNeedUpdate){
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		sp.edit().putBoolean("isNeedUpdate", isNeedUpdate).commit();
	}

	public boolean isNeedUpdate() {
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		return sp.getBoolean("isNeedUpdate", false);
	}

	/**
	 * isPlayHd and isDownloadHd are independent keys, each defaulting to false.
	 */
	public void setIsPlayHd(boolean isPlayHd){
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		sp.edit().putBoolean("isPlayHd", isPlayHd).commit();
	}
	
	public boolean isPlayHd(){
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		return sp.getBoolean("isPlayHd", false);
	}
	
	public void setIsDownloadHd(boolean isDownloadHd){
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		sp.edit().putBoolean("isDownloadHd", isDownloadHd).commit();
	}
	
	public boolean isDownloadHd(){
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		return sp.getBoolean("isDownloadHd", false);
	}

	/**
	 * Defaults to false; setRecover only ever writes true and no method in this class writes
	 * false, so once set it keeps reading true.
	 */
	public boolean isRecover() {
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		return sp.getBoolean("isRecover", false);
	}

	public void setRecover() {
		SharedPreferences sp = context.getSharedPreferences(SETTINGS,Context.MODE_PRIVATE);
		sp.edit().putBoolean("isRecover", true).commit();
	}

	
	/**
	 * Username, user id and the remember flag share the personal_center file, which logoutUser
	 * wipes as a whole.
	 */
	public void setUserName(String username) {
		SharedPreferences sp = context.getSharedPreferences(PERSONAL_CENTER_SP_NAME,Context.MODE_PRIVATE);// 获取sp对象
		sp.edit().putString("username", username).commit();
	}

	/**
	 * Empty string when unset, which isLogin treats as not logged in.
	 */
	public String getUserName() {
		SharedPreferences sp = context.getSharedPreferences(PERSONAL_CENTER_SP_NAME,Context.MODE_PRIVATE);
		return sp.getString("username", "");
	}

	public void setUserId(String userId) {
		SharedPreferences sp = context.getSharedPreferences(PERSONAL_CENTER_SP_NAME,Context.MODE_PRIVATE);
		sp.edit().putString("userId", userId).commit();
	}

	public String getUserId() {
		SharedPreferences sp = context.getSharedPreferences(PERSONAL_CENTER_SP_NAME,Context.MODE_PRIVATE);
		return sp.getString("userId", "");
	}

	public void setRemember_pwd(boolean isRemember_pwd) {
		SharedPreferences sp = context.getSharedPreferences(PERSONAL_CENTER_SP_NAME,Context.MODE_PRIVATE);
		sp.edit().putBoolean("isRemember_pwd", isRemember_pwd).commit();
	}

	/**
	 * Defaults to false, so a stored username and user id alone never make isLogin true.
	 */
	public boolean isRemember_pwd() {
		SharedPreferences sp = context.getSharedPreferences(PERSONAL_CENTER_SP_NAME,Context.MODE_PRIVATE);
		return sp.getBoolean("isRemember_pwd", false);
	}
	
	public boolean isLogin(){
		// The application's in-memory login flag wins outright; the stored fields are consulted
		// only when it is false.
		if(LetvApplication.getInstance().isLetvUserLogin()){
			return true;
		}else{
			// All three must hold: for example, remember flag true and username set but user id
			// empty gives false; TextUtils.isEmpty also counts null as empty.
			if(isRemember_pwd() && !TextUtils.isEmpty(getUserName()) && !TextUtils.isEmpty(getUserId())){
				return true;
			}else{
				return false;
			}
		}
	}
	
	/**
	 * 移除LOGIN信息
	 */
	public void logoutUser() {
		// Clears every key in personal_center, not only the login ones, before dropping the
		// application flag, so once this returns both sources isLogin checks say logged out.
		SharedPreferences sp = context.getSharedPreferences(PERSONAL_CENTER_SP_NAME,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.clear().commit();
		LetvApplication.getInstance().setLetvUserLogin(false);
	}
	
	public boolean isOperate(){
		// isOperate defaults to false when never stored.
		SharedPreferences sp = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
		return sp.getBoolean("isOperate", false);
	}
	
	public void setIsOperate(boolean isOperate){
		SharedPreferences sp = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
		sp.edit().putBoolean("isOperate", isOperate).commit();
	}

	/**
	 * Channel list, specials, sift data and sift markid share the channel_page file under separate
	 * keys.
	 */
	public void saveChannelsData(String data) {
		SharedPreferences sp = context.getSharedPreferences(CHANNEL_PAGE,Context.MODE_PRIVATE);
		sp.edit().putString("channels", data).commit();
	}

	public void saveSpecialsData(String data) {
		SharedPreferences sp = context.getSharedPreferences(CHANNEL_PAGE,Context.MODE_PRIVATE);
		sp.edit().putString("specials", data).commit();
	}

	/**
	 * Returns null, not an empty string, when nothing was cached, so callers must check for null
	 * before using the data.
	 */
	public String getChannelsData() {
		SharedPreferences sp = context.getSharedPreferences(CHANNEL_PAGE,Context.MODE_PRIVATE);
		return sp.getString("channels", null);
	}

	public String getSpecialsData() {
		SharedPreferences sp = context.getSharedPreferences(CHANNEL_PAGE,Context.MODE_PRIVATE);
		return sp.getString("specials", null);
	}

	/**
	 * Every share-platform flag defaults to true, so each platform stays on until its setter
	 * stores false.
	 */
	public boolean sinaIsShare() {
		SharedPreferences sp = context.getSharedPreferences(SHARE,Context.MODE_PRIVATE);
		return sp.getBoolean("sinaIsShare", true);
	}

	public boolean tencentIsShare() {
		SharedPreferences sp = context.getSharedPreferences(SHARE,Context.MODE_PRIVATE);
		return sp.getBoolean("tencentIsShare", true);
	}

	public boolean qzoneIsShare() {
		SharedPreferences sp = context.getSharedPreferences(SHARE,Context.MODE_PRIVATE);
		return sp.getBoolean("qzoneIsShare", true);
	}
	
	public boolean renrenIsShare() {
		SharedPreferences sp = context.getSharedPreferences(SHARE, Context.MODE_PRIVATE);
		return sp.getBoolean("renrenIsShare", true);
	}
	
	public boolean lestarIsShare() {
		SharedPreferences sp = context.getSharedPreferences(SHARE, Context.MODE_PRIVATE);
		return sp.getBoolean("lestarIsShare", true);
	}

	public void setSinaIsShare(boolean isShare) {
		SharedPreferences sp = context.getSharedPreferences(SHARE,Context.MODE_PRIVATE);
		sp.edit().putBoolean("sinaIsShare", isShare).commit();
	}

	public void setTencentIsShare(boolean isShare) {
		SharedPreferences sp = context.getSharedPreferences(SHARE,Context.MODE_PRIVATE);
		sp.edit().putBoolean("tencentIsShare", isShare).commit();
	}

	public void setQzoneIsShare(boolean isShare) {
		SharedPreferences sp = context.getSharedPreferences(SHARE,Context.MODE_PRIVATE);
		sp.edit().putBoolean("qzoneIsShare", isShare).commit();
	}
	
	public void setRenrenIsShare(boolean isShare) {
		SharedPreferences sp = context.getSharedPreferences(SHARE, Context.MODE_PRIVATE);
		sp.edit().putBoolean("renrenIsShare", isShare).commit();
	}
	
	public void setLestarIsShare(boolean isShare) {
		SharedPreferences sp = context.getSharedPreferences(SHARE, Context.MODE_PRIVATE);
		sp.edit().putBoolean("lestarIsShare", isShare).commit();
	}

	/**
	 * The markid and the page data are separate keys saved by separate calls, so one can change
	 * without the other.
	 */
	public void saveHomePageMarkid(String markid) {
		SharedPreferences sp = context.getSharedPreferences(HOME_PAGE,Context.MODE_PRIVATE);
		sp.edit().putString("homepageMarkid", markid).commit();
	}

	/**
	 * null when no markid was saved.
	 */
	public String getHomePageDataMarkid() {
		SharedPreferences sp = context.getSharedPreferences(HOME_PAGE,Context.MODE_PRIVATE);
		return sp.getString("homepageMarkid", null);
	}

	public void saveHomePageData(String data) {
		SharedPreferences sp = context.getSharedPreferences(HOME_PAGE,Context.MODE_PRIVATE);
		sp.edit().putString("homepage", data).commit();
	}
	
	public String getHomePageData(){
		SharedPreferences sp = context.getSharedPreferences(HOME_PAGE,Context.MODE_PRIVATE);
		return sp.getString("homepage", null);
	}
	/**
	 * Each Mtk save commits its string and then prints a line to standard output; the matching
	 * getters return null when nothing was saved.
	 */
	public void saveMtkMovieData(String data) {
		SharedPreferences sp = context.getSharedPreferences(HOME_MTK_MOVIE,Context.MODE_PRIVATE);
		sp.edit().putString("home_mtk_movie", data).commit();
		System.out.println("saveMtkMoviedata");
	}
	public void saveMtkTvData(String data) {
		SharedPreferences sp = context.getSharedPreferences(HOME_MTK_TV,Context.MODE_PRIVATE);
		sp.edit().putString("home_mtk_tv", data).commit();
		System.out.println("saveMtkTvdata");
	}
	
	public void saveMtkTitleData(String data) {
		SharedPreferences sp = context.getSharedPreferences(HOME_MTK_TITLE,Context.MODE_PRIVATE);
		sp.edit().putString("home_mtk_title", data).commit();
		System.out.println("saveMtkTitledata");
	}
	public String getMtkTitleData(){
		SharedPreferences sp = context.getSharedPreferences(HOME_MTK_TITLE,Context.MODE_PRIVATE);
		return sp.getString("home_mtk_title", null);
	}
	public String getMtkMovieData(){
		SharedPreferences sp = context.getSharedPreferences(HOME_MTK_MOVIE,Context.MODE_PRIVATE);
		return sp.getString("home_mtk_movie", null);
	}
	public String getMtkTvData(){
		SharedPreferences sp = context.getSharedPreferences(HOME_MTK_TV,Context.MODE_PRIVATE);
		return sp.getString("home_mtk_tv", null);
	}
	
	/**
	 * Sift markid and sift data are separate keys, and each getter returns null when its key is
	 * unset.
	 */
	public void saveChannelSiftMarkid(String markid) {
		SharedPreferences sp = context.getSharedPreferences(CHANNEL_PAGE,Context.MODE_PRIVATE);
		sp.edit().putString("channelSiftMarkid", markid).commit();
		
	}

	public String getChannelSiftMarkid() {
		SharedPreferences sp = context.getSharedPreferences(CHANNEL_PAGE,Context.MODE_PRIVATE);
		return sp.getString("channelSiftMarkid", null);
	}
	
	public void saveChannelSiftData(String data) {
		SharedPreferences sp = context.getSharedPreferences(CHANNEL_PAGE,Context.MODE_PRIVATE);
		sp.edit().putString("channelSift", data).commit();
		
	}

	public String getChannelSiftData() {
		SharedPreferences sp = context.getSharedPreferences(CHANNEL_PAGE,Context.MODE_PRIVATE);
		return sp.getString("channelSift", null);
	}

	/**
	 * This push flag is kept in the share file, not the push file, and defaults to true.
	 */
	public boolean isPush() {
		SharedPreferences sp = context.getSharedPreferences(SHARE,Context.MODE_PRIVATE);
		return sp.getBoolean("isPush", true);
	}

	public void setIsPush(boolean isPush) {
		SharedPreferences sp = context.getSharedPreferences(SHARE,Context.MODE_PRIVATE);
		sp.edit().putBoolean("isPush", isPush).commit();
	}

	/**
	 * getTransferCookies returns an empty string when nothing was saved in ad_cookies.
	 */
	public void setTransferCookies(String transfer_cookies) {
		SharedPreferences sp = context.getSharedPreferences(AD_COOKIES,Context.MODE_PRIVATE);
		sp.edit().putString("transfer_cookies", transfer_cookies).commit();
	}

	public String getTransferCookies() {
		SharedPreferences sp = context.getSharedPreferences(AD_COOKIES,Context.MODE_PRIVATE);
		return sp.getString("transfer_cookies", "");
	}

	/**
	 * Flag in the API file, false unless setTestApi(true) has been called.
	 */
	public boolean isTestApi() {
		SharedPreferences sp = context.getSharedPreferences(API,Context.MODE_PRIVATE);
		return sp.getBoolean("test", false);
	}

	public void setTestApi(boolean isTest) {
		SharedPreferences sp = context.getSharedPreferences(API,Context.MODE_PRIVATE);
		sp.edit().putBoolean("test", isTest).commit();
	}

	// 是否已更新
	public boolean hasUpdateMulti() {
		// Defaults to false; updateMulti only writes true and no method in this class writes
		// false, so once marked it keeps reading true.
		SharedPreferences sp = context.getSharedPreferences(API,Context.MODE_PRIVATE);
		return sp.getBoolean("update_to_multi", false);
	}

	// 标记已更新
	public void updateMulti() {
		SharedPreferences sp = context.getSharedPreferences(API,Context.MODE_PRIVATE);
		sp.edit().putBoolean("update_to_multi", true).commit();
	}

	/**
	 * The live-book update and live-remind flags both sit in the push file and default to true.
	 */
	public boolean isUpdateLiveBook() {
		SharedPreferences sp = context.getSharedPreferences(PUSH,Context.MODE_PRIVATE);
		return sp.getBoolean("isUpdateLiveBook", true);
	}

	public void setIsUpdateLiveBook(boolean isUpdateLiveBook) {
		SharedPreferences sp = context.getSharedPreferences(PUSH,Context.MODE_PRIVATE);
		sp.edit().putBoolean("isUpdateLiveBook", isUpdateLiveBook).commit();
	}

	public boolean isLiveRemind() {
		SharedPreferences sp = context.getSharedPreferences(PUSH,Context.MODE_PRIVATE);
		return sp.getBoolean("isLiveRemind", true);
	}

	public void setIsLiveRemind(boolean isLiveRemind) {
		SharedPreferences sp = context.getSharedPreferences(PUSH,Context.MODE_PRIVATE);
		sp.edit().putBoolean("isLiveRemind", isLiveRemind).commit();
	}
}
