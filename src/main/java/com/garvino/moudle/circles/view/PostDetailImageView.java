/*
 * Displays one image inside a WebView and reports taps on it. The constructor inflates the layout,
 * lets ButterKnife fill mWebView, hides scrollbars, configures settings and registers a JavaScript
 * bridge named android; setData relies on all of that having run. setData wraps its string as the
 * src of a single img in an inline HTML page whose script, on load, attaches a tap handler to each
 * image; a tap calls showImgArr on the bridge, which forwards to the OnCallbackAll listener if one
 * is set.
 */
package com.garvino.moudle.circles.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.utils.JSJavaSprict;
import com.garvino.utils.JsInterface;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.widget.MyWebView;

import java.io.File;

public class PostDetailImageView extends LinearLayout {

    /**
     * Optional tap listener; it is read only when the bridge fires, so it may be set or replaced
     * at any time.
     */
    private OnCallbackAll onCallbackAll;

    public void setOnCallbackAll(OnCallbackAll onCallbackAll) {
        this.onCallbackAll = onCallbackAll;
    }

    public PostDetailImageView(Context context) {
        // Delegates with no attributes so both constructors share initView.
        this(context, null);
    }

    public PostDetailImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Adds the layout's children to this LinearLayout; ButterKnife.bind then finds the
        // matching _ViewBinding class and assigns mWebView, throwing if the layout lacks the
        // webview id.
        inflate(getContext(), R.layout.item_post_detail_image, this);
        ButterKnife.bind(this);

        // A transparent background lets the host's background show around the image.
        mWebView.setBackgroundColor(getResources().getColor(R.color.transparent));
        // 水平不显示
        mWebView.setHorizontalScrollBarEnabled(false);
        // 垂直不显示
        mWebView.setVerticalScrollBarEnabled(false);

        initWebView();
    }

    /**
     * Package-private so the binding class in this package can assign it; null until
     * ButterKnife.bind runs in initView.
     */
    MyWebView mWebView;

    public void setData(String json) {
        // Null or empty input returns at once, leaving whatever page is already loaded.
        if (TextUtils.isEmpty(json)) return;

        // The input is HTML-escaped before going into the src attribute, so quotes in it cannot
        // end the attribute. In an Android WebView the user agent contains Android, so
        // interaction() calls window.android.showImgArr with JSON.stringify of the options, for
        // example index 0 and an imgs array holding the one resolved src.
        String html = "<html lang=\"en\">\n" +
                "<header> \n" +
                "\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n" +
                "\t<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=0\">\n" +
                "\t<style type=\"text/css\">\n" +
                "\t\t" +
                "*{line-height : 18px}\n" +
                "\t\timg{" +
                "width:100%;" +
                "border-radius:4px;" +
                "}\n" +
                "\t</style>\n" +
                "\n" +
                "</header>\n" +
                "<body style=\"margin:0;padding:0\">\n" +
                "\t" +
                "<div style=\"font-size:11px\">\n" +
                "<img src=\"" +
                TextUtils.htmlEncode(json) +
                "\" alt=\"\" />" +
                "\t</div>\n" +
                "</body>\n" +
                "<script type=\"text/javascript\">\n" +
                "\tfunction isIos(){\n" +
                "\t\tlet u = navigator.userAgent;\n" +
                "\t\tlet isAndroid = u.indexOf('Android') > -1 || u.indexOf('Adr') > -1; //android终端\n" +
                "\t\n" +
                "\t\treturn (isAndroid ? false : true);\n" +
                "\t}\n" +
                "\t\n" +
                "\tfunction interaction(name,iosOption,...androidOption){\n" +
                "\t\tisIos() ? window.webkit.messageHandlers[name].postMessage(iosOption) : window.android[name](...androidOption);\n" +
                "\t}\n" +
                "\t\n" +
                "\tfunction showImg(e) {\n" +
                "\t\tinteraction('showImgArr',e,JSON.stringify(e));\n" +
                "\t}\n" +
                "\n" +
                "\twindow.onload = function() {\n" +
                "\t\tlet imgArr = document.getElementsByTagName('img');\n" +
                "\t\tlet urlArr = [];\n" +
                "\t\t\n" +
                "\t\tfor( let i=0; i < imgArr.length ; i++ ){\n" +
                "\t\t\turlArr.push(imgArr[i].src);\n" +
                "\n" +
                "\t\t\timgArr[i].addEventListener('click', function() {\n" +
                "\t\t\t\tlet opts = {\n" +
                "\t\t\t\t\tindex: i,\n" +
                "\t\t\t\t\timgs: urlArr\n" +
                "\t\t\t\t};\n" +
                "\t\t\t\t\n" +
                "\t\t\t\tshowImg(opts);\n" +
                "\t\t\t})\n" +
                "\t\t}\n" +
                "\t}\n" +
                "</script>\n" +
                "</html>";

        // Empty base and history URLs; the page comes from this string rather than being fetched.
        mWebView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
    }

    private void initWebView() {
        final WebSettings webSettings = mWebView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);// 不支持缩放
        webSettings.setBuiltInZoomControls(false);// 不显示缩放工具
        webSettings.setDisplayZoomControls(false);// 隐藏缩放按钮
        webSettings.setSavePassword(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptEnabled(true);// 支持js
        webSettings.setSaveFormData(true);// 保存表单数据
        webSettings.setTextSize(WebSettings.TextSize.LARGER);
        webSettings.setDomStorageEnabled(true);

        // getExternalCacheDir can return null when shared storage is unavailable, so the cache
        // path is set only when the directory exists; app caching is switched on either way.
        File file = getContext().getExternalCacheDir();
        if (file != null && file.exists()) {
            webSettings.setAppCachePath(file.getAbsolutePath());
        }
        webSettings.setAppCacheEnabled(true);

        // Registered under the name android, the object the page script calls into; JavaScript
        // must be enabled above for that script to run at all.
        mWebView.addJavascriptInterface(new JSJavaSprict(
                new JsInterface() {
                    // Every callback other than showImgArr has an empty body here, so the page
                    // calling them has no effect.
                    @Override
                    public void goDetails(String msg) {

                    }

                    @Override
                    public void back(String msg) {

                    }

                    @Override
                    public void payback(String msg) {

                    }

                    @Override
                    public void sharestat(String msg, String msg1) {

                    }

                    @Override
                    public void toMissionCenter(String msg) {

                    }

                    // WebView runs bridge methods on a background thread, so the listener must
                    // move to the main thread before touching views. The payload string is not
                    // read; the listener always receives null.
                    @Override
                    public void showImgArr(String msg) {
                        if (onCallbackAll != null) {
                            onCallbackAll.onClick(null);
                        }
                    }

                    @Override
                    public void bannergo(String msg) {

                    }

                    @Override
                    public void setStatusBarBg(String color, String msg) {

                    }

                    @Override
                    public void setFull(String msg) {

                    }

                    @Override
                    public void jumpTo(String jumpModel, String jumpId) {
                    }
                }
        ), "android");
    }
}
