package com.mediatek.videoplayer.async;

import com.letv.http.bean.LetvBaseBean;
import com.letv.http.bean.LetvDataHull;

/**
 * interface for LetvHttpAsyncTask
 *
 * @param <T> bean subclass of LetvBaseBean
 */
public interface LetvHttpAsyncTaskInterface<T extends LetvBaseBean> {
	
	/**
	 * called in the MainThread before the request is sent.
	 * @return true is success.
	 * 
	 */
	public boolean onPreExecute();
	
	/**
	 * required execute in the background
	 * send request.
	 */
	public LetvDataHull<T> doInBackground();
	
	/**
	 * callback method. 
	 * <br>excute in MainThread.
	 * handler doInBackground's ResultData.
	 * @param updataId
	 * @param t result bean
	 * 
	 */
	public void onPostExecute(int updataId, T t);
}
