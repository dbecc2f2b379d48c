/*
 * Handles the broadcasts LetvAPI sends by comparing the intent action against LetvSDKConstant
 * strings in an if-else chain. Play-record, download-request and collection broadcasts have some
 * of their extras logged; the other matched actions are ignored.
 */
package com.mediatek.videoplayer.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class LetvMessageCenter extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // A null action throws NullPointerException at the first equals, because the action is the
        // object each comparison is called on.
        String action = intent.getAction();

        if (action.equals(LetvSDKConstant.LETV_SDK_PLAY_RECORD))//播放记录
        {
            Bundle bundle = intent.getExtras();
            // The keys read here are those sendPlayRecordBroadcast writes; an intent with no
            // extras would make bundle null and throw here.
            Log.i("zyl", "TITLE" + bundle.getString("title") + "  PLAYTIME--->" + bundle.getLong("playtime")
                    + "  IS_COMPLETED--->" + bundle.getBoolean("is_completed") + "  ERROR--->" + bundle.getBoolean("error"));
        }
        else if (action.equals(LetvSDKConstant.LETV_SDK_DEL_PLAY_RECORD))//删除播放记录
        {

        }
        else if (action.equals(LetvSDKConstant.LETV_SDK_TO_DOWNLOAD))//下载请求
        {
            Bundle bundle = intent.getExtras();
            Log.i("zyl", "VID--->" + bundle.getInt("vid") + "  STATUS--->" + bundle.getInt("status"));
        }
        else if (action.equals(LetvSDKConstant.LETV_SDK_FROM_DOWNLOAD))
        {

        }
        else if (action.equals(LetvSDKConstant.LETV_SDK_DEL_DOWNLOAD))//删除下载
        {

        }
        else if (action.equals(LetvSDKConstant.LETV_SDK_COLLECTION))//收藏
        {
            Bundle bundle = intent.getExtras();
            boolean isCollection = bundle.getBoolean("isCollection");
            String title = bundle.getString("title");
            // "source" is LetvSDKConstant.SOURCE; payloads from LetvAPI carry
            // "android.letv.source" under it.
            String source = bundle.getString("source");
            Log.i("zyl", "isCollection----->" + isCollection + "  Title----->" + title + "  Source----->" + source);
        }
        else if (action.equals(LetvSDKConstant.LETV_SDK_DEL_COLLECTION))//删除收藏
        {

        }
    }
}
