/*
 * Builds and sends the client's HTTP requests to a fixed set of remote endpoints. Each public
 * static method picks a base URL, fills an Android Bundle with routing values (mod, ctl, act) from
 * one of the private constant interfaces, adds its own arguments and the shared pcode/version
 * pair, then wraps everything in a LetvHttpParameter together with the caller's parser and
 * updataId. The private request helper passes that parameter to a new LetvHttpTool and returns the
 * resulting LetvDataHull directly to the caller. Two pieces of state are shared by every call:
 * PCODE and VERSION, stored once by initialize, and the test-API flag kept by PreferencesManager,
 * which the base-URL getters read again on every call. Call initialize before the first request;
 * setTest can be called at any time and affects only requests built after it.
 */
package com.mediatek.videoplayer.http.api;

import android.os.Bundle;

import com.letv.http.bean.LetvBaseBean;
import com.letv.http.bean.LetvDataHull;
import com.letv.http.impl.LetvHttpParameter;
import com.letv.http.impl.LetvHttpTool;
import com.letv.http.parse.LetvMainParser;
import com.mediatek.videoplayer.dao.PreferencesManager;

/**
 * Letv API
 */
public class LetvHttpApi {
    /**
     * Default base for most catalogue, search, bookmark, account-free and upgrade calls, reached
     * through getMobileBaseUrl whenever the test flag is off. It is public, so other classes can
     * read it, but changing its value moves every request built on getMobileBaseUrl at once.
     */
    public static final String APP_MOBILE_BASE_URL = "http://app.m.letv.com/android/mindex.phtml";
    /**
     * Default base returned by getMobileLiveBaseUrl and getFileSizeBaseUrl when the test flag is
     * off, so it serves the widget, live channel, EPG, live bookmark, play-ad and file-size
     * requests.
     */
    public static final String APP_MOBILE_LIVE_BASE_URL = "http://app.m.letv.com/android/mindex.php";

    /**
     * Default base for the calls routed with mod "passport" and for submitException;
     * getSecureIndexBaseUrl derives its TLS form from whatever getIndexBaseUrl returns, so this
     * value also decides the host of login, register and modifyPwd.
     */
    private static final String APP_INDEX_BASE_URL = "http://app.m.letv.com/android/index.php";
    /**
     * Base used only by requestPush, through getPushBaseUrl, when the test flag is off.
     */
    private static final String APP_PUSH_BASE_URL = "http://msg.m.letv.com/android/index.php";
    /**
     * Fixed base for submitQRCode; no getter wraps it, so the test flag never changes where that
     * request goes.
     */
    private static final String APP_QRCODE_BASE_URL = "http://api.sso.letv.com/api/submitQRCode";

    /**
     * Returned by getMobileBaseUrl instead of APP_MOBILE_BASE_URL while PreferencesManager reports
     * the test API as enabled.
     */
    public static final String TEST_MOBILE_BASE_URL = "http://test.m.letv.com/android/mindex.phtml";
    /**
     * Test counterpart returned by both getMobileLiveBaseUrl and getFileSizeBaseUrl while the test
     * flag is set.
     */
    public static final String TEST_MOBILE_LIVE_BASE_URL = "http://test.m.letv.com/android/mindex.php";
    /**
     * Value getIndexBaseUrl returns in test mode; it also feeds getSecureIndexBaseUrl, so the
     * password calls follow it too.
     */
    private static final String TEST_INDEX_BASE_URL = "http://app.m.letv.com/android/index.php";
    /**
     * Value getPushBaseUrl returns in test mode, affecting only requestPush.
     */
    private static final String TEST_PUSH_BASE_URL = "http://test.m.letv.com/android/mindex.phtml";

    /**
     * Fixed base for requestIP, which sends it with no Bundle at all, so neither the routing
     * values nor pcode and version are attached, and the test flag is not consulted.
     */
    private static final String IP_BASE_URL = "http://hot.vrs.letv.com/ip";

    /**
     * Process-wide value set by initialize and attached to every request except requestIP and
     * submitQRCode. It stays null until initialize runs, so early requests put a null into the
     * Bundle, and the static-path builders concatenate the text "null" into their URL.
     */
    private static String PCODE;
    /**
     * Paired with PCODE and filled by the same initialize call; the same null rules apply, and
     * since it is static, a second initialize call changes the value for every request built
     * afterwards.
     */
    private static String VERSION;

    /**
     * Reads the flag on every call rather than caching it, so a setTest(true) followed by
     * requestHomePage sends that request to TEST_MOBILE_BASE_URL with no restart or
     * re-initialisation needed.
     */
    private static String getMobileBaseUrl() {
        if (PreferencesManager.getInstance().isTestApi()) {
            return TEST_MOBILE_BASE_URL;
        }
        return APP_MOBILE_BASE_URL;
    }

    /**
     * Same per-call flag check as getMobileBaseUrl but for the live pair; the live-TV, widget,
     * play-ad and live-bookmark builders all depend on it.
     */
    private static String getMobileLiveBaseUrl() {
        if (PreferencesManager.getInstance().isTestApi()) {
            return TEST_MOBILE_LIVE_BASE_URL;
        }
        return APP_MOBILE_LIVE_BASE_URL;
    }

    /**
     * Returns the same pair of constants as getMobileLiveBaseUrl, but requestFileSizes is its only
     * caller, so editing this method moves the file-size request alone and leaves every live
     * request where it is.
     */
    private static String getFileSizeBaseUrl() {
        if (PreferencesManager.getInstance().isTestApi()) {
            return TEST_MOBILE_LIVE_BASE_URL;
        }
        return APP_MOBILE_LIVE_BASE_URL;
    }

    /**
     * Used by all the mod "passport" builders except the three password calls, and by
     * submitException, which appends its own query string to the returned value.
     */
    private static String getIndexBaseUrl() {
        if (PreferencesManager.getInstance().isTestApi()) {
            return TEST_INDEX_BASE_URL;
        }
        return APP_INDEX_BASE_URL;
    }

    /** The index host over TLS, for the calls that send a password. */
    private static String getSecureIndexBaseUrl() {
        return getIndexBaseUrl().replaceFirst("^http:", "https:");
    }

    /**
     * Only requestPush calls this, so the push endpoint can be switched for tests independently of
     * every other base.
     */
    private static String getPushBaseUrl() {
        if (PreferencesManager.getInstance().isTestApi()) {
            return TEST_PUSH_BASE_URL;
        }
        return APP_PUSH_BASE_URL;
    }

    /**
     * 需要在程序一开始就调用
     * 
     * @param pcode
     * @param version
     */
    public static void initialize(String pcode, String version) {
        // No check is made, so null or empty values are stored as given. Values already copied
        // into a built Bundle or URL string are unaffected by a later call, because Java strings
        // are immutable; only requests built afterwards see the new pair.
        PCODE = pcode;
        VERSION = version;
    }

    /**
     * 设置是否使用测试接口
     * 
     * @param isTest
     *            使用true，反之则false
     */
    public static void setTest(boolean isTest) {
        // Nothing in this class caches the flag; each base-URL getter asks PreferencesManager
        // again, so the new setting applies from the next request that is built.
        PreferencesManager.getInstance().setTestApi(isTest);
    }

    /**
     * Every public builder ends here. A fresh LetvHttpTool is created for each call and dropped
     * afterwards, so no handler state carries over between requests, and the hull returned by
     * requsetData is handed back unchanged; the caller receives it only once that call returns.
     */
    private static <T extends LetvBaseBean, D> LetvDataHull<T> request(LetvHttpParameter<T, D> httpParameter) {
        LetvHttpTool<T> handler = new LetvHttpTool<T>();
        return handler.requsetData(httpParameter);
    }

    /**
     * 获取首页
     * 
     * @param updataId
     *            需要更新数据列表的ID，和刷新条目有关
     * @param markid
     * @return
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestHomePage(int updataId, String markid,
            LetvMainParser<T, D> parser) {
        // Mobile base, so the test flag decides the host. The markid argument is stored under
        // "markid", the same key requestChannelSift uses, and a null markid is stored as null in
        // the Bundle.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, HOME_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, HOME_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, HOME_PARAMETERS.ACT_VALUE);
        params.putString(HOME_PARAMETERS.MARKID, markid);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        // Every builder in this class passes the literal 8194 as the third argument except
        // requestFeedBack and submitException, which pass LetvHttpParameter.POST; a new builder
        // meant to behave like its neighbours should pass the same value. The updataId goes in
        // last, unchanged, and is not read by this class.
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    /**
     * Unlike the Bundle-based builders, this one puts all of its data into the URL path on a fixed
     * static host, so the test flag is ignored and the Bundle it sends is empty.
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestMTKFilmHomePage(int updataId, LetvMainParser<T, D> parser) {
        // 需要动态拼接
        String baseUrl = "http://static.app.m.letv.com/android/mod/minfo/ctl/list/act/index";
        String lastUrl = ".mindex.html";

        // Segments are joined in a fixed order with no encoding. With PCODE "abc" and VERSION
        // "2.1" the path ends "/pcode/abc/version/2.1.mindex.html", because lastUrl is appended
        // directly to the version value; a null PCODE or VERSION shows up as the text "null" in
        // its segment.
        String filmUrl = baseUrl + "/cid/4" + "/cr/1" + "/orderby/playcount" + "/sort/2" + "/num/6" + "/pcode/"
                + PCODE + "/version/" + VERSION + lastUrl;

        // Writes the whole built URL to standard output on every call, in addition to sending it.
        System.out.println("filmURL = " + filmUrl);

        // An empty Bundle rather than null, unlike requestIP; all of this request's parameters
        // already sit in the path, so nothing is added here.
        Bundle params = new Bundle();

        LetvHttpParameter<T, D> httpParameterFilm = new LetvHttpParameter<T, D>(filmUrl, params, 8194,
                parser, updataId);
        return request(httpParameterFilm);
    }

    /**
     * Same static-path scheme as requestMTKFilmHomePage; only the filter segments differ (cid 5
     * instead of 4, orderby date instead of playcount, num 9 instead of 6), while the pcode,
     * version and suffix handling are identical.
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestMTKFilmAlbumHomePage(int updataId, LetvMainParser<T, D> parser) {
        // 需要动态拼接
        String baseUrl = "http://static.app.m.letv.com/android/mod/minfo/ctl/list/act/index";
        String lastUrl = ".mindex.html";

        // With PCODE "abc" and VERSION "2.1" this produces a path that ends
        // "/num/9/pcode/abc/version/2.1.mindex.html"; the filter segments come before the pcode
        // and version segments, exactly in the order written.
        String filmAlbumUrl = baseUrl + "/cid/5" + "/cr/1" + "/orderby/date" + "/sort/2" + "/num/9" + "/pcode/"
                + PCODE + "/version/" + VERSION + lastUrl;

        System.out.println("FilmAlbumUrl = " + filmAlbumUrl);

        Bundle params = new Bundle();

        LetvHttpParameter<T, D> httpParameterFilmAlbum = new LetvHttpParameter<T, D>(filmAlbumUrl, params, 8194,
                parser, updataId);
        return request(httpParameterFilmAlbum);
    }

    /**
     * A third static-path builder on the same host, but under a different controller path whose
     * markid segment is fixed at 0 inside baseUrl; only pcode and version are appended, again
     * without encoding.
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestMTKTitleData(int updataId, LetvMainParser<T, D> parser) {
        // 需要动态拼接
        String baseUrl = "http://static.app.m.letv.com/android/mod/minfo/ctl/focuspicmtk/act/index/markid/0";
        String lastUrl = ".mindex.html";

        // The variable name is reused from the album builder, but this URL is the title-data path;
        // null PCODE or VERSION again becomes the text "null" in the result.
        String filmAlbumUrl = baseUrl + "/pcode/" + PCODE + "/version/" + VERSION + lastUrl;

        System.out.println("requestMTKTitleData = " + filmAlbumUrl);

        Bundle params = new Bundle();

        // Empty Bundle and the same 8194 and updataId arguments as the other static-path builders,
        // so only the URL tells these three requests apart.
        LetvHttpParameter<T, D> httpParameterFilmAlbum = new LetvHttpParameter<T, D>(filmAlbumUrl, params, 8194,
                parser, updataId);
        return request(httpParameterFilmAlbum);
    }

    /**
     * 获取专题页面
     * 
     * @param updataId
     * @param sid
     *            专题页id
     * @param parser
     * @return
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestSpecialList(int updataId, String sid,
            LetvMainParser<T, D> parser) {
        // The sid goes under "sid", a key also used by requestSpecialDetail; the two differ only
        // in ctl ("special" here, "specialdetail" there), so sending the same sid to each reaches
        // a different handler.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, SPECIAL_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, SPECIAL_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, SPECIAL_PARAMETERS.ACT_VALUE);
        params.putString(SPECIAL_PARAMETERS.SID_KEY, sid);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    /**
     * 频道列表
     * 
     * @param updataId
     * @return
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestChannels(int updataId, LetvMainParser<T, D> parser) {
        // Carries only the routing values and pcode/version; there are no call-specific arguments.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, CHANNELS_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, CHANNELS_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, CHANNELS_PARAMETERS.ACT_VALUE);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    /**
     * ChannelSift资源列表的筛选项（分页面的标题数据）
     * 
     * @param updataId
     * @param markId
     * @return
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestChannelSift(int updataId, String markId,
            LetvMainParser<T, D> parser) {
        // Shares ctl "type" with requestVIPSift; the act value ("index" here, "yuanxian" there) is
        // what separates the two, and this one also sends markid.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, CHANNEL_SIFT_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, CHANNEL_SIFT_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, CHANNEL_SIFT_PARAMETERS.ACT_VALUE);
        params.putString(CHANNEL_SIFT_PARAMETERS.MARKID, markId);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    /**
     * All nine filters are strings put in as given, so paging values such as start and num must
     * already be formatted by the caller; nothing is parsed or range-checked, and a null filter is
     * stored as null.
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestVRSAlbums(int updataId, String cid, String itemid,
            String date, String areaid, String typeid, String orderby, String sort, String start, String num,
            LetvMainParser<T, D> parser) {
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, VRS_ALBUMS_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, VRS_ALBUMS_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, VRS_ALBUMS_PARAMETERS.ACT_VALUE);
        params.putString(VRS_ALBUMS_PARAMETERS.CID_KEY, cid);
        params.putString(VRS_ALBUMS_PARAMETERS.ITEMID_KEY, itemid);
        params.putString(VRS_ALBUMS_PARAMETERS.DATE_KEY, date);
        params.putString(VRS_ALBUMS_PARAMETERS.AREAID_KEY, areaid);
        params.putString(VRS_ALBUMS_PARAMETERS.TYPEID_KEY, typeid);
        params.putString(VRS_ALBUMS_PARAMETERS.ORDERBY_KEY, orderby);
        params.putString(VRS_ALBUMS_PARAMETERS.SORT_KEY, sort);
        params.putString(VRS_ALBUMS_PARAMETERS.START_KEY, start);
        params.putString(VRS_ALBUMS_PARAMETERS.NUM_KEY, num);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    /**
     * Takes exactly the same arguments and keys as requestVRSAlbums; the two differ only in ctl
     * ("list" versus "videolist"), so a new filter added to one must be added to both interfaces
     * and both builders to keep them matching.
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestVRSVideos(int updataId, String cid, String itemid,
            String date, String areaid, String typeid, String orderby, String sort, String start, String num,
            LetvMainParser<T, D> parser) {
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, VRS_VIDEOS_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, VRS_VIDEOS_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, VRS_VIDEOS_PARAMETERS.ACT_VALUE);
        params.putString(VRS_VIDEOS_PARAMETERS.CID_KEY, cid);
        params.putString(VRS_VIDEOS_PARAMETERS.ITEMID_KEY, itemid);
        params.putString(VRS_VIDEOS_PARAMETERS.DATE_KEY, date);
        params.putString(VRS_VIDEOS_PARAMETERS.AREAID_KEY, areaid);
        params.putString(VRS_VIDEOS_PARAMETERS.TYPEID_KEY, typeid);
        params.putString(VRS_VIDEOS_PARAMETERS.ORDERBY_KEY, orderby);
        params.putString(VRS_VIDEOS_PARAMETERS.SORT_KEY, sort);
        params.putString(VRS_VIDEOS_PARAMETERS.START_KEY, start);
        params.putString(VRS_VIDEOS_PARAMETERS.NUM_KEY, num);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestPTVVideos(int updataId, String orderby, String start,
            String num, LetvMainParser<T, D> parser) {
        // Uses ctl "ent" and only three of the listing filters (orderby, start, num), each put in
        // verbatim.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, PTV_VIDEOS_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, PTV_VIDEOS_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, PTV_VIDEOS_PARAMETERS.ACT_VALUE);
        params.putString(PTV_VIDEOS_PARAMETERS.ORDERBY_KEY, orderby);
        params.putString(PTV_VIDEOS_PARAMETERS.START_KEY, start);
        params.putString(PTV_VIDEOS_PARAMETERS.NUM_KEY, num);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    /**
     * 获取专辑详细信息
     * 
     * @param updataId
     * @param id
     *            专辑ID
     * @param parser
     * @return
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestVRSAlbumInfo(int updataId, String id,
            LetvMainParser<T, D> parser) {
        // Album, VRS video and PTV video info all send the id under "id" with act "detail"; only
        // ctl differs ("video", "videoinfo", "videowww"), so the same id string reaches three
        // different handlers.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, VRS_ALBUM_INFO_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, VRS_ALBUM_INFO_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, VRS_ALBUM_INFO_PARAMETERS.ACT_VALUE);
        params.putString(VRS_ALBUM_INFO_PARAMETERS.ID_KEY, id);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    /**
     * 获取视频信息
     * 
     * @param updataId
     * @param id
     * @param parser
     * @return
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestVRSVideoInfo(int updataId, String id,
            LetvMainParser<T, D> parser) {
        // Same shape as requestVRSAlbumInfo, with ctl "videoinfo"; the id is not converted or
        // checked before being stored.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, VRS_VIDEO_INFO_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, VRS_VIDEO_INFO_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, VRS_VIDEO_INFO_PARAMETERS.ACT_VALUE);
        params.putString(VRS_VIDEO_INFO_PARAMETERS.ID_KEY, id);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestPTVVideoInfo(int updataId, String id,
            LetvMainParser<T, D> parser) {
        // Third member of the detail trio, ctl "videowww"; otherwise identical to
        // requestVRSVideoInfo.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, PTV_VIDEO_INFO_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, PTV_VIDEO_INFO_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, PTV_VIDEO_INFO_PARAMETERS.ACT_VALUE);
        params.putString(PTV_VIDEO_INFO_PARAMETERS.ID_KEY, id);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    /**
     * 获取视频地址
     * 
     * @param updataId
     * @param mmsid
     *            mmsid
     * @param videoformat
     *            倍速
     * @param parser
     * @return
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestVideoFile(int updataId, String mmsid, String videoformat,
            LetvMainParser<T, D> parser) {
        // Sends mmsid and videoformat verbatim on the mobile base; both keys live only in
        // VIDEO_FILE_PARAMETERS.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, VIDEO_FILE_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, VIDEO_FILE_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, VIDEO_FILE_PARAMETERS.ACT_VALUE);
        params.putString(VIDEO_FILE_PARAMETERS.MMSID_KEY, mmsid);
        params.putString(VIDEO_FILE_PARAMETERS.VIDEOFORMAT_KEY, videoformat);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    /**
     * 获取搜索关键字
     * 
     * @param updataId
     * @param num
     *            数量
     * @param parser
     * @return
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestHotWords(int updataId, String num,
            LetvMainParser<T, D> parser) {
        // This overload sends ctl "hotwords" with the requested count under "num".
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, HOTWORDS_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, HOTWORDS_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, HOTWORDS_PARAMETERS.ACT_VALUE);
        params.putString(HOTWORDS_PARAMETERS.NUM_KEY, num);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    /**
     * Overloads are picked by argument count, so dropping the num argument does not just omit the
     * count: this version routes to ctl "searchwords" from SEARCHWORDS_PARAMETERS instead.
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestHotWords(int updataId, LetvMainParser<T, D> parser) {
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, SEARCHWORDS_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, SEARCHWORDS_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, SEARCHWORDS_PARAMETERS.ACT_VALUE);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    /**
     * 搜索
     * 
     * @param updataId
     * @param keyword
     *            搜索关键字
     * @param cid
     *            来自首页，可为空
     * @param orderby
     *            （排序）来自搜索结果页面，可为空 =1 最新 =2 最热 =3 最相关 =4 最专业 =5..14
     *            影视|综艺|音乐|微电影|体育|生活|原创|纪录片|财经|汽车
     * @param start
     *            开始数
     * @param num
     *            数量
     * @param parser
     * @return
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestSearch(int updataId, String keyword, String cid,
            String orderby, String start, String num, LetvMainParser<T, D> parser) {
        // The wire keys for the category and order filters are the short "c" and "o" from
        // SEARCH_PARAMETERS, not "cid" and "orderby" as in the listing builders.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, SEARCH_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, SEARCH_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, SEARCH_PARAMETERS.ACT_VALUE);
        params.putString(SEARCH_PARAMETERS.KEYWORD_KEY, keyword);
        // String concatenation turns a null cid into the four-character text "null", while an
        // empty string stays empty; start and num below behave the same way, but orderby is put in
        // directly, so a null orderby stays null in the Bundle.
        params.putString(SEARCH_PARAMETERS.CID_KEY, cid + "");
        params.putString(SEARCH_PARAMETERS.ORDERBY_KEY, orderby);
        params.putString(SEARCH_PARAMETERS.START_KEY, start + "");
        params.putString(SEARCH_PARAMETERS.NUM_KEY, num + "");
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    /**
     * 获取搜索提示（联想）
     * 
     * @param updataId
     * @param keyword
     *            搜索关键字
     * @param num
     *            提示结果数量
     * @param parser
     * @return
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestSuggest(int updataId, String keyword, String num,
            LetvMainParser<T, D> parser) {
        // Keyword and count are the only call-specific values; the keyword is stored as given,
        // with any encoding left to LetvHttpTool.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, SUGGEST_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, SUGGEST_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, SUGGEST_PARAMETERS.ACT_VALUE);
        params.putString(SUGGEST_PARAMETERS.KEYWORD_KEY, keyword);
        // A null num becomes the text "null" through the concatenation, while the keyword above is
        // stored without conversion.
        params.putString(SUGGEST_PARAMETERS.NUM_KEY, num + "");
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    /**
     * Routes to mod "version", ctl "upgrade"; the public "version" key also carries VERSION, and
     * the two do not clash because one is the mod value and the other a key name.
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestUpgrade(int updataId, LetvMainParser<T, D> parser) {
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, UPGRADE_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, UPGRADE_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, UPGRADE_PARAMETERS.ACT_VALUE);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestUpgrade(int updataId, String language,
            LetvMainParser<T, D> parser) {
        // Despite sharing the name requestUpgrade, this overload routes to ABOUT_PARAMETERS (ctl
        // "about", act "ourinfo") and adds the language value, so the extra argument selects a
        // different endpoint.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, ABOUT_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, ABOUT_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, ABOUT_PARAMETERS.ACT_VALUE);
        params.putString(ABOUT_PARAMETERS.LANGUAGE_KEY, language);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestFeedBack(int updataId, String devid, String name,
            String sysname, String sysver, String model, String lmodel, String type, String feedback, String email,
            String mobile, LetvMainParser<T, D> parser) {

        // The routing values and the pcode/version pair are concatenated into the query string
        // without encoding, while the feedback fields travel in the Bundle. With PCODE "abc" and
        // VERSION "2.1" the query reads "?mod=minfo&ctl=feedback&act=post&pcode=abc&version=2.1".
        String baseUrl = getMobileBaseUrl() + "?" + PUBLIC_PARAMETERS.MOD_KEY + "=" + FEEDBACK_PARAMETERS.MOD_VALUE
                + "&" + PUBLIC_PARAMETERS.CTL_KEY + "=" + FEEDBACK_PARAMETERS.CTL_VALUE + "&"
                + PUBLIC_PARAMETERS.ACT_KEY + "=" + FEEDBACK_PARAMETERS.ACT_VALUE + "&"
                + PUBLIC_PARAMETERS.PCODE_KEY + "=" + PCODE + "&" + PUBLIC_PARAMETERS.VERSION_KEY + "=" + VERSION;

        // The Bundle repeats pcode and version, so they are sent twice, once in the URL and once
        // as fields; the mod, ctl and act values appear only in the URL.
        Bundle params = new Bundle();
        params.putString(FEEDBACK_PARAMETERS.DEVID_KEY, devid);
        params.putString(FEEDBACK_PARAMETERS.NAME_KEY, name);
        params.putString(FEEDBACK_PARAMETERS.SYSNAME_KEY, sysname);
        params.putString(FEEDBACK_PARAMETERS.SYSVER_KEY, sysver);
        params.putString(FEEDBACK_PARAMETERS.MODEL_KEY, model);
        params.putString(FEEDBACK_PARAMETERS.LMODEL_KEY, lmodel);
        // Concatenation turns a null type into the text "null"; the other fields are stored as
        // given, null included.
        params.putString(FEEDBACK_PARAMETERS.TYPE_KEY, type + "");
        params.putString(FEEDBACK_PARAMETERS.FEEDBACK_KEY, feedback);
        params.putString(FEEDBACK_PARAMETERS.EMAIL_KEY, email);
        params.putString(FEEDBACK_PARAMETERS.MOBILE_KEY, mobile);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        // One of only two builders here that passes LetvHttpParameter.POST instead of 8194, paired
        // with a URL that already carries its own query string.
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, LetvHttpParameter.POST, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestWeiboUser(int updataId, String type, String start,
            String num, LetvMainParser<T, D> parser) {
        // Mod "sinaweibo" with act "listv1"; type, start and num are each converted with + "", so
        // any null among them is sent as the text "null".
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, WEIBOUSER_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, WEIBOUSER_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, WEIBOUSER_PARAMETERS.ACT_VALUE);
        params.putString(WEIBOUSER_PARAMETERS.TYPE_KEY, type + "");
        params.putString(WEIBOUSER_PARAMETERS.START_KEY, start + "");
        params.putString(WEIBOUSER_PARAMETERS.NUM_KEY, num + "");
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestWMSMS(int updataId, LetvMainParser<T, D> parser) {
        // Only routing and public parameters; mod "sinaweibo", act "getwmsmsnumv1".
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, WMSMS_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, WMSMS_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, WMSMS_PARAMETERS.ACT_VALUE);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestSofts(int updataId, LetvMainParser<T, D> parser) {
        // Mod "external", ctl "partner", act "listv1", with nothing else beyond pcode and version.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, SOFT_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, SOFT_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, SOFT_PARAMETERS.ACT_VALUE);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestAddBookalbum(int updataId, String devid,
            String id, LetvMainParser<T, D> parser) {
        // The book-album family (add, del, clean, close, open) shares ctl "bookalbum" and is told
        // apart only by act. Add and del also send an id, converted with + "" so null becomes
        // "null"; devid is stored as given.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, ADDBOOKALBUM_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, ADDBOOKALBUM_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, ADDBOOKALBUM_PARAMETERS.ACT_VALUE);
        params.putString(ADDBOOKALBUM_PARAMETERS.DEVID_KEY, devid);
        params.putString(ADDBOOKALBUM_PARAMETERS.ID_KEY, id + "");
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestDelBookalbum(int updataId, String devid,
            String id, LetvMainParser<T, D> parser) {
        // Identical to requestAddBookalbum except for act "del"; the key set is the same, so the
        // same devid and id pair undoes an add.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, DELBOOKALBUM_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, DELBOOKALBUM_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, DELBOOKALBUM_PARAMETERS.ACT_VALUE);
        params.putString(DELBOOKALBUM_PARAMETERS.DEVID_KEY, devid);
        params.putString(DELBOOKALBUM_PARAMETERS.ID_KEY, id + "");
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestCleanBookalbum(int updataId, String devid,
            LetvMainParser<T, D> parser) {
        // Clean, close and open send only devid, under the key spelled "devid", unlike the
        // "dev_id" key of the live and push families.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, CLEANBOOKALBUM_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, CLEANBOOKALBUM_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, CLEANBOOKALBUM_PARAMETERS.ACT_VALUE);
        params.putString(CLEANBOOKALBUM_PARAMETERS.DEVID_KEY, devid);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestCloseBookalbum(int updataId, String devid,
            LetvMainParser<T, D> parser) {
        // Act "close"; the same devid-only shape as requestCleanBookalbum.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, CLOSEBOOKALBUM_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, CLOSEBOOKALBUM_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, CLOSEBOOKALBUM_PARAMETERS.ACT_VALUE);
        params.putString(CLOSEBOOKALBUM_PARAMETERS.DEVID_KEY, devid);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestOpenBookalbum(int updataId, String devid,
            LetvMainParser<T, D> parser) {
        // Act "open"; the same devid-only shape as requestCloseBookalbum.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, OPENBOOKALBUM_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, OPENBOOKALBUM_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, OPENBOOKALBUM_PARAMETERS.ACT_VALUE);
        params.putString(OPENBOOKALBUM_PARAMETERS.DEVID_KEY, devid);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestAudit(int updataId, LetvMainParser<T, D> parser) {
        // Mod and ctl are both "audit", act "indexv1", with no call-specific arguments.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, AUDIT_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, AUDIT_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, AUDIT_PARAMETERS.ACT_VALUE);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestIP(int updataId, LetvMainParser<T, D> parser) {
        // The only builder that passes a null Bundle, so no routing, pcode or version values go
        // out with it; initialize is not needed for this call, and the test flag has no effect on
        // it.
        String baseUrl = IP_BASE_URL;

        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, null, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestTop(int updataId, String cid,
            LetvMainParser<T, D> parser) {
        // The category id is converted with + "", so passing null sends the text "null"; the key
        // is "cid", unlike the "c" used by requestSearch.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, TOP_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, TOP_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, TOP_PARAMETERS.ACT_VALUE);
        params.putString(TOP_PARAMETERS.CID_KEY, cid + "");
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestPush(int updataId, String id, String dev_id,
            LetvMainParser<T, D> parser) {
        // The only caller of getPushBaseUrl; it sends dev_id with an underscore, so a device id
        // passed here uses a different key name from the "devid" of the book-album calls.
        String baseUrl = getPushBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, PUSH_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, PUSH_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, PUSH_PARAMETERS.ACT_VALUE);
        params.putString(PUSH_PARAMETERS.ID_KEY, id);
        params.putString(PUSH_PARAMETERS.DEV_ID_KEY, dev_id);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestWidget(int updataId, LetvMainParser<T, D> parser) {
        // Live base with ctl "widget"; only routing and public parameters are sent.
        String baseUrl = getMobileLiveBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, WIDGET_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, WIDGET_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, WIDGET_PARAMETERS.ACT_VALUE);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestLiveChannels(int updataId, LetvMainParser<T, D> parser) {
        // Live base, ctl "livechannel", act "index"; requestLiveChannelInfo uses the same ctl with
        // a different act.
        String baseUrl = getMobileLiveBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, LIVECHANNEL_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, LIVECHANNEL_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, LIVECHANNEL_PARAMETERS.ACT_VALUE);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestFileSizes(int updataId, String aid, String vid,
            LetvMainParser<T, D> parser) {
        // The only user of getFileSizeBaseUrl; aid and vid are stored as given, with no check.
        String baseUrl = getFileSizeBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, FILESIZE_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, FILESIZE_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, FILESIZE_PARAMETERS.ACT_VALUE);
        params.putString(FILESIZE_PARAMETERS.AID_KEY, aid);
        params.putString(FILESIZE_PARAMETERS.VID_KEY, vid);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestLiveEPG(int updataId, String c, String d,
            String dev_id, LetvMainParser<T, D> parser) {
        // The c, d and dev_id arguments go under keys "c", "d" and "dev_id" exactly as passed,
        // with no conversion, so a null stays null in the Bundle.
        String baseUrl = getMobileLiveBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, LIVEEPG_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, LIVEEPG_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, LIVEEPG_PARAMETERS.ACT_VALUE);
        params.putString(LIVEEPG_PARAMETERS.C_KEY, c);
        params.putString(LIVEEPG_PARAMETERS.D_KEY, d);
        params.putString(LIVEEPG_PARAMETERS.DEV_ID_KEY, dev_id);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestLiveCommend(int updataId, LetvMainParser<T, D> parser) {
        // Live base with ctl "liverecommend"; no call-specific arguments.
        String baseUrl = getMobileLiveBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, LIVERECOMMEND_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, LIVERECOMMEND_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, LIVERECOMMEND_PARAMETERS.ACT_VALUE);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestCurrentLiveEPG(int updataId, LetvMainParser<T, D> parser) {
        // Live base with ctl "currentliveepg"; no arguments beyond routing and public values,
        // unlike requestLiveEPG.
        String baseUrl = getMobileLiveBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, CURRENTLIVEEPG_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, CURRENTLIVEEPG_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, CURRENTLIVEEPG_PARAMETERS.ACT_VALUE);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    /**
     * VIP专辑专辑列表
     * 
     * @param updataId
     * @param cid
     * @param itemid
     * @param date
     * @param areaid
     * @return
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestVIPAlbums(int updataId, String cid, String itemid,
            String date, String areaid, String orderby, String sort, String start, String num, String pf,
            String allowmonth, LetvMainParser<T, D> parser) {
        // Uses ctl "yuanxianlist" and adds pf and allowmonth to the listing filters, but has no
        // typeid key, so it does not take the full requestVRSAlbums argument list.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, VIP_ALBUMS_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, VIP_ALBUMS_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, VIP_ALBUMS_PARAMETERS.ACT_VALUE);
        params.putString(VIP_ALBUMS_PARAMETERS.PF_KEY, pf);
        params.putString(VIP_ALBUMS_PARAMETERS.ALLOWMONTH_KEY, allowmonth);
        params.putString(VIP_ALBUMS_PARAMETERS.CID_KEY, cid);
        params.putString(VIP_ALBUMS_PARAMETERS.ITEMID_KEY, itemid);
        params.putString(VIP_ALBUMS_PARAMETERS.DATE_KEY, date);
        params.putString(VIP_ALBUMS_PARAMETERS.AREAID_KEY, areaid);
        params.putString(VIP_ALBUMS_PARAMETERS.ORDERBY_KEY, orderby);
        params.putString(VIP_ALBUMS_PARAMETERS.SORT_KEY, sort);
        params.putString(VIP_ALBUMS_PARAMETERS.START_KEY, start);
        params.putString(VIP_ALBUMS_PARAMETERS.NUM_KEY, num);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    /**
     * 获取VIP专辑信息（专辑首页）
     * 
     * @param updataId
     * @param id
     * @param parser
     * @return
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestVIPAlbumInfo(int updataId, String id, String vtype,
            String pf, LetvMainParser<T, D> parser) {
        // Shares ctl "video" with requestVRSAlbumInfo but uses act "indexv1", and adds vtype and
        // pf next to the id.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, VIP_ALBUM_INFO_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, VIP_ALBUM_INFO_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, VIP_ALBUM_INFO_PARAMETERS.ACT_VALUE);
        params.putString(VIP_ALBUM_INFO_PARAMETERS.ID_KEY, id);
        params.putString(VIP_ALBUM_INFO_PARAMETERS.VTYPE_KEY, vtype);
        params.putString(VIP_ALBUM_INFO_PARAMETERS.PF_KEY, pf);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    /**
     * 获取VIP专辑简介
     * 
     * @param updataId
     * @param id
     * @param pf
     * @param parser
     * @return
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestVIPAlbumIntro(int updataId, String id, String pf,
            LetvMainParser<T, D> parser) {
        // Sends id and pf to ctl "videointro"; the keys are defined separately in
        // VIP_ALBUM_INTRO_PARAMETERS even though the text matches other families.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, VIP_ALBUM_INTRO_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, VIP_ALBUM_INTRO_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, VIP_ALBUM_INTRO_PARAMETERS.ACT_VALUE);
        params.putString(VIP_ALBUM_INTRO_PARAMETERS.ID_KEY, id);
        params.putString(VIP_ALBUM_INTRO_PARAMETERS.PF_KEY, pf);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    /**
     * 获取包月、时间出售产品列表
     * 
     * @param updataId
     * @param id
     * @param pf
     * @param parser
     * @return
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestVIPProduct(int updataId, String id, String pf,
            LetvMainParser<T, D> parser) {
        // Same id-and-pf shape as requestVIPAlbumIntro but with ctl "vipproduct".
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, VIP_PRODUCT_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, VIP_PRODUCT_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, VIP_PRODUCT_PARAMETERS.ACT_VALUE);
        params.putString(VIP_PRODUCT_PARAMETERS.ID_KEY, id);
        params.putString(VIP_PRODUCT_PARAMETERS.PF_KEY, pf);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    /**
     * 获取VIP专辑筛选数据
     * 
     * @param updataId
     * @return
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestVIPSift(int updataId, LetvMainParser<T, D> parser) {
        // Act "yuanxian" under ctl "type"; the ctl is shared with requestChannelSift, so only the
        // act tells the server which list to return.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, VIP_SIFT_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, VIP_SIFT_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, VIP_SIFT_PARAMETERS.ACT_VALUE);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    /**
     * 获取专题列表
     * 
     * @param updataId
     * @param parser
     * @return
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestSpecials(int updataId, LetvMainParser<T, D> parser) {
        // Ctl "speciallist"; no sid, unlike the two single-topic builders.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, SPECIALS_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, SPECIALS_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, SPECIALS_PARAMETERS.ACT_VALUE);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    /**
     * 获取单个专题
     * 
     * @param updataId
     * @param sid
     *            sid专题sid
     * @param parser
     * @return
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestSpecialDetail(int updataId, String sid,
            LetvMainParser<T, D> parser) {
        // Ctl "specialdetail" with the sid under "sid"; compare requestSpecialList, which uses ctl
        // "special".
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, SPECIAL_DETAIL_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, SPECIAL_DETAIL_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, SPECIAL_DETAIL_PARAMETERS.ACT_VALUE);
        params.putString(SPECIAL_DETAIL_PARAMETERS.SID_KEY, sid);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestAddBookLive(int updataId, String dev_id,
            String play_time, String p_name, String channel_code, LetvMainParser<T, D> parser) {
        // The live-bookmark family shares ctl "booklive" on the live base and is told apart by
        // act; this add action is the only one sending play_time, p_name and channel_code, all
        // stored as given.
        String baseUrl = getMobileLiveBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, ADD_BOOKLIVE_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, ADD_BOOKLIVE_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, ADD_BOOKLIVE_PARAMETERS.ACT_VALUE);
        params.putString(ADD_BOOKLIVE_PARAMETERS.DEV_ID_KEY, dev_id);
        params.putString(ADD_BOOKLIVE_PARAMETERS.PLAY_TIME_KEY, play_time);
        params.putString(ADD_BOOKLIVE_PARAMETERS.P_NAME_KEY, p_name);
        params.putString(ADD_BOOKLIVE_PARAMETERS.CHANNEL_CODE_KEY, channel_code);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestDelBookLive(int updataId, String dev_id,
            String pid, LetvMainParser<T, D> parser) {
        // Act "del" with dev_id and pid, both stored without conversion.
        String baseUrl = getMobileLiveBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, DEL_BOOKLIVE_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, DEL_BOOKLIVE_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, DEL_BOOKLIVE_PARAMETERS.ACT_VALUE);
        params.putString(DEL_BOOKLIVE_PARAMETERS.DEV_ID_KEY, dev_id);
        params.putString(DEL_BOOKLIVE_PARAMETERS.PID_KEY, pid);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestCloseBookLive(int updataId, String dev_id,
            LetvMainParser<T, D> parser) {
        // Act "close"; dev_id is the only call-specific value, as for clean and open below.
        String baseUrl = getMobileLiveBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, CLOSE_BOOKLIVE_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, CLOSE_BOOKLIVE_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, CLOSE_BOOKLIVE_PARAMETERS.ACT_VALUE);
        params.putString(CLOSE_BOOKLIVE_PARAMETERS.DEV_ID_KEY, dev_id);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestCleanBookLive(int updataId, String dev_id,
            LetvMainParser<T, D> parser) {
        // Act "clean", the same dev_id-only shape as requestCloseBookLive.
        String baseUrl = getMobileLiveBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, CLEAN_BOOKLIVE_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, CLEAN_BOOKLIVE_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, CLEAN_BOOKLIVE_PARAMETERS.ACT_VALUE);
        params.putString(CLEAN_BOOKLIVE_PARAMETERS.DEV_ID_KEY, dev_id);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestOpenBookLive(int updataId, String dev_id,
            LetvMainParser<T, D> parser) {
        // Act "open", the same dev_id-only shape as requestCleanBookLive.
        String baseUrl = getMobileLiveBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, OPEN_BOOKLIVE_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, OPEN_BOOKLIVE_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, OPEN_BOOKLIVE_PARAMETERS.ACT_VALUE);
        params.putString(OPEN_BOOKLIVE_PARAMETERS.DEV_ID_KEY, dev_id);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestDate(int updataId, LetvMainParser<T, D> parser) {
        // Although it routes to ctl "booklive" with act "getDate", this builder uses
        // getMobileBaseUrl, unlike the other booklive actions, so its host follows the mobile
        // pair, not the live pair.
        String baseUrl = getMobileBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, GET_DATE_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, GET_DATE_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, GET_DATE_PARAMETERS.ACT_VALUE);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestLiveChannelInfo(int updataId, String c,
            LetvMainParser<T, D> parser) {
        // Shares ctl "livechannel" with requestLiveChannels; act "channelInfo" and the c value
        // stored under "c" select the single-channel form.
        String baseUrl = getMobileLiveBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, LIVECHANNEL_INFO_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, LIVECHANNEL_INFO_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, LIVECHANNEL_INFO_PARAMETERS.ACT_VALUE);
        params.putString(LIVECHANNEL_INFO_PARAMETERS.C_KEY, c);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestBookLiveList(int updataId, String dev_id,
            LetvMainParser<T, D> parser) {
        // Act "getBooklivelist" with dev_id; it uses the live base, as the booklive add, del,
        // close, clean and open builders do.
        String baseUrl = getMobileLiveBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, GET_BOOKLIVELIST_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, GET_BOOKLIVELIST_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, GET_BOOKLIVELIST_PARAMETERS.ACT_VALUE);
        params.putString(GET_BOOKLIVELIST_PARAMETERS.DEV_ID_KEY, dev_id);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestUserInfo(int updataId, String uid,
            LetvMainParser<T, D> parser) {
        // Passport calls share mod "passport" and ctl "index" and differ only by act; this one
        // uses the plain index base, as do all passport calls except login, register and
        // modifyPwd.
        String baseUrl = getIndexBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, GETUSERBYID_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, GETUSERBYID_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, GETUSERBYID_PARAMETERS.ACT_VALUE);
        params.putString(GETUSERBYID_PARAMETERS.UID_KEY, uid);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> login(int updataId, String loginname, String password,
            String registService, String profile, LetvMainParser<T, D> parser) {
        // One of the three builders on getSecureIndexBaseUrl; the password is put into the Bundle
        // exactly as passed, alongside loginname, registService and profile.
        String baseUrl = getSecureIndexBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, CLIENTLOGIN_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, CLIENTLOGIN_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, CLIENTLOGIN_PARAMETERS.ACT_VALUE);
        params.putString(CLIENTLOGIN_PARAMETERS.LOGINNAME_KEY, loginname);
        // No hashing or trimming happens before this put, so the exact string passed in is what
        // LetvHttpTool receives under "password".
        params.putString(CLIENTLOGIN_PARAMETERS.PASSWORD_KEY, password);
        params.putString(CLIENTLOGIN_PARAMETERS.REGISTSERVICE_KEY, registService);
        params.putString(CLIENTLOGIN_PARAMETERS.PROFILE_KEY, profile);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> register(int updataId, String email, String mobile,
            String password, String nickname, String gender, String registService, String vcode,
            LetvMainParser<T, D> parser) {
        // Uses the TLS form of the index base like login; seven account fields are stored as
        // given, and any of them may be null.
        String baseUrl = getSecureIndexBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, ADDUSER_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, ADDUSER_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, ADDUSER_PARAMETERS.ACT_VALUE);
        params.putString(ADDUSER_PARAMETERS.EMAIL_KEY, email);
        params.putString(ADDUSER_PARAMETERS.MOBILE_KEY, mobile);
        params.putString(ADDUSER_PARAMETERS.PASSWORD_KEY, password);
        params.putString(ADDUSER_PARAMETERS.NICKNAME_KEY, nickname);
        params.putString(ADDUSER_PARAMETERS.GENDER_KEY, gender);
        params.putString(ADDUSER_PARAMETERS.REGISTSERVICE_KEY, registService);
        params.putString(ADDUSER_PARAMETERS.VCODE_KEY, vcode);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> sendActiveEmail(int updataId, String email,
            LetvMainParser<T, D> parser) {
        // Plain index base; the email is the only call-specific value.
        String baseUrl = getIndexBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, SENDACTIVEEMAIL_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, SENDACTIVEEMAIL_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, SENDACTIVEEMAIL_PARAMETERS.ACT_VALUE);
        params.putString(SENDACTIVEEMAIL_PARAMETERS.EMAIL_KEY, email);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> checkMobileExists(int updataId, String mobile,
            LetvMainParser<T, D> parser) {
        // Act "checkMobileExists"; the mobile number is sent as given, with no format check here.
        String baseUrl = getIndexBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, CHECKMOBILEEXISTS_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, CHECKMOBILEEXISTS_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, CHECKMOBILEEXISTS_PARAMETERS.ACT_VALUE);
        params.putString(CHECKMOBILEEXISTS_PARAMETERS.MOBILE_KEY, mobile);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> checkEmailExists(int updataId, String email,
            LetvMainParser<T, D> parser) {
        // Act "checkEmailExists", the email counterpart of checkMobileExists.
        String baseUrl = getIndexBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, CHECKEMAILEXISTS_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, CHECKEMAILEXISTS_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, CHECKEMAILEXISTS_PARAMETERS.ACT_VALUE);
        params.putString(CHECKEMAILEXISTS_PARAMETERS.EMAIL_KEY, email);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> sendBackPwdEmail(int updataId, String email,
            LetvMainParser<T, D> parser) {
        // Act "sendBackPwdEmail"; this uses the plain index base because no password is sent.
        String baseUrl = getIndexBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, SENDBACKPWDEMAIL_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, SENDBACKPWDEMAIL_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, SENDBACKPWDEMAIL_PARAMETERS.ACT_VALUE);
        params.putString(SENDBACKPWDEMAIL_PARAMETERS.EMAIL_KEY, email);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> modifyPwd(int updataId, String uid, String oldpwd,
            String newpwd, LetvMainParser<T, D> parser) {
        // TLS index base, as for login and register; the uid, old password and new password are
        // put in unchanged.
        String baseUrl = getSecureIndexBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, MODIFYPWD_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, MODIFYPWD_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, MODIFYPWD_PARAMETERS.ACT_VALUE);
        params.putString(MODIFYPWD_PARAMETERS.UID_KEY, uid);
        params.putString(MODIFYPWD_PARAMETERS.OLDPWD_KEY, oldpwd);
        params.putString(MODIFYPWD_PARAMETERS.NEWPWD_KEY, newpwd);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> s_sendMobile(int updataId, String mobile,
            LetvMainParser<T, D> parser) {
        // Act "s_sendMobile" with only the mobile number; the method name keeps that spelling.
        String baseUrl = getIndexBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, S_SENDMOBILE_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, S_SENDMOBILE_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, S_SENDMOBILE_PARAMETERS.ACT_VALUE);
        params.putString(S_SENDMOBILE_PARAMETERS.MOBILE_KEY, mobile);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> newPayOrderID(int updataId, String ptype, String pid,
            String end, String uname, LetvMainParser<T, D> parser) {
        // Act "newPay"; ptype, pid, end and uname are stored as given, and the key set differs
        // from canPlay only by ptype.
        String baseUrl = getIndexBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, NEWPAY_ORDERID_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, NEWPAY_ORDERID_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, NEWPAY_ORDERID_PARAMETERS.ACT_VALUE);
        params.putString(NEWPAY_ORDERID_PARAMETERS.PTYPE_KEY, ptype);
        params.putString(NEWPAY_ORDERID_PARAMETERS.PID_KEY, pid);
        params.putString(NEWPAY_ORDERID_PARAMETERS.END_KEY, end);
        params.putString(NEWPAY_ORDERID_PARAMETERS.UNAME_KEY, uname);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> canPlay(int updataId, String pid, String end,
            String uname, LetvMainParser<T, D> parser) {
        // Act "getService" with pid, end and uname; the same three keys as newPayOrderID, minus
        // ptype.
        String baseUrl = getIndexBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, CANPLAY_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, CANPLAY_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, CANPLAY_PARAMETERS.ACT_VALUE);
        params.putString(CANPLAY_PARAMETERS.PID_KEY, pid);
        params.putString(CANPLAY_PARAMETERS.END_KEY, end);
        params.putString(CANPLAY_PARAMETERS.UNAME_KEY, uname);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> saleNotes(int updataId, String uname, String status,
            String day, LetvMainParser<T, D> parser) {
        // Act "sale" with uname, status and day, each stored as given.
        String baseUrl = getIndexBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, SALENOTES_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, SALENOTES_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, SALENOTES_PARAMETERS.ACT_VALUE);
        params.putString(SALENOTES_PARAMETERS.UNAME_KEY, uname);
        params.putString(SALENOTES_PARAMETERS.STATUS_KEY, status);
        params.putString(SALENOTES_PARAMETERS.DAY_KEY, day);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestVIPInfo(int updataId, String uname,
            LetvMainParser<T, D> parser) {
        // Act "vip" with uname as the only call-specific value.
        String baseUrl = getIndexBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, VIPINFO_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, VIPINFO_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, VIPINFO_PARAMETERS.ACT_VALUE);
        params.putString(VIPINFO_PARAMETERS.UNAME_KEY, uname);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    /**
     * 获取支付的id
     * 
     * @param updataId
     * @param parser
     * @return
     */
    public static <T extends LetvBaseBean, D> LetvDataHull<T> getOrderId(int updataId, LetvMainParser<T, D> parser) {
        // Act "getOrderId" with no call-specific values, so only the routing and public parameters
        // identify the caller.
        String baseUrl = getIndexBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, GETORDERID_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, GETORDERID_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, GETORDERID_PARAMETERS.ACT_VALUE);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> pay(int updataId, String deptno, String username,
            String commodity, String price, String merOrder, String payType, String service,
            LetvMainParser<T, D> parser) {
        // Act "offline"; all seven fields, including price, are strings put in as given, so no
        // numeric parsing or validation happens here.
        String baseUrl = getIndexBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, PAY_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, PAY_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, PAY_PARAMETERS.ACT_VALUE);
        params.putString(PAY_PARAMETERS.DEPTNO_KEY, deptno);
        params.putString(PAY_PARAMETERS.USERNAME_KEY, username);
        params.putString(PAY_PARAMETERS.COMMODITY_KEY, commodity);
        params.putString(PAY_PARAMETERS.PRICE_KEY, price);
        params.putString(PAY_PARAMETERS.MERORDER_KEY, merOrder);
        params.putString(PAY_PARAMETERS.PAYTYPE_KEY, payType);
        params.putString(PAY_PARAMETERS.SERVICE_KEY, service);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> queryRecord(int updataId, String username,
            String starttime, String endtime, String query, String day, String deptid, String pid, String productid,
            LetvMainParser<T, D> parser) {
        // Act "queryrecord"; eight filters are stored unchanged, and a null in any of them stays
        // null in the Bundle.
        String baseUrl = getIndexBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, QUERYRECORD_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, QUERYRECORD_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, QUERYRECORD_PARAMETERS.ACT_VALUE);
        params.putString(QUERYRECORD_PARAMETERS.USERNAME_KEY, username);
        params.putString(QUERYRECORD_PARAMETERS.STARTTIME_KEY, starttime);
        params.putString(QUERYRECORD_PARAMETERS.ENDTIME_KEY, endtime);
        params.putString(QUERYRECORD_PARAMETERS.QUERY_KEY, query); // 查询方式，1为按月；2为按年
        params.putString(QUERYRECORD_PARAMETERS.DAY_KEY, day);
        params.putString(QUERYRECORD_PARAMETERS.DEPTID_KEY, deptid);
        params.putString(QUERYRECORD_PARAMETERS.PID_KEY, pid);
        params.putString(QUERYRECORD_PARAMETERS.PRODUCTID_KEY, productid);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> sendBindEmail(int updataId, String uid, String email,
            LetvMainParser<T, D> parser) {
        // Act "sendBindEmail" with uid and email.
        String baseUrl = getIndexBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, SENDBINDEMAIL_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, SENDBINDEMAIL_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, SENDBINDEMAIL_PARAMETERS.ACT_VALUE);
        params.putString(SENDBINDEMAIL_PARAMETERS.UID_KEY, uid);
        params.putString(SENDBINDEMAIL_PARAMETERS.EMAIL_KEY, email);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> modifyMobile(int updataId, String uid, String mobile,
            LetvMainParser<T, D> parser) {
        // Act "modifyMobile" with uid and mobile, on the plain index base.
        String baseUrl = getIndexBaseUrl();

        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, MODIFYMOBILE_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, MODIFYMOBILE_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, MODIFYMOBILE_PARAMETERS.ACT_VALUE);
        params.putString(MODIFYMOBILE_PARAMETERS.UID_KEY, uid);
        params.putString(MODIFYMOBILE_PARAMETERS.MOBILE_KEY, mobile);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);

        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> submitException(int updataId, String album_id,
            String title, String video_type, String net_type, String net_speed, String original_url, String dd_url,
            String action, String error_type, String error_log, String device_os, String device_osversion,
            String device_brand, String device_model, LetvMainParser<T, D> parser) {
        // Routing values and pcode/version go into the URL query string by plain concatenation,
        // with no encoding; with PCODE "abc" and VERSION "2.1" the tail reads
        // "act=add&pcode=abc&version=2.1". Unlike requestFeedBack, the Bundle below does not
        // repeat pcode and version.
        String baseUrl = getIndexBaseUrl() + "?" + PUBLIC_PARAMETERS.MOD_KEY + "=" + SUBMIT_EXCEPTION.MOD_VALUE + "&"
                + PUBLIC_PARAMETERS.CTL_KEY + "=" + SUBMIT_EXCEPTION.CTL_VALUE + "&" + PUBLIC_PARAMETERS.ACT_KEY + "="
                + SUBMIT_EXCEPTION.ACT_VALUE + "&" + PUBLIC_PARAMETERS.PCODE_KEY + "=" + PCODE + "&"
                + PUBLIC_PARAMETERS.VERSION_KEY + "=" + VERSION;

        // The Bundle holds only the fourteen report fields, stored as given; error_log and similar
        // free-text values are not truncated or escaped here.
        Bundle params = new Bundle();
        params.putString(SUBMIT_EXCEPTION.ALBUM_ID, album_id);
        params.putString(SUBMIT_EXCEPTION.TITLE, title);
        params.putString(SUBMIT_EXCEPTION.VIDEO_TYPE, video_type);
        params.putString(SUBMIT_EXCEPTION.NET_TYPE, net_type);
        params.putString(SUBMIT_EXCEPTION.NET_SPEED, net_speed);
        params.putString(SUBMIT_EXCEPTION.ORIGINAL_URL, original_url);
        params.putString(SUBMIT_EXCEPTION.DD_URL, dd_url);
        params.putString(SUBMIT_EXCEPTION.ACTION, action);
        params.putString(SUBMIT_EXCEPTION.ERROR_TYPE, error_type);
        params.putString(SUBMIT_EXCEPTION.ERROR_LOG, error_log);
        params.putString(SUBMIT_EXCEPTION.DEVICE_OS, device_os);
        params.putString(SUBMIT_EXCEPTION.DEVICE_OSVERSION, device_osversion);
        params.putString(SUBMIT_EXCEPTION.DEVICE_BRAND, device_brand);
        params.putString(SUBMIT_EXCEPTION.DEVICE_MODEL, device_model);

        // POST, like requestFeedBack, with the query string already present in baseUrl.
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, LetvHttpParameter.POST, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> requestPlayAdInfo(int updataId, int pos, int cid, int pid,
            int vid, String transfer_cookies, LetvMainParser<T, D> parser) {
        // Live base with ctl "advertisement"; it is the only builder taking int ids.
        String baseUrl = getMobileLiveBaseUrl();
        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, PLAYAD_PARAMETERS.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, PLAYAD_PARAMETERS.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, PLAYAD_PARAMETERS.ACT_VALUE);
        // String.valueOf on an int never yields null, so pos, cid, pid and vid always carry
        // digits: pos 0 becomes "0" and -1 becomes "-1".
        params.putString(PLAYAD_PARAMETERS.PLAYAD_POS, String.valueOf(pos));
        params.putString(PLAYAD_PARAMETERS.PLAYAD_CID, String.valueOf(cid));
        params.putString(PLAYAD_PARAMETERS.PLAYAD_PID, String.valueOf(pid));
        params.putString(PLAYAD_PARAMETERS.PLAYAD_VID, String.valueOf(vid));
        // The cookie string is the one argument not converted, so a null here stays null in the
        // Bundle.
        params.putString(PLAYAD_PARAMETERS.PLAYAD_COOKIES, transfer_cookies);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> getAlbumScore(int updataId, String pid,
            LetvMainParser<T, D> parser) {
        // Mobile base, ctl "albumscore", with pid as the only call-specific value.
        String baseUrl = getMobileBaseUrl();
        Bundle params = new Bundle();
        params.putString(PUBLIC_PARAMETERS.MOD_KEY, ALBUM_SCORE.MOD_VALUE);
        params.putString(PUBLIC_PARAMETERS.CTL_KEY, ALBUM_SCORE.CTL_VALUE);
        params.putString(PUBLIC_PARAMETERS.ACT_KEY, ALBUM_SCORE.ACT_VALUE);
        params.putString(ALBUM_SCORE.PID_KEY, pid);
        params.putString(PUBLIC_PARAMETERS.PCODE_KEY, PCODE);
        params.putString(PUBLIC_PARAMETERS.VERSION_KEY, VERSION);
        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    public static <T extends LetvBaseBean, D> LetvDataHull<T> submitQRCode(int updataId, String guid, String uid,
            String key, LetvMainParser<T, D> parser) {
        // Fixed base with no routing values and no pcode or version, so initialize is not required
        // and the test flag has no effect.
        String baseUrl = APP_QRCODE_BASE_URL;
        Bundle params = new Bundle();
        params.putString(QRCODE_PARAMETERS.QRCODE_GUID, guid);
        params.putString(QRCODE_PARAMETERS.QRCODE_UID, uid);
        params.putString(QRCODE_PARAMETERS.QRCODE_KEY, key);

        LetvHttpParameter<T, D> httpParameter = new LetvHttpParameter<T, D>(baseUrl, params, 8194, parser,
                updataId);
        return request(httpParameter);
    }

    /**
     * Members of a nested interface are implicitly public static final constants, so every builder
     * shares these key names; editing one renames that parameter for every routed request at once.
     */
    private interface PUBLIC_PARAMETERS {
        String MOD_KEY = "mod";
        String CTL_KEY = "ctl";
        String ACT_KEY = "act";

        String PCODE_KEY = "pcode";
        String VERSION_KEY = "version";
    }

    /**
     * Each *_PARAMETERS interface pairs the mod, ctl and act values for one endpoint with the key
     * names only that endpoint uses; the values are sent verbatim as strings.
     */
    private interface HOME_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "index";
        String ACT_VALUE = "index";

        /**
         * The same "markid" text appears in CHANNEL_SIFT_PARAMETERS; the two constants are
         * separate, so changing one does not change the other.
         */
        String MARKID = "markid";
    }

    private interface SPECIAL_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "special";
        String ACT_VALUE = "index";

        /**
         * Same key text as SPECIAL_DETAIL_PARAMETERS.SID_KEY, defined separately.
         */
        String SID_KEY = "sid";
    }

    private interface CHANNELS_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "channel";
        String ACT_VALUE = "index";
    }

    /**
     * Ctl "type" is shared with VIP_SIFT_PARAMETERS; only the act values differ.
     */
    private interface CHANNEL_SIFT_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "type";
        String ACT_VALUE = "index";

        String MARKID = "markid";
    }

    /**
     * These key names duplicate VRS_VIDEOS_PARAMETERS one for one; the interfaces differ only in
     * CTL_VALUE.
     */
    private interface VRS_ALBUMS_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "list";
        String ACT_VALUE = "index";

        String CID_KEY = "cid";
        String ITEMID_KEY = "itemid";
        String DATE_KEY = "date";
        String AREAID_KEY = "areaid";
        String TYPEID_KEY = "typeid";
        String ORDERBY_KEY = "orderby";
        String SORT_KEY = "sort";
        String START_KEY = "start";
        String NUM_KEY = "num";
    }

    /**
     * Holds only the three paging and ordering keys, matching requestPTVVideos.
     */
    private interface PTV_VIDEOS_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "ent";
        String ACT_VALUE = "index";

        String ORDERBY_KEY = "orderby";
        String START_KEY = "start";
        String NUM_KEY = "num";
    }

    /**
     * Mirror of VRS_ALBUMS_PARAMETERS apart from CTL_VALUE "videolist".
     */
    private interface VRS_VIDEOS_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "videolist";
        String ACT_VALUE = "index";

        String CID_KEY = "cid";
        String ITEMID_KEY = "itemid";
        String DATE_KEY = "date";
        String AREAID_KEY = "areaid";
        String TYPEID_KEY = "typeid";
        String ORDERBY_KEY = "orderby";
        String SORT_KEY = "sort";
        String START_KEY = "start";
        String NUM_KEY = "num";
    }

    /**
     * Album, video and PTV info share "detail" as the act and "id" as the key; only CTL_VALUE
     * separates the three interfaces.
     */
    private interface VRS_ALBUM_INFO_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "video";
        String ACT_VALUE = "detail";

        String ID_KEY = "id";
    }

    private interface VRS_VIDEO_INFO_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "videoinfo";
        String ACT_VALUE = "detail";

        String ID_KEY = "id";
    }

    private interface PTV_VIDEO_INFO_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "videowww";
        String ACT_VALUE = "detail";

        String ID_KEY = "id";
    }

    /**
     * Keys are used only by requestVideoFile.
     */
    private interface VIDEO_FILE_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "videofile";
        String ACT_VALUE = "index";

        String MMSID_KEY = "mmsid";
        String VIDEOFORMAT_KEY = "videoformat";
    }

    /**
     * Used by the one-argument-count requestHotWords overload; the other overload uses
     * SEARCHWORDS_PARAMETERS.
     */
    private interface HOTWORDS_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "hotwords";
        String ACT_VALUE = "index";

        String NUM_KEY = "num";
    }

    /**
     * No key constants; the overload that uses it sends routing and public values only.
     */
    private interface SEARCHWORDS_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "searchwords";
        String ACT_VALUE = "index";
    }

    private interface SEARCH_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "search";
        String ACT_VALUE = "index";

        String KEYWORD_KEY = "keyword";
        /**
         * The Java names say CID and ORDERBY, but the server sees the short keys "c" and "o";
         * renaming the constants leaves the wire names as they are, while editing the strings
         * changes them.
         */
        String CID_KEY = "c";
        String ORDERBY_KEY = "o";
        String START_KEY = "start";
        String NUM_KEY = "num";
    }

    private interface SUGGEST_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "suggest";
        String ACT_VALUE = "index";

        String KEYWORD_KEY = "keyword";
        String NUM_KEY = "num";
    }

    /**
     * Mod value "version" matches the text of PUBLIC_PARAMETERS.VERSION_KEY, but one is a value
     * under "mod" and the other a key, so both appear in the same request without overwriting each
     * other.
     */
    private interface UPGRADE_PARAMETERS {
        String MOD_VALUE = "version";
        String CTL_VALUE = "upgrade";
        String ACT_VALUE = "infov1";
    }

    /**
     * Reached through the requestUpgrade overload that takes a language.
     */
    private interface ABOUT_PARAMETERS {
        String MOD_VALUE = "version";
        String CTL_VALUE = "about";
        String ACT_VALUE = "ourinfo";

        String LANGUAGE_KEY = "language";
    }

    /**
     * Routing values from here go into the URL by concatenation in requestFeedBack, while the key
     * constants below name Bundle fields.
     */
    private interface FEEDBACK_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "feedback";
        String ACT_VALUE = "post";

        String DEVID_KEY = "devid";
        String NAME_KEY = "name";
        String SYSNAME_KEY = "sysname";
        String SYSVER_KEY = "sysver";
        String MODEL_KEY = "model";
        String LMODEL_KEY = "lmodel";
        String TYPE_KEY = "type";// 反馈类型，1问题反馈，2功能意见
        String FEEDBACK_KEY = "feedback";
        String EMAIL_KEY = "email";
        String MOBILE_KEY = "mobile";
    }

    /**
     * Mod "sinaweibo" is shared with WMSMS_PARAMETERS.
     */
    private interface WEIBOUSER_PARAMETERS {
        String MOD_VALUE = "sinaweibo";
        String CTL_VALUE = "weibouser";
        String ACT_VALUE = "listv1";

        String TYPE_KEY = "type";// 1默认|2明星推荐|3微电影达人|4音乐达人|5美女达人
        String START_KEY = "start";
        String NUM_KEY = "num";
    }

    private interface WMSMS_PARAMETERS {
        String MOD_VALUE = "sinaweibo";
        String CTL_VALUE = "wmsms";
        String ACT_VALUE = "getwmsmsnumv1";
    }

    /**
     * Mod "external" is used by this interface alone.
     */
    private interface SOFT_PARAMETERS {
        String MOD_VALUE = "external";
        String CTL_VALUE = "partner";
        String ACT_VALUE = "listv1";
    }

    /**
     * The five book-album interfaces share mod and ctl and differ in ACT_VALUE; only add and del
     * define ID_KEY.
     */
    private interface ADDBOOKALBUM_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "bookalbum";
        String ACT_VALUE = "add";

        String DEVID_KEY = "devid";
        String ID_KEY = "id";
    }

    private interface DELBOOKALBUM_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "bookalbum";
        String ACT_VALUE = "del";

        String DEVID_KEY = "devid";
        String ID_KEY = "id";
    }

    private interface CLEANBOOKALBUM_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "bookalbum";
        String ACT_VALUE = "clean";

        String DEVID_KEY = "devid";
    }

    private interface CLOSEBOOKALBUM_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "bookalbum";
        String ACT_VALUE = "close";

        String DEVID_KEY = "devid";
    }

    private interface OPENBOOKALBUM_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "bookalbum";
        String ACT_VALUE = "open";

        String DEVID_KEY = "devid";
    }

    /**
     * The one interface whose mod and ctl are both "audit".
     */
    private interface AUDIT_PARAMETERS {
        String MOD_VALUE = "audit";
        String CTL_VALUE = "audit";
        String ACT_VALUE = "indexv1";
    }

    private interface TOP_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "top";
        String ACT_VALUE = "index";

        String CID_KEY = "cid";
    }

    /**
     * Its DEV_ID_KEY is spelled "dev_id", unlike the "devid" of the book-album and feedback
     * interfaces.
     */
    private interface PUSH_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "pushmsg";
        String ACT_VALUE = "index";

        String ID_KEY = "id";
        String DEV_ID_KEY = "dev_id";
    }

    private interface WIDGET_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "widget";
        String ACT_VALUE = "index";
    }

    /**
     * Shares CTL_VALUE "livechannel" with LIVECHANNEL_INFO_PARAMETERS; the act value distinguishes
     * the list from a single channel.
     */
    private interface LIVECHANNEL_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "livechannel";
        String ACT_VALUE = "index";
    }

    private interface LIVECHANNEL_INFO_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "livechannel";
        String ACT_VALUE = "channelInfo";
        /**
         * Same key text as LIVEEPG_PARAMETERS.C_KEY and SEARCH_PARAMETERS.CID_KEY, defined
         * separately in each interface.
         */
        String C_KEY = "c";
    }

    /**
     * Used only by requestFileSizes on the file-size base.
     */
    private interface FILESIZE_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "filesize";
        String ACT_VALUE = "index";

        String AID_KEY = "aid";
        String VID_KEY = "vid";
    }

    /**
     * Key names "c", "d" and "dev_id" are sent exactly as written here.
     */
    private interface LIVEEPG_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "liveepg";
        String ACT_VALUE = "index";

        String C_KEY = "c";
        String D_KEY = "d";
        String DEV_ID_KEY = "dev_id";
    }

    private interface LIVERECOMMEND_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "liverecommend";
        String ACT_VALUE = "index";
    }

    private interface CURRENTLIVEEPG_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "currentliveepg";
        String ACT_VALUE = "index";
    }

    /**
     * Unlike VRS_ALBUMS_PARAMETERS it has PF_KEY and ALLOWMONTH_KEY and no TYPEID_KEY.
     */
    private interface VIP_ALBUMS_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "yuanxianlist";
        String ACT_VALUE = "index";

        String PF_KEY = "pf";
        String ALLOWMONTH_KEY = "allowmonth";
        String CID_KEY = "cid";
        String ITEMID_KEY = "itemid";
        String DATE_KEY = "date";
        String AREAID_KEY = "areaid";
        String ORDERBY_KEY = "orderby";
        String SORT_KEY = "sort";
        String START_KEY = "start";
        String NUM_KEY = "num";
    }

    /**
     * Shares CTL_VALUE "video" with VRS_ALBUM_INFO_PARAMETERS; ACT_VALUE "indexv1" is what routes
     * it differently.
     */
    private interface VIP_ALBUM_INFO_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "video";
        String ACT_VALUE = "indexv1";

        String PF_KEY = "pf";
        String ID_KEY = "id";
        String VTYPE_KEY = "vtype";
    }

    private interface VIP_ALBUM_INTRO_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "videointro";
        String ACT_VALUE = "index";

        String PF_KEY = "pf";
        String ID_KEY = "id";
    }

    private interface VIP_PRODUCT_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "vipproduct";
        String ACT_VALUE = "index";

        String PF_KEY = "pf";
        String ID_KEY = "id";
    }

    /**
     * No key constants; requestVIPSift sends routing and public parameters only.
     */
    private interface VIP_SIFT_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "type";
        String ACT_VALUE = "yuanxian";
    }

    private interface SPECIALS_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "speciallist";
        String ACT_VALUE = "index";
    }

    private interface SPECIAL_DETAIL_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "specialdetail";
        String ACT_VALUE = "index";

        String SID_KEY = "sid";
    }

    /**
     * The live-bookmark interfaces all use ctl "booklive"; add is the only one with the play-time,
     * name and channel-code keys.
     */
    private interface ADD_BOOKLIVE_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "booklive";
        String ACT_VALUE = "add";

        String DEV_ID_KEY = "dev_id";
        String PLAY_TIME_KEY = "play_time";
        String P_NAME_KEY = "p_name";
        String CHANNEL_CODE_KEY = "channel_code";
    }

    private interface DEL_BOOKLIVE_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "booklive";
        String ACT_VALUE = "del";

        String DEV_ID_KEY = "dev_id";
        String PID_KEY = "pid";
    }

    private interface CLOSE_BOOKLIVE_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "booklive";
        String ACT_VALUE = "close";

        String DEV_ID_KEY = "dev_id";
    }

    private interface CLEAN_BOOKLIVE_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "booklive";
        String ACT_VALUE = "clean";

        String DEV_ID_KEY = "dev_id";
    }

    private interface OPEN_BOOKLIVE_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "booklive";
        String ACT_VALUE = "open";

        String DEV_ID_KEY = "dev_id";
    }

    /**
     * Also under ctl "booklive", though its builder uses the mobile base.
     */
    private interface GET_DATE_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "booklive";
        String ACT_VALUE = "getDate";
    }

    private interface GET_BOOKLIVELIST_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "booklive";
        String ACT_VALUE = "getBooklivelist";

        String DEV_ID_KEY = "dev_id";
    }

    /**
     * The passport interfaces below all use mod "passport" and ctl "index"; ACT_VALUE is the only
     * routing difference between them.
     */
    private interface GETUSERBYID_PARAMETERS {
        String MOD_VALUE = "passport";
        String CTL_VALUE = "index";
        String ACT_VALUE = "getUserByID";

        String UID_KEY = "uid";
    }

    /**
     * Key names here must match ADDUSER_PARAMETERS only by coincidence of text; each interface
     * owns its own copies.
     */
    private interface CLIENTLOGIN_PARAMETERS {
        String MOD_VALUE = "passport";
        String CTL_VALUE = "index";
        String ACT_VALUE = "clientLogin";

        String LOGINNAME_KEY = "loginname";
        String PASSWORD_KEY = "password";
        String REGISTSERVICE_KEY = "registService";
        String PROFILE_KEY = "profile";
    }

    private interface ADDUSER_PARAMETERS {
        String MOD_VALUE = "passport";
        String CTL_VALUE = "index";
        String ACT_VALUE = "addUser";

        String EMAIL_KEY = "email";
        String MOBILE_KEY = "mobile";
        String PASSWORD_KEY = "password";
        String NICKNAME_KEY = "nickname";
        String GENDER_KEY = "gender";
        String REGISTSERVICE_KEY = "registService";
        String VCODE_KEY = "vcode";
    }

    private interface SENDACTIVEEMAIL_PARAMETERS {
        String MOD_VALUE = "passport";
        String CTL_VALUE = "index";
        String ACT_VALUE = "sendActiveEmail";

        String EMAIL_KEY = "email";
    }

    private interface CHECKMOBILEEXISTS_PARAMETERS {
        String MOD_VALUE = "passport";
        String CTL_VALUE = "index";
        String ACT_VALUE = "checkMobileExists";

        String MOBILE_KEY = "mobile";
    }

    private interface CHECKEMAILEXISTS_PARAMETERS {
        String MOD_VALUE = "passport";
        String CTL_VALUE = "index";
        String ACT_VALUE = "checkEmailExists";

        String EMAIL_KEY = "email";
    }

    private interface SENDBACKPWDEMAIL_PARAMETERS {
        String MOD_VALUE = "passport";
        String CTL_VALUE = "index";
        String ACT_VALUE = "sendBackPwdEmail";

        String EMAIL_KEY = "email";
    }

    private interface MODIFYPWD_PARAMETERS {
        String MOD_VALUE = "passport";
        String CTL_VALUE = "index";
        String ACT_VALUE = "modifyPwd";

        String UID_KEY = "uid";
        String OLDPWD_KEY = "oldpwd";
        String NEWPWD_KEY = "newpwd";
    }

    private interface S_SENDMOBILE_PARAMETERS {
        String MOD_VALUE = "passport";
        String CTL_VALUE = "index";
        String ACT_VALUE = "s_sendMobile";

        String MOBILE_KEY = "mobile";
    }

    /**
     * ACT_VALUE "newPay"; the keys overlap CANPLAY_PARAMETERS except for PTYPE_KEY.
     */
    private interface NEWPAY_ORDERID_PARAMETERS {
        String MOD_VALUE = "passport";
        String CTL_VALUE = "index";
        String ACT_VALUE = "newPay";

        String PTYPE_KEY = "ptype";
        String PID_KEY = "pid";
        String END_KEY = "end";
        String UNAME_KEY = "uname";
    }

    /**
     * ACT_VALUE "getService" even though the builder is named canPlay.
     */
    private interface CANPLAY_PARAMETERS {
        String MOD_VALUE = "passport";
        String CTL_VALUE = "index";
        String ACT_VALUE = "getService";

        String PID_KEY = "pid";
        String UNAME_KEY = "uname";
        String END_KEY = "end";
    }

    private interface GETORDERID_PARAMETERS {
        String MOD_VALUE = "passport";
        String CTL_VALUE = "index";
        String ACT_VALUE = "getOrderId";
    }

    private interface SALENOTES_PARAMETERS {
        String MOD_VALUE = "passport";
        String CTL_VALUE = "index";
        String ACT_VALUE = "sale";

        String UNAME_KEY = "uname";
        String STATUS_KEY = "status";
        String DAY_KEY = "day";
    }

    private interface VIPINFO_PARAMETERS {
        String MOD_VALUE = "passport";
        String CTL_VALUE = "index";
        String ACT_VALUE = "vip";

        String UNAME_KEY = "uname";
    }

    /**
     * ACT_VALUE "offline"; keys are camel-cased ("merOrder", "payType") and must stay exactly so
     * to match what the server reads.
     */
    private interface PAY_PARAMETERS {
        String MOD_VALUE = "passport";
        String CTL_VALUE = "index";
        String ACT_VALUE = "offline";

        String USERNAME_KEY = "username";
        String DEPTNO_KEY = "deptno";
        String COMMODITY_KEY = "commodity";
        String PRICE_KEY = "price";
        String MERORDER_KEY = "merOrder";
        String PAYTYPE_KEY = "payType";
        String SERVICE_KEY = "service";
    }

    /**
     * Besides the existing note on query, the remaining keys are passed through unchanged by
     * queryRecord.
     */
    private interface QUERYRECORD_PARAMETERS {
        String MOD_VALUE = "passport";
        String CTL_VALUE = "index";
        String ACT_VALUE = "queryrecord";

        String USERNAME_KEY = "username";
        String STARTTIME_KEY = "starttime";
        String ENDTIME_KEY = "endtime";
        String QUERY_KEY = "query";
        String DAY_KEY = "day";
        String DEPTID_KEY = "deptid";
        String PID_KEY = "pid";
        String PRODUCTID_KEY = "productid";
    }

    private interface SENDBINDEMAIL_PARAMETERS {
        String MOD_VALUE = "passport";
        String CTL_VALUE = "index";
        String ACT_VALUE = "sendBindEmail";

        String UID_KEY = "uid";
        String EMAIL_KEY = "email";
    }

    private interface MODIFYMOBILE_PARAMETERS {
        String MOD_VALUE = "passport";
        String CTL_VALUE = "index";
        String ACT_VALUE = "modifyMobile";

        String UID_KEY = "uid";
        String MOBILE_KEY = "mobile";
    }

    /**
     * Constant names lack the _KEY suffix but name Bundle fields all the same; the three routing
     * values are used only in the URL string built by submitException.
     */
    private interface SUBMIT_EXCEPTION {
        String MOD_VALUE = "stat";
        String CTL_VALUE = "videostat";
        String ACT_VALUE = "add";

        String ALBUM_ID = "album_id";
        String TITLE = "title";
        String VIDEO_TYPE = "video_type";
        String NET_TYPE = "net_type";
        String NET_SPEED = "net_speed";
        String ORIGINAL_URL = "original_url";
        String DD_URL = "dd_url";
        String ACTION = "action";
        String ERROR_TYPE = "error_type";
        String ERROR_LOG = "error_log";
        String DEVICE_OS = "device_os";
        String DEVICE_OSVERSION = "device_osversion";
        String DEVICE_BRAND = "device_brand";
        String DEVICE_MODEL = "device_model";
    }

    /**
     * Key names here are prefixed PLAYAD_ in Java, but the server receives plain "pos", "cid",
     * "pid", "vid" and "transfer_cookies".
     */
    private interface PLAYAD_PARAMETERS {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "advertisement";
        String ACT_VALUE = "index";

        String PLAYAD_POS = "pos";
        String PLAYAD_CID = "cid";
        String PLAYAD_PID = "pid";
        String PLAYAD_VID = "vid";
        String PLAYAD_COOKIES = "transfer_cookies";

    }

    /**
     * Used only by getAlbumScore; PID_KEY has the same text as several other interfaces' pid keys.
     */
    private interface ALBUM_SCORE {
        String MOD_VALUE = "minfo";
        String CTL_VALUE = "albumscore";
        String ACT_VALUE = "index";

        String PID_KEY = "pid";
    }

    /**
     * Holds no routing values, in line with submitQRCode sending only these three fields to its
     * fixed base.
     */
    private interface QRCODE_PARAMETERS {

        String QRCODE_GUID = "guid";
        String QRCODE_UID = "uid";
        String QRCODE_KEY = "key";
    }
}
