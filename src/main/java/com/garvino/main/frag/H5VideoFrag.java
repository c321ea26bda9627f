/*
 * Loads the url from the jump_url argument into an AgentWeb view, keeps the screen title in sync
 * with the page, and moves HTML5 full-screen video into fl_video in landscape. customView and
 * customViewCallback hold the full-screen state between onShowCustomView and exitFullScreen, and
 * both the chrome client and the back key use exitFullScreen to leave it. The back key first
 * leaves full screen, then goes back in the page history, then defers to the base class. A
 * JavaScript bridge named android lets the page go back, close the activity, or open banner
 * targets.
 */
package com.garvino.main.frag;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.garvino.R;
import com.garvino.utils.BannerUtils;
import com.garvino.utils.JSJavaSprict;
import com.garvino.utils.JsInterface;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;

/**
 * 播放视频的 H5 页：网页视频可全屏（全屏时横屏），返回时先退出全屏、再网页后退。
 */
@LayoutRes(resId = R.layout.frag_h5_video)
public class H5VideoFrag extends BaseFragment {

    /**
     * This stays null when no url was given, which is why onBackPressedSupport and onDestroy check
     * it first.
     */
    private AgentWeb mAgentWeb;
    private FrameLayout flVideo;
    /**
     * Holds the page's full-screen video view while it is shown and is null otherwise, so it also
     * serves as the full-screen flag.
     */
    private View customView;
    private android.webkit.WebChromeClient.CustomViewCallback customViewCallback;

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        flVideo = view.findViewById(R.id.fl_video);
        String url = getArguments() == null ? null : getArguments().getString("jump_url");
        // Without a url nothing is created, and mAgentWeb stays null.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        mAgentWeb = AgentWeb.with(_mActivity)
                .setAgentWebParent((LinearLayout) view.findViewById(R.id.mywebView), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getResources().getColor(R.color.sc_ff554b))
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        // Blank titles are ignored so the previous title stays.
                        if (!TextUtils.isEmpty(title)) {
                            setCmTitle(title);
                        }
                    }

                    @Override
                    public void onShowCustomView(View view, CustomViewCallback callback) {
                        // Keeps the view and the callback so exitFullScreen can later remove the
                        // view and tell the WebView that full screen has ended.
                        customView = view;
                        customViewCallback = callback;
                        flVideo.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        flVideo.setVisibility(View.VISIBLE);
                        // Forces landscape while the video fills fl_video.
                        _mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }

                    @Override
                    public void onHideCustomView() {
                        exitFullScreen();
                    }
                })
                .setWebViewClient(new WebViewClient())
                .createAgentWeb()
                .ready();
        // The page script calls these methods on a thread other than the UI thread, which is why
        // back switches to the UI thread before touching fragment state.
        mAgentWeb.getWebCreator().getWebView().addJavascriptInterface(new JSJavaSprict(new JsInterface() {
            @Override
            public void back(String data) {
                _mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs the same back logic as the hardware key, and finishes the activity
                        // when onBackPressedSupport reports that the key was not consumed.
                        if (!onBackPressedSupport()) {
                            _mActivity.finish();
                        }
                    }
                });
            }

            @Override
            public void payback(String data) {
                _mActivity.finish();
            }

            @Override
            public void bannergo(String json) {
                if (!TextUtils.isEmpty(json)) {
                    // The JSON is parsed into a BannerEntity and routed by BannerUtils, and an
                    // empty string does nothing.
                    BannerUtils.jumpTo(getContext(), new Gson().fromJson(json, BannerEntity.class));
                }
            }

            @Override
            public void jumpTo(String id, String type) {
                BannerUtils.jumpTo(getContext(), id, type);
            }

            // 视频页没有状态栏、分享和任务入口，其余调用不处理
            @Override
            public void setStatusBarBg(String color, String type) {
            }

            @Override
            public void toMissionCenter(String data) {
            }

            @Override
            public void showImgArr(String data) {
            }

            @Override
            public void sharestat(String type, String statu) {
            }

            @Override
            public void setFull(String index) {
            }

            @Override
            public void goDetails(String type) {
            }
        }), "android");
        mAgentWeb.go(url);
    }

    private void exitFullScreen() {
        // Does nothing when no full-screen view is shown, so calling it twice is harmless.
        if (customView == null) {
            return;
        }
        flVideo.removeView(customView);
        flVideo.setVisibility(View.GONE);
        // customView is cleared before the callback, so a re-entry through onHideCustomView stops
        // at the check above.
        customView = null;
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }
        // Always restores portrait, rather than whatever orientation was in effect before full
        // screen.
        _mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true means the key was consumed. The steps run in order: leave full screen,
        // then go back in the page history, then let the base class decide.
        if (customView != null) {
            exitFullScreen();
            return true;
        }
        if (mAgentWeb != null && mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            mAgentWeb.getWebCreator().getWebView().goBack();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroy() {
        if (mAgentWeb != null) {
            // Destroys the WebView together with the fragment, and is skipped when no url was
            // loaded.
            mAgentWeb.getWebCreator().getWebView().destroy();
        }
        super.onDestroy();
    }
}
