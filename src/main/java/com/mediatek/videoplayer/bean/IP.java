/*
 * Stores an int locale code and reports whether it equals MAINLAND; a field never set stays 0,
 * which equals OVERSEAS.
 */
package com.mediatek.videoplayer.bean;

import com.letv.http.bean.LetvBaseBean;

public class IP implements LetvBaseBean {
	public interface Locale {
		int OVERSEAS = 0;
		int MAINLAND = 1;
	}

	private int ipLocale;

	public void setIpLocale(int ipLocale) {
		this.ipLocale = ipLocale;
	}

	public boolean isMainland() {
		return ipLocale == Locale.MAINLAND;
	}
}
