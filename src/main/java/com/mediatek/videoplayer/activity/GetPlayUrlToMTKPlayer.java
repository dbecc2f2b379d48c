/*
 * Resolves a playable stream URL for one episode of an album and passes it to a listener.
 * doRequestAlbumTask starts a background task that fetches album details, choosing the endpoint by
 * the album's type, and then the VideoFile for the episode at index order. When that task
 * finishes, it stores the VideoFile and starts the real-URL task, which builds its result only
 * from the stored VideoFile. On code 200 the URL goes to the listener. On 424 the VideoFile is
 * fetched again and the real-URL step runs again. Every other outcome shows a toast. The tasks
 * share album, mVideoFile and order through the outer instance, so the detail task must store
 * album before either of the other tasks can read it.
 */
package com.mediatek.videoplayer.activity;

import android.content.Context;

import com.letv.http.bean.LetvDataHull;
import com.mediatek.videoplayer.R;
import com.mediatek.videoplayer.async.LetvAsyncTask;
import com.mediatek.videoplayer.async.LetvHttpAsyncTask;
import com.mediatek.videoplayer.bean.Album;
import com.mediatek.videoplayer.bean.Episode;
import com.mediatek.videoplayer.bean.RealPlayUrlInfo;
import com.mediatek.videoplayer.bean.VideoFile;
import com.mediatek.videoplayer.http.api.LetvHttpApi;
import com.mediatek.videoplayer.parse.AlbumParse;
import com.mediatek.videoplayer.parse.VideoFileParser;
import com.mediatek.videoplayer.play.PlayUtils;
import com.mediatek.videoplayer.utils.UIs;

public class GetPlayUrlToMTKPlayer {
    /**
     * 页面对象context
     */
    private Context context;
    /**
     * 专辑详情/VideoFile 的请求
     */
    RequestAlbumDetailAndVideoFile mRequestAlbumDetailAndVideoFile;
    /**
     * 获取真实url的请求
     */
    private RequestRealPlayUrlInfo mRequestRealPlayUrlInfo;

    /**
     * 专辑详情
     */
    private Album album;
    /**
     * 上一个页面传来的Album
     */
    private Album oldAlbum;
    /**
     * 注意：详情返回时会赋值！
     */
    private VideoFile mVideoFile;
    /**
     * 视频的真实url
     */
    private String realUrl;
    /**
     * 第几集
     */
    private int order;
    /**
     * album详情请求已返回
     */
    private boolean detail = false;

    /**
     * order is a zero-based index into the album's episode list, because it is used with
     * get(order) and checked against size(). mOldAlbum must be non-null before doRequestAlbumTask
     * runs, since its id and type are read there.
     */
    public GetPlayUrlToMTKPlayer(Context context, Album mOldAlbum, int order) {
        this.context = context;
        this.oldAlbum = mOldAlbum;
        this.order = order;
    }

    public void doRequestAlbumTask() {
        mRequestAlbumDetailAndVideoFile = new RequestAlbumDetailAndVideoFile(context, oldAlbum.getId(), oldAlbum.getType(), order);
        mRequestAlbumDetailAndVideoFile.start();
    }


    protected class RequestAlbumDetailAndVideoFile extends LetvHttpAsyncTask<VideoFile> {
        protected int albumId;
        protected int type;
        protected int order;

        public RequestAlbumDetailAndVideoFile(Context context, int id, int type, int order) {
            super(context);
            this.albumId = id;
            this.type = type;
            this.order = order;
        }

        @Override
        public LetvDataHull<VideoFile> doInBackground() {
            LetvDataHull<Album> dataHull = null;
            LetvDataHull<VideoFile> dataVideoFileHull = null;
            // Type 2 requests PTV video info, type 3 requests VRS video info, and any other value
            // requests VRS album info. All three parse with the same AlbumParse(261).
            switch (type) {
                case 2:
                    dataHull = LetvHttpApi.requestPTVVideoInfo(0, albumId + "", new AlbumParse(261));
                    break;
                case 3:
                    dataHull = LetvHttpApi.requestVRSVideoInfo(0, albumId + "", new AlbumParse(261));
                    break;
                default:
                    dataHull = LetvHttpApi.requestVRSAlbumInfo(0, albumId + "", new AlbumParse(261));
                    break;
            }

            // Only a parsed album goes on to fetch the VideoFile; any other result returns null
            // without requesting the VideoFile.
            if (dataHull.getDataType() == LetvDataHull.DATA_IS_INTEGRITY) {
                Album mAlbum = dataHull.getDataEntity();

                // The episode index must be below the episode count: with 3 episodes, order 0 to 2
                // passes and order 3 skips the request, returning a null hull. album is assigned
                // only here, and both post-execute paths and RequestVideoFile read it afterwards.
                if (mAlbum != null && mAlbum.getEpsiodes() != null && mAlbum.getEpsiodes().size() > order) {
                    album = mAlbum;
                    Episode episode = album.getEpsiodes().get(order);
                    dataVideoFileHull = LetvHttpApi.requestVideoFile(0, episode.getMmsid() + "", PlayUtils.getVideoFormat(), new VideoFileParser());
                }
                return dataVideoFileHull;
            }
            return null;
        }


        @Override
        public void onPostExecute(int updated, VideoFile videoFile) {
            // Reads album and order from the outer instance, so it depends on album having been
            // set in doInBackground.
            mVideoFile = videoFile;
            detail = true;
            requestRealUrl(album.getEpsiodes().get(order).getVid(), album.getTitle(), order);
        }

        @Override
        public void netNull() {
            noDataNotify();
        }

        @Override
        public void netErr(int code, int msg) {
            noDataNotify();
        }

        @Override
        public void dataNull(int code, int msg) {
            noDataNotify();
        }
    }

    /**
     * 请求VideoFile
     */
    protected class RequestVideoFile extends LetvHttpAsyncTask<VideoFile> {
        public RequestVideoFile(Context context) {
            super(context);
        }

        @Override
        public LetvDataHull<VideoFile> doInBackground() {
            // Re-requests the VideoFile for the same episode using album and order stored by the
            // detail task, so this task can only run after that task set album.
            return LetvHttpApi.requestVideoFile(0, album.getEpsiodes().get(order).getMmsid() + "", PlayUtils.getVideoFormat(), new VideoFileParser());
        }

        @Override
        public void onPostExecute(int code, VideoFile videoFile) {
            mVideoFile = videoFile;
            requestRealUrl(album.getEpsiodes().get(order).getVid(), album.getTitle(), order);
        }

        @Override
        public void netNull() {
            noDataNotify();
        }

        @Override
        public void netErr(int code, int msg) {
            noDataNotify();
        }

        @Override
        public void dataNull(int code, int msg) {
            noDataNotify();
        }
    }

    /**
     * Cancels and clears the reference, so a second call does nothing.
     */
    protected void cancelAlbumTask() {
        if (mRequestAlbumDetailAndVideoFile != null) {
            mRequestAlbumDetailAndVideoFile.cancel(true);
            mRequestAlbumDetailAndVideoFile = null;
        }
    }

    /**
     * 请求视频实际的播放地址
     */
    protected void requestRealUrl(int vid, String title, int order) {
        mRequestRealPlayUrlInfo = new RequestRealPlayUrlInfo(vid, title, order);
        mRequestRealPlayUrlInfo.start();
    }


    protected class RequestRealPlayUrlInfo extends LetvAsyncTask<Void, RealPlayUrlInfo> {
        private int videoId;
        private String title;
        private int order;

        public RequestRealPlayUrlInfo(int videoId, String title, int order) {
            this.videoId = videoId;
            this.title = title;
            this.order = order;
        }

        @Override
        protected RealPlayUrlInfo doInBackground() {
            // The URL is derived only from the outer mVideoFile, so that field must be assigned
            // before this task starts.
            return PlayUtils.getRealUrl(PlayUtils.getDDUrls(mVideoFile, false));
        }

        @Override
        protected void onPostExecute(RealPlayUrlInfo realPlayUrlInfo) {

            super.onPostExecute(realPlayUrlInfo);
            if (realPlayUrlInfo != null) {
                // Code 200 stores the URL and reports it. Code 424 clears realUrl and fetches the
                // VideoFile again, and that fetch calls requestRealUrl once more. Any other code
                // shows the toast.
                if (realPlayUrlInfo.getCode() == 200) {
                    realUrl = realPlayUrlInfo.getRealUrl();
                    // The listener is optional. Without it, the URL is only kept in realUrl.
                    if (mGetRealUrlListener != null) {
                        mGetRealUrlListener.getRealUrl(realUrl);
                    }
                } else if (realPlayUrlInfo.getCode() == 424) {
                    realUrl = null;
                    new RequestVideoFile(context).start();
                } else {
                    noDataNotify();
                }

            } else {
                noDataNotify();
            }

        }
    }

    /**
     * Same cancel-then-clear pattern as cancelAlbumTask, applied to the real-URL task.
     */
    protected void cancelRequestRealUrl() {
        if (mRequestRealPlayUrlInfo != null) {
            mRequestRealPlayUrlInfo.cancel(true);
            mRequestRealPlayUrlInfo = null;
        }
    }


    /**
     * Called on the main thread's post-execute path, and only when the real-URL response code is
     * 200.
     */
    public interface GetRealUrlListener {
        void getRealUrl(String realUrl);
    }

    private GetRealUrlListener mGetRealUrlListener;

    /**
     * The listener field is read only when the real-URL task succeeds, so setting it any time
     * before then still receives the result.
     */
    public void setOnGetRealUrlListener(GetRealUrlListener getRealUrlListener) {
        mGetRealUrlListener = getRealUrlListener;
    }

    /**
     * All failures of the three tasks share this single long toast with the same message resource.
     */
    private void noDataNotify() {
        UIs.notifyLongNormal(context, R.string.letv_toast_net_15);
    }
}
