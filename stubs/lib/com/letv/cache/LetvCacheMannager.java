/*
 * Stand-in for the outside com.letv.cache image library (not served by any registry): downloads
 * a picture on a worker thread, decodes it, keeps it in memory by URL and sets it on the view on
 * the main thread.
 */
package com.letv.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class LetvCacheMannager {

	private static final LetvCacheMannager instance = new LetvCacheMannager();

	private final LruCache<String, Bitmap> memory = new LruCache<String, Bitmap>(64);
	private final Handler handler = new Handler(Looper.getMainLooper());
	/** The last URL asked for each view, so a late answer for an earlier URL is not shown. */
	private final Map<ImageView, String> wanted = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

	public static LetvCacheMannager getInstance() {
		return instance;
	}

	public void loadImage(final String url, final ImageView view) {
		if (TextUtils.isEmpty(url) || view == null) {
			return;
		}
		wanted.put(view, url);
		Bitmap cached = memory.get(url);
		if (cached != null) {
			view.setImageBitmap(cached);
			return;
		}
		new Thread() {
			@Override
			public void run() {
				final Bitmap bitmap = download(url);
				if (bitmap == null) {
					return;
				}
				memory.put(url, bitmap);
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (url.equals(wanted.get(view))) {
							view.setImageBitmap(bitmap);
						}
					}
				});
			}
		}.start();
	}

	private static Bitmap download(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			try {
				InputStream in = connection.getInputStream();
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				in.close();
				return bitmap;
			} finally {
				connection.disconnect();
			}
		} catch (Exception e) {
			return null;
		}
	}
}
