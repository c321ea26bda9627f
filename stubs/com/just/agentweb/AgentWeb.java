// Stand-in for AgentWeb, written from the app's callers: hosts a plain android.webkit.WebView.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 在指定父布局里放一个 WebView（可带顶部进度条），按给定的设置与客户端加载网页。
 * AgentWeb.with(activity).setAgentWebParent(...)...createAgentWeb().ready().go(url)
 */
public class AgentWeb {

    /** 下载等操作前的权限拦截，返回 true 表示拦下 */
    public interface PermissionInterceptor {
        boolean intercept(String url, String[] permissions, String action);
    }

    private final WebView mWebView;
    private final ProgressBar mIndicator;
    private final PermissionInterceptor mPermissionInterceptor;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static class AgentBuilder {

        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean useIndicator;
        private int indicatorColor;
        private IAgentWebSettings settings;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color) {
            this.useIndicator = true;
            this.indicatorColor = color;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }

    private AgentWeb(AgentBuilder builder) {
        Activity activity = builder.activity;
        // The interceptor is always null in this stub because the builder cannot set one, so
        // DefaultDownloadImpl never intercepts. AgentWeb's builder can supply an interceptor.
        mPermissionInterceptor = null;
        FrameLayout frame = new FrameLayout(activity);
        mWebView = new WebView(activity);
        frame.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.useIndicator) {
            mIndicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            mIndicator.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
            mIndicator.setVisibility(View.GONE);
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            frame.addView(mIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        } else {
            mIndicator = null;
        }
        builder.parent.addView(frame, builder.layoutParams);

        IAgentWebSettings settings = builder.settings;
        if (settings == null) {
            settings = new AbsAgentWebSettings() {
                @Override
                protected void bindAgentWebSupport(AgentWeb agentWeb) {
                }
            };
        }
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
            ((AbsAgentWebSettings) settings).setDownloader(mWebView, new DefaultDownloadImpl(activity, mWebView, mPermissionInterceptor));
        }
        settings.toSetting(mWebView);

        WebViewClient webViewClient = builder.webViewClient != null ? builder.webViewClient : new WebViewClient();
        webViewClient.mAgentWeb = this;
        mWebView.setWebViewClient(webViewClient);
        WebChromeClient webChromeClient = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
        webChromeClient.mAgentWeb = this;
        mWebView.setWebChromeClient(webChromeClient);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        mWebView.loadUrl(url);
        return this;
    }

    /** 构建时没有设置拦截器时为 null */
    public PermissionInterceptor getPermissionInterceptor() {
        return mPermissionInterceptor;
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader();
    }

    public IndicatorController getIndicatorController() {
        return new IndicatorController();
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace();
    }

    public class WebCreator {
        public WebView getWebView() {
            return mWebView;
        }
    }

    public class UrlLoader {
        public void loadUrl(String url) {
            mWebView.loadUrl(url);
        }

        public void reload() {
            mWebView.reload();
        }
    }

    public class IndicatorController {
        /** 0-100，到 100 时隐藏 */
        public void setProgress(int progress) {
            if (mIndicator == null) {
                return;
            }
            mIndicator.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
            mIndicator.setProgress(progress);
        }
    }

    public class JsAccessEntrace {
        /** 在页面里执行一段 JS，如 "fn('a')" */
        public void quickCallJs(String js) {
            mWebView.evaluateJavascript(js, null);
        }
    }
}
