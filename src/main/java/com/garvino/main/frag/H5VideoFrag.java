package com.garvino.main.frag;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.garvino.R;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;

/**
 * 播放视频的 H5 页：支持网页视频全屏（全屏时横屏），返回时先退出全屏、再网页后退。
 */
@LayoutRes(resId = R.layout.frag_h5_video)
public class H5VideoFrag extends BaseFragment {

    private WebView webView;
    private FrameLayout flVideo;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        webView = view.findViewById(R.id.webview);
        flVideo = view.findViewById(R.id.fl_video);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleBar != null && title != null) {
                    setCmTitle(title);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                customView = view;
                customViewCallback = callback;
                flVideo.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                flVideo.setVisibility(View.VISIBLE);
                _mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            @Override
            public void onHideCustomView() {
                exitFullScreen();
            }
        });
        String url = getArguments() == null ? null : getArguments().getString("jump_url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    private void exitFullScreen() {
        if (customView == null) {
            return;
        }
        flVideo.removeView(customView);
        flVideo.setVisibility(View.GONE);
        customView = null;
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }
        _mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public boolean onBackPressedSupport() {
        if (customView != null) {
            exitFullScreen();
            return true;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
