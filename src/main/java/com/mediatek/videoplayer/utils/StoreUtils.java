/*
 * Keeps cached data on external storage and in preferences. Per-episode album JSON is written to
 * files named by album and order, using three steps in order: getDownloadEpisodeInfoFile creates
 * the file, storeDownloadEpisodeInfo appends the JSON, and readDownloadEpisodeInfo parses the
 * whole file back into an Album. Home-page, title, movie and TV JSON strings come from
 * PreferencesManager and are parsed on demand. The remaining helpers report card state and space,
 * and check whether a given package is installed.
 */
package com.mediatek.videoplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.mediatek.videoplayer.bean.Album;
import com.mediatek.videoplayer.bean.AlbumList;
import com.mediatek.videoplayer.bean.HomePageInfo;
import com.mediatek.videoplayer.bean.MtkHomeTitle;
import com.mediatek.videoplayer.dao.PreferencesManager;
import com.mediatek.videoplayer.parse.AlbumParse;
import com.mediatek.videoplayer.parse.HomePageInfoParse;
import com.mediatek.videoplayer.parse.MTKMovieParser;
import com.mediatek.videoplayer.parse.MTKTVParser;
import com.mediatek.videoplayer.parse.MTKTitleParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreUtils {

	/**
	 * The path is relative and is joined to the external storage root wherever it is used.
	 */
	public static final String PATH = "Letv/storage/";
	private static final String DOWNLOAD_EPISODE_INFO = StoreUtils.PATH
			+ "download/info";
	private static final String HOMEPAGE_INFO_NAME = "HomePageInfo";
	private static final String HOMEPAGE_INFO = StoreUtils.PATH + "home/info";

	/**
	 * Returns null when storage is not mounted or creation fails. The file name is
	 * albumId_videoOrder, so album 12 with order 3 gives "12_3". A missing file is created empty,
	 * and an existing one is returned unchanged.
	 */
	public static File getDownloadEpisodeInfoFile(Context mContext,
			int albumId, int videoOrder) {
		if (!StoreUtils.isSdcardAvailable()) {
			return null;
		} else {
			File root = new File(Environment.getExternalStorageDirectory(),
					DOWNLOAD_EPISODE_INFO);
			try {
				if (!root.isDirectory()) {
					root.mkdirs();
				}
				File episode = new File(root, albumId + "_" + videoOrder);
				if (!episode.isFile()) {
					episode.createNewFile();
				}
				return episode;
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}
	}

	public static void storeDownloadEpisodeInfo(Album episodeinfo, File episode) {
		//把专辑的json串追加写到文件中
		BufferedReader reader = null;
		FileWriter fileWriter = null;
		try {
			String str = "";
			reader = new BufferedReader(new StringReader(
					episodeinfo.getJsonString()));
			// Each call appends, and lines are joined with no separator, so multi-line JSON is
			// stored on one line. The file holds every string stored so far, concatenated.
			fileWriter = new FileWriter(episode, true);
			while ((str = reader.readLine()) != null) {
				fileWriter.write(str);
			}
			reader.close();
			fileWriter.flush();
			fileWriter.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (fileWriter != null) {
					fileWriter.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Clears the external-storage folder that the methods above write. Only entries that
	 * delete() can remove are removed.
	 */
	public static void clearDownloadEpisodeInfo(Activity mActivity) {
		File rootFile = new File(Environment.getExternalStorageDirectory(),
				DOWNLOAD_EPISODE_INFO);
		if (rootFile.exists() && rootFile.isDirectory()) {
			File[] files = rootFile.listFiles();
			// Only direct children are deleted. A non-empty subfolder stays, because delete()
			// cannot remove it.
			for (File f : files) {
				f.delete();
			}
		}
	}

	public static void deleteDownloadEpisodeInfo(final File storageFileItem) {
		// Deletion runs on a new thread so the caller does not wait for the file system. A null
		// file is ignored.
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (storageFileItem != null) {
					storageFileItem.delete();
				}

			}
		}).start();
	}

	public static Album readDownloadEpisodeInfo(File episode) {
		Album album = null;
		FileReader in = null;
		try {
			in = new FileReader(episode);
			// Reads the whole file in 100-char chunks. An empty file yields "", so the JSONObject
			// constructor throws, the exception is caught, and null is returned.
			char[] buff = new char[100];
			int len = 0;
			StringBuffer result = new StringBuffer();
			while ((len = in.read(buff)) > 0) {
				result.append(buff, 0, len);
			}
			AlbumParse albParse = new AlbumParse(261);
			album = albParse.parse(new JSONObject(result.toString()));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return album;
	}

	// 这些是通用的方法：

	public static boolean isSdcardAvailable() {
		boolean result = false;

		String sdStatus = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(sdStatus)) {
			result = true;
		}

		return result;
	}

	/**
	 * Returns -1 when the card is not mounted. The int results are widened to long before
	 * multiplying, so 1,000,000 blocks of 4096 bytes gives 4,096,000,000 without int overflow.
	 */
	public static long getSdcardAvailableSpace() {
		if (!isSdcardAvailable()) {
			return -1;
		}

		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		StatFs stat = new StatFs(path);
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();

		return availableBlocks * blockSize;
	}

	public static long getSdcardTotalSpace() {
		if (!isSdcardAvailable()) {
			return -1;
		}

		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		StatFs stat = new StatFs(path);
		long blockSize = stat.getBlockSize();
		long totalBlocks = stat.getBlockCount();

		return totalBlocks * blockSize;
	}

	public static File getSdcardRootDirectory() {
		File result = null;

		if (isSdcardAvailable()) {
			result = Environment.getExternalStorageDirectory(); // 获取扩展存储设备的文件目录
		}

		return result;
	}

	/**
	 * Uses the same create-if-absent steps as getDownloadEpisodeInfoFile, with a fixed file name
	 * under the home folder.
	 */
	public static File getHomePageInfooFile(Context mContext) {
		if (!StoreUtils.isSdcardAvailable()) {
			return null;
		} else {
			File root = new File(Environment.getExternalStorageDirectory(),
					HOMEPAGE_INFO);
			try {
				if (!root.isDirectory()) {
					root.mkdirs();
				}
				File file = new File(root, HOMEPAGE_INFO_NAME);
				if (!file.isFile()) {
					file.createNewFile();
				}
				return file;
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}
	}

	public static void deleteHomePageInfo(Context mContext) {
		// The lookup creates the file if it is missing, so this call may create the file and then
		// delete it.
		File file = getHomePageInfooFile(mContext);
		if (file != null && file.isFile()) {
			file.delete();
		}
	}

	/**
	 * 得到MTK 首页的数据
	 */
	public static HomePageInfo getHomePageInfoByJson(Context mContext) {
		HomePageInfo mHomePageInfo = null;
		// Empty or null cached data, or a JSON error, returns null instead of throwing.
		String data = PreferencesManager.getInstance().getHomePageData();
		if (TextUtils.isEmpty(data)) {
			return mHomePageInfo;
		}
		try {
			mHomePageInfo = new HomePageInfoParse()
					.parse(new JSONObject(data));
		} catch (JSONException e) {
			e.printStackTrace();
			mHomePageInfo = null;
		}
		return mHomePageInfo;
	}

	/**
	 * 判断是否有缓存数据
	 */
	public static boolean hasCacheMTKData() {
		String movieData = PreferencesManager.getInstance().getMtkMovieData();
		String tvData = PreferencesManager.getInstance().getMtkTvData();
		String titleData = PreferencesManager.getInstance().getMtkTitleData();
		// All three cached strings must be non-empty. Two of three still counts as no cache.
		if (!TextUtils.isEmpty(movieData) && !TextUtils.isEmpty(tvData)
				&& !TextUtils.isEmpty(titleData)) {
			return true;
		}
		return false;
	}

	/**
	 * 得到MTK 首页标题的数据
	 */
	public static MtkHomeTitle getMTKTitleInfoByJson(Context mContext) {
		MtkHomeTitle mtkHomeTitle = null;
		String dataString = PreferencesManager.getInstance().getMtkTitleData();
		if (TextUtils.isEmpty(dataString)) {
			return mtkHomeTitle;
		}
		try {
			JSONObject jsonObject = new JSONObject(dataString);
			mtkHomeTitle = new MTKTitleParser().parse(jsonObject);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mtkHomeTitle;
	}
	
	
	/**
	 * 得到MTK 首页的电影和电视剧的组合，
	 */
	public static AlbumList getMTKHomePageInfoByJson(Context mContext){
		// Never returns null. The list stays empty when either string is empty. Both parses finish
		// before any addAll, so a failure in either one also leaves the list empty.
		AlbumList allPageData = new AlbumList();
		AlbumList movieList = null;
		AlbumList tvList = null;
		String movieData = PreferencesManager.getInstance().getMtkMovieData();
		String tvData = PreferencesManager.getInstance().getMtkTvData();
		if(TextUtils.isEmpty(movieData)|| TextUtils.isEmpty(tvData)){
			return allPageData;
		}
		try {
			movieList = new MTKMovieParser(259).parse(new JSONObject(movieData));
			tvList = new MTKTVParser(259).parse(new JSONObject(tvData));
			
			allPageData.addAll(movieList);
			allPageData.addAll(tvList);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return allPageData;
	}

	/**
	 * Only a NameNotFoundException maps to false.
	 */
	public static boolean isInstallLetvApp(Context mContext) {
		PackageInfo packInfo = null;
		try {
			packInfo = mContext.getPackageManager().getPackageInfo(
					"com.letv.android.client", 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			packInfo = null;
		}
		if (packInfo == null) {
			return false;
		}
		return true;
	}
}
