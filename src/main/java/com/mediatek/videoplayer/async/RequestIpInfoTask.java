/*
 * Fetches IP info in the background with no loading dialog. On the main thread it then records in
 * LetvApplication that the request succeeded and whether the IP is mainland, and passes the bean
 * to an optional listener. The base class calls onPostExecute only for complete data.
 */
package com.mediatek.videoplayer.async;

import android.content.Context;

import com.letv.http.bean.LetvDataHull;
import com.mediatek.videoplayer.LetvApplication;
import com.mediatek.videoplayer.bean.IP;
import com.mediatek.videoplayer.http.api.LetvHttpApi;
import com.mediatek.videoplayer.parse.IPParser;

public class RequestIpInfoTask extends LetvHttpAsyncTask<IP> {

	private IpActionListener mIpActionListener = null;
	
	public RequestIpInfoTask(Context context, IpActionListener ipActionListener) {
		super(context, false);
		this.mIpActionListener = ipActionListener;
	}

	@Override
	public LetvDataHull<IP> doInBackground() {
		return LetvHttpApi.requestIP(0, new IPParser());
	}

	@Override
	public void onPostExecute(int updataId, IP object) {
		// A null bean leaves both application flags and the listener untouched.
		if (object != null) {
            //记录IP已经获取了
            LetvApplication.getInstance().setRequestIpSuccess(true);
            if (!object.isMainland()) {
            	LetvApplication.getInstance().setIpValid(false);
            } else {
            	LetvApplication.getInstance().setIpValid(true);
            }
            if(mIpActionListener != null) {
            	mIpActionListener.doPostExecute(object);
            }
        }

	}
	
	public interface IpActionListener {
		void doPostExecute(IP mIp);
	}

}
