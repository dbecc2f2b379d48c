/*
 * A panel that inflates one error layout and switches its icon, title and message between three
 * looks: no network, network error and empty data. Each show method makes the needed parts
 * visible, shows the panel and records the look in viewState. The setVisibility override resets
 * viewState to NO_ERR whenever the panel is hidden, so the state only describes an error currently
 * on screen. A click on the panel runs the registered refresh callback, but only while the
 * network-error look is showing.
 */
package com.mediatek.videoplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mediatek.videoplayer.R;
import com.mediatek.videoplayer.utils.UIs;

public class ErrorLayout extends RelativeLayout {

    public interface ERRTYPE {
        int NO_ERR   = 0;
        int NET_NULL = 1;
        int NER_ERR  = 2;
        int DATA_NULL = 4;
    }

    public interface RefreshCallBack {
        public void refresh();
    }

    private TextView     errorTextView;
    private TextView     titleTextView;
    private ImageView    imageView;
    /**
     * Starts at NO_ERR and is changed only by the three show methods and by setVisibility when the
     * panel is hidden.
     */
    private int          viewState = ERRTYPE.NO_ERR;
    private RefreshCallBack callBack;

    public ErrorLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public ErrorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ErrorLayout(Context context) {
        super(context);
        init(context);
    }

    protected void init(Context context) {
        View topView = UIs.inflate(context, R.layout.letv_neterror_layout, null);
        errorTextView = (TextView) topView.findViewById(R.id.error_text);
        titleTextView = (TextView) topView.findViewById(R.id.error_title);
        imageView = (ImageView) topView.findViewById(R.id.err_icon);
        addView(topView);

        setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only NER_ERR, set by showNetErr, reacts to clicks; NET_NULL, DATA_NULL and
                // NO_ERR panels ignore them, as does any state when no callback is registered.
                if (viewState == ERRTYPE.NER_ERR && callBack != null) {
                    // user click refresh
                    setVisibility(View.GONE);
                    // Hiding through the override has already reset viewState to NO_ERR, so the
                    // callback starts from a cleared panel and must call a show method again to
                    // report a new error.
                    callBack.refresh();
                }
            }
        });
    }

    public void setErrorText(int textId) {
        errorTextView.setText(textId);
    }

    public void showNoNet() {
        imageView.setImageResource(R.drawable.letv_wifi_noll_icon);
        imageView.setVisibility(View.VISIBLE);
        titleTextView.setVisibility(View.VISIBLE);
        setErrorText(R.string.letv_net_no);
        setVisibility(View.VISIBLE);
        viewState = ERRTYPE.NET_NULL;
    }

    public void showNetErr() {
        imageView.setImageResource(R.drawable.letv_wifi);
        imageView.setVisibility(View.VISIBLE);
        titleTextView.setVisibility(View.VISIBLE);
        setErrorText(R.string.letv_net_err);
        setVisibility(View.VISIBLE);
        viewState = ERRTYPE.NER_ERR;
    }

    public void showNoData() {
        // The no-data look has no icon or title, which is why showNoNet and showNetErr set both
        // back to VISIBLE each time.
        imageView.setVisibility(View.GONE);
        titleTextView.setVisibility(View.GONE);
        setErrorText(R.string.letv_channel_list_null);
        setVisibility(View.VISIBLE);
        viewState = ERRTYPE.DATA_NULL;
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public int getViewState() {
        return viewState;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // GONE and INVISIBLE both count as no error, so getViewState returns NO_ERR for any hidden
        // panel, whether it was hidden by hide(), by a click or by an outside caller.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            viewState = ERRTYPE.NO_ERR;
        }
    }

    public void setRefreshCallBack(RefreshCallBack callBack) {
        this.callBack = callBack;
    }
}
