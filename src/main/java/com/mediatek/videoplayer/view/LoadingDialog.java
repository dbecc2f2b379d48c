package com.mediatek.videoplayer.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.TextView;

import com.mediatek.videoplayer.R;

/**
 * A full-screen progress dialog whose message comes from the string id passed at construction and
 * is applied to its own layout in onCreate. Returning true from onTouchEvent consumes every touch
 * event the dialog itself receives.
 */
public class LoadingDialog extends ProgressDialog {
    private int msgId;

    public LoadingDialog(Context context, int msgId) {
        super(context, R.style.letv_LoadingDialog_Fullscreen);
        this.msgId = msgId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.letv_loadingdialog);

        TextView msg = (TextView) findViewById(R.id.msg);
        // setText(int) treats msgId as a string resource id, so it must name an existing string.
        msg.setText(msgId);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
