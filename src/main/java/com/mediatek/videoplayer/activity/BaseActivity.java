/*
 * Base activity whose subclasses refresh their views through updateUI, picked by an update id.
 */
package com.mediatek.videoplayer.activity;

import android.app.Activity;

/**
 * 页面基类
 */
public abstract class BaseActivity extends Activity {

	protected abstract void updateUI(int updateId, Object... obj);
}
