package com.mediatek.videoplayer.async;

/**
 * 异步加载、流程分离接口
 *
 * @param <T>
 */
public interface LetvSimpleAsyncTaskInterface<T> {
	
	/**
	 * 异步前期运行，检测参数
	 * @return true：运行线程
	 */
	public boolean onPreExecute();
	
	/**
	 * 异步线程
	 * 耗时处理
	 * @return 返回数据结果
	 */
	public T doInBackground();
	
	/**
	 * 异步线程返回数据。
	 * @param t 返回数据结果
	 */
	public void onPostExecute(T t);
}
