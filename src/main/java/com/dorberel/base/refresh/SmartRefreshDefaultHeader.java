/*
 * Builds a SmartRefreshLayout header in code: a hidden spinner beside a status text, both updated
 * as the layout reports state changes. onStateChanged fires the addListener callbacks at the start
 * of a fresh pull and when the header returns to rest. onFinish shows the result text and sets how
 * long it stays.
 */
package com.dorberel.base.refresh;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorberel.base.R;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * SmartRefreshLayout 默认下拉头：转圈加状态文字，开始下拉和收起时回调 addListener
 */
public class SmartRefreshDefaultHeader extends SimpleComponent implements RefreshHeader {

    public interface addListener {
        /** 开始下拉 */
        void start();

        /** 头部已收起 */
        void stop();
    }

    private TextView tvState;
    private ProgressBar progressBar;
    private addListener listener;

    public SmartRefreshDefaultHeader(Context context) {
        this(context, null);
    }

    public SmartRefreshDefaultHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Translate style moves the header together with the content as the user pulls.
        mSpinnerStyle = SpinnerStyle.Translate;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        int padding = DimenTransitionUtil.dp2px(context, 15);
        content.setPadding(0, padding, 0, padding);
        int size = DimenTransitionUtil.dp2px(context, 18);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        // The spinner gets a fixed 18dp square and stays hidden until a refresh is under way.
        content.addView(progressBar, new LinearLayout.LayoutParams(size, size));
        tvState = new TextView(context);
        tvState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvState.setTextColor(getResources().getColor(R.color.txt_999999));
        tvState.setPadding(DimenTransitionUtil.dp2px(context, 8), 0, 0, 0);
        tvState.setText("下拉刷新");
        content.addView(tvState);
        // SimpleComponent is a RelativeLayout, so these params let addRule center the row within
        // the header.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(content, lp);
    }

    public void setListener(addListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                // Only a move out of None counts as a new pull; sliding back from ReleaseToRefresh
                // to PullDownToRefresh during the same drag does not call start again.
                if (oldState == RefreshState.None && listener != null) {
                    listener.start();
                }
                progressBar.setVisibility(View.GONE);
                tvState.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                tvState.setText("释放立即刷新");
                break;
            // The released and refreshing states both show the spinner, so it appears as soon as
            // the pull is let go past the refresh point.
            case RefreshReleased:
            case Refreshing:
                progressBar.setVisibility(View.VISIBLE);
                tvState.setText("正在刷新...");
                break;
            case None:
                progressBar.setVisibility(View.GONE);
                // stop fires once when the header comes back to rest from any other state, whether
                // after a finished refresh or after a pull that was cancelled.
                if (oldState != RefreshState.None && listener != null) {
                    listener.stop();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progressBar.setVisibility(View.GONE);
        tvState.setText(success ? "刷新完成" : "刷新失败");
        // The library treats the returned value as the milliseconds to keep the result text shown
        // before the header closes, here 300.
        return 300;
    }
}
