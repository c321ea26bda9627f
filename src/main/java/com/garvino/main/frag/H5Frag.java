/*
 * Shows a web page inside the fragment through AgentWeb and gives its scripts a native bridge
 * named "android". Through the bridge a page can go back, restyle or hide the status bar, share or
 * save a base64 image, and open native screens. init runs the setup in order: it reads and checks
 * the URL, registers for EventBus, builds the AgentWeb, applies WebView settings and cookies in
 * loadwebview, then attaches the bridge. MyWebViewClient routes navigation: payment and app-scheme
 * links become intents, http(s) links load in place, and main-frame errors swap the page for
 * viewEmpty, which onClick reloads. Token cookies are rewritten on load, login and logout, and an
 * H5FlushEvent either calls a page function or reloads.
 */
package com.garvino.main.frag;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.DownloadingListener;
import com.download.library.Extra;
import com.download.library.ResourceRequest;
import com.google.gson.Gson;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebListenerManager;
import com.just.agentweb.WebViewClient;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.garvino.R;
import com.garvino.base.BaseShareFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.main.view.StatusBarHeight;
import com.garvino.moudle.mine.act.DiamondDetailActivity;
import com.garvino.moudle.mine.act.MyDiscountCouponActivity;
import com.garvino.moudle.mine.act.TasksActivity;
import com.garvino.network.ApiService;
import com.garvino.utils.BannerUtils;
import com.garvino.utils.BitmapUtils;
import com.garvino.utils.JSJavaSprict;
import com.garvino.utils.JsInterface;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.entity.even.H5FlushEvent;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * h5页面在此类回显
 */
@LayoutRes(resId = R.layout.frag_h5)
public class H5Frag extends BaseShareFragment {
    /**
     * Stays null when init returns early on an invalid URL, so onLogin, onLogout and onClick check
     * it before use.
     */
    private AgentWeb mAgentWeb;
    /**
     * Parent that the WebView is attached to; onReceivedError hides it while viewEmpty is shown,
     * and onClick makes it visible again.
     */
    private LinearLayout linearLayout;
    EmptyViewCompt viewEmpty;
    StatusBarHeight statusBar;
    /**
     * 要加载的url
     */
    private String url;

    private Map<String, String> map = new HashMap<>();

    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * Reads the target URL and status-bar mode from the arguments, then builds the page only if
     * the URL passes a check; the order matters because loadwebview and the bridge both need
     * mAgentWeb to exist.
     */
    @Override
    protected void init(View view) {
        if (getArguments() != null && getArguments().containsKey("jump_url")) {
            url = getArguments().getString("jump_url");
        }
        // Any non-zero extra_status hides the status bar view; for example 1 gives GONE and 0
        // gives VISIBLE.
        if (getArguments() != null && getArguments().containsKey("extra_status")) {
            int status = getArguments().getInt("extra_status");
            statusBar.setVisibility(status != 0 ? View.GONE : View.VISIBLE);
        }
        // The URL is accepted if either the pattern or URLUtil accepts it; if both reject it the
        // method returns before EventBus registration, so mAgentWeb stays null and no page is
        // shown.
        if (!Patterns.WEB_URL.matcher(url).matches() && !URLUtil.isValidUrl(url)) {
            return;
        }
        // The isRegistered check keeps a second init from registering twice; onDestroy undoes
        // this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        linearLayout = view.findViewById(R.id.mywebView);
        viewEmpty.setEmptyIcon(R.mipmap.ic_empty);
        viewEmpty.setEmptyContent("系统维护，技术人员正在努力中...");
        // The chrome client and the custom WebViewClient are handed over here, so alerts, progress
        // and all link routing below apply from the first load of url.
        mAgentWeb = AgentWeb.with(_mActivity)
                .setAgentWebParent(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getResources().getColor(R.color.sc_ff554b))
                .setAgentWebWebSettings(getSettings())
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(new MyWebViewClient())
                .createAgentWeb()
                .ready()
                .go(url);
        // Runs after go(url) because it needs the WebView that createAgentWeb built; it also
        // writes the token cookie for the host of url.
        loadwebview();
        // Every method of this JsInterface is reachable from page script as a method of the
        // "android" object; WebView invokes such methods on a background thread, which is why the
        // ones that touch views hop to the UI thread or post a task.
        mAgentWeb.getWebCreator().getWebView().addJavascriptInterface(new JSJavaSprict(new JsInterface() {
            @Override
            public void back(String data) {
                // Walks back through WebView history first and closes the host activity only when
                // no earlier page remains.
                _mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                            mAgentWeb.getWebCreator().getWebView().goBack();
                        } else {
                            _mActivity.finish();
                        }
                    }
                });
            }

            @Override
            public void setStatusBarBg(String color, String type) {
                // Color.parseColor would throw on an empty string, so an empty color is ignored;
                // any other color must be a form parseColor accepts.
                if (TextUtils.isEmpty(color)) return;

                // The view work is posted with a 100 ms delay rather than run on the JS thread;
                // the null check inside covers a view that is gone by then.
                TaskHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (statusBar != null) {
                            statusBar.setBackgroundColor(Color.parseColor(color));
                            // A type of "0" passes false and any other value, including null,
                            // passes true.
                            BaseFragment.setStatusTextColor(!"0".equals(type), getActivity());
                        }
                    }
                }, 100);
            }

            @Override
            public void payback(String data) {
                //关闭当前页面
                _mActivity.finish();
            }

            @Override
            public void bannergo(String json) {
                //跳转页面
                if (TextUtils.isEmpty(json)) return;
                // The page sends a JSON object that Gson maps onto BannerEntity, and BannerUtils
                // decides the target screen from it.
                BannerEntity entity = new Gson().fromJson(json, BannerEntity.class);
                BannerUtils.jumpTo(getContext(), entity);
            }

            @Override
            public void toMissionCenter(String data) {
                // Does nothing when no user is logged in; otherwise it records the analytics event
                // and then opens TasksActivity.
                if (UserMgrImpl.getInstance().isLogin()) {
                    UmUtils.onEvent(getContext(), getString(R.string.um_Personal_earn));
                    startActivity(new Intent(getContext(), TasksActivity.class));
                }
            }

            @Override
            public void showImgArr(String data) {

            }

            /**
             * type
             * 1-微信好友
             * 2-QQ好友
             * 3-微信朋友圈
             * 4-微博
             * 5-保存二维码 statu 是图片base64
             *
             * @param type
             * @param statu
             */
            @Override
            public void sharestat(String type, String statu) {
                //把图片数据从base64转换为bitmap
                byte[] bitmapByte = Base64.decode(statu, Base64.DEFAULT);
                // decodeByteArray returns null when the bytes are not an image, and each branch
                // below then stops before sharing or saving.
                Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);
                //分享
                int fun = -1;
                // Maps the page's type string to an index: "1" to "5" become 0 to 4, and any other
                // string leaves -1, which matches no case below, so nothing happens.
                switch (type) {
                    case "1":
                        fun = 0;
                        break;
                    case "2":
                        fun = 1;
                        break;
                    case "3":
                        fun = 2;
                        break;
                    case "4":
                        fun = 3;
                        break;
                    case "5":
                        fun = 4;
                        break;
                }
                // Example: type "3" becomes index 2 and shares the bitmap to WEIXIN_CIRCLE; index
                // 3 first checks that the client app is installed.
                switch (fun) {
                    case 0:
                        //微信好友
                        shareType(SHARE_MEDIA.WEIXIN, bitmap);
                        break;
                    case 1:
                        //QQ
                        shareType(SHARE_MEDIA.QQ, bitmap);
                        break;
                    case 2:
                        //微信朋友圈
                        shareType(SHARE_MEDIA.WEIXIN_CIRCLE, bitmap);
                        break;
                    case 3:
                        //新浪微博
                        if (isWeiboIAvilible(getContext())) {
                            shareType(SHARE_MEDIA.SINA, bitmap);
                        } else {
                            CmToast.show(getContext(), "请先安装微博");
                        }
                        break;
                    case 4:
                        //保存图片
                        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        // Without the storage permission the request is made and the method
                        // returns; the result handler does not retry, so the page must call
                        // sharestat again once access is granted.
                        if (!checkPermission(getContext(), perms)) {
                            requestPermission("为了正常使用，请允许使用权限!", 1, perms);
                            return;
                        }
                        // Checked after the permission step, so a bad image still triggers the
                        // permission prompt when access is missing.
                        if (bitmap == null) return;
                        try {
                            BitmapUtils.getInstance().savePictureToAlbum(getContext(), bitmap);
                            CmToast.show(getContext(), "保存成功");
                        } catch (Exception e) {
                            e.printStackTrace();
                            CmToast.show(getContext(), "保存失败");
                        }

                        break;
                }

            }

            @Override
            public void setFull(String index) {
                // "0" hides the status bar view and any other value shows it; the change waits 500
                // ms on TaskHelper.
                TaskHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (statusBar != null) {
                            statusBar.setVisibility("0".equals(index) ? View.GONE : View.VISIBLE);
                        }
                    }
                }, 500);
            }

            @Override
            public void goDetails(String type) {
                if (TextUtils.isEmpty(type)) return;
                // Only "1" (DiamondDetailActivity) and "2" (MyDiscountCouponActivity) open a
                // screen; other values are ignored.
                switch (type) {
                    case "1":
                        startActivity(new Intent(getContext(), DiamondDetailActivity.class));
                        break;
                    case "2":
                        startActivity(new Intent(getContext(), MyDiscountCouponActivity.class));
                        break;
                }
            }

            @Override
            public void jumpTo(String id, String type) {
                // Both strings go unchanged to BannerUtils, which picks the destination.
                BannerUtils.jumpTo(getContext(), id, type);
            }
        }), "android");
    }

    /**
     * Shares through the base class only after the storage permission is held and the bitmap
     * decoded; a share exception is printed and swallowed, so the page gets no failure signal.
     */
    private void shareType(SHARE_MEDIA share_type, Bitmap bitmap) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!checkPermission(getContext(), perms)) {
            requestPermission("为了正常使用，请允许使用权限!", 1, perms);
            return;
        }
        if (bitmap == null) return;
        try {
            shareBitmapImage(share_type, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否安装了新浪微博客户端
     *
     * @param context
     * @return
     */
    public static boolean isWeiboIAvilible(Context context) {
        // Uses the application context's PackageManager so the check does not hold onto the
        // fragment's activity.
        final PackageManager packageManager = context.getApplicationContext().getPackageManager();// 获取packagemanager
        if (packageManager == null) return false;
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        // An empty package list means false without looping.
        if (pinfo.size() == 0) return false;
        for (int i = 0; i < pinfo.size(); i++) { // 判断是否安装新浪微博客户端
            // Each installed package name is lowercased with the English locale so the comparison
            // does not depend on the device language.
            String pn = pinfo.get(i).packageName.toLowerCase(Locale.ENGLISH);
            if (pn.equals("com.sina.weibo")) {
                return true;
            }
        }
        return false;
    }


    /**
     * Retry action for viewEmpty: reloads whatever URL the WebView last held and reverses the
     * visibility swap made in onReceivedError.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.view_empty) {
            if (mAgentWeb != null) {
                mAgentWeb.getUrlLoader().loadUrl(mAgentWeb.getWebCreator().getWebView().getUrl());
                linearLayout.setVisibility(View.VISIBLE);
                viewEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both branches make the same request with code 1, which onRequestPermissionsResult handles;
     * they differ only in the log line.
     */
    private void applyPermission() {
        if (ContextCompat.checkSelfPermission(_mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(_mActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Log.i("ContentValues", "onViewClicked: 该权限请求已经被 Denied(拒绝)过。");
                ActivityCompat.requestPermissions(_mActivity, new String[]{Manifest
                        .permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                Log.i("ContentValues", "onViewClicked: 该权限申请未被denied过");
                ActivityCompat.requestPermissions(_mActivity, new String[]{Manifest
                        .permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
    }


    /**
     * Handed to AgentWeb in init; it reports load completion to the progress indicator and turns
     * page alert() calls into native dialogs.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Only the value 100 is pushed to the indicator, marking the load as done.
            if (newProgress == 100) {
                mAgentWeb.getIndicatorController().setProgress(100);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.i("加载title", title);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // A native dialog replaces the WebView's own alert; the page's script waits until
            // result.confirm() runs.
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(_mActivity)
                    .setTitle("提示")
                    .setMessage(message)
                    .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                        //点击确定后回调
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    });
            // The dialog cannot be dismissed by back or outside taps, so the ok button is the one
            // way the JsResult gets confirmed.
            builder.setCancelable(false);
            builder.create();
            builder.show();
            // Returning true tells WebView the alert was handled here, so it shows no alert of its
            // own.
            return true;
        }
    };


    /**
     * 处理页面跳转和加载错误
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Both overloads apply the same routing; WebView calls this request-based one from API
            // 24 and the string one on older versions.
            String url = request.getUrl().toString();

            // Links with the payment prefix are reloaded with a Referer header set to the API base
            // URL, and the toast shows both values.
            if (url.startsWith("https://wx.tenpay.com")) {
                CmToast.show(getContext(), url + "-----" + ApiService.getInstance().getBaseUrl());
                Map<String, String> map = new HashMap<>();
                map.put("Referer", ApiService.getInstance().getBaseUrl());
                view.loadUrl(url, map);
                return true;
            } else if (url.startsWith("weixin://wap/pay?")) {
                // The payment scheme is handed to the system as an ACTION_VIEW intent so an
                // installed app that handles it can open.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            } else {
                // Schemes accepted by parseScheme are parsed as intent URIs; a parse or launch
                // failure is printed and the navigation is dropped.
                if (parseScheme(url)) {
                    try {
                        Intent intent;
                        intent = Intent.parseUri(url,
                                Intent.URI_INTENT_SCHEME);
                        // Adding BROWSABLE and clearing the component means only activities that
                        // declare themselves browsable and match the intent's filters can receive
                        // it, not a component named inside the URL.
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Plain http and https links are loaded again in the same WebView; links with
                    // any other scheme are dropped.
                    view.loadUrl(url);
                }
            }
            // Always true, so the WebView never navigates by itself and every link goes through
            // the branches above.
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The same routing as the request-based overload, except that the Referer here is a
            // fixed host and no toast is shown.
            if (url.startsWith("https://wx.tenpay.com")) {
                Map<String, String> map = new HashMap<>();
                map.put("Referer", "https://api.live-app.example/");
                view.loadUrl(url, map);
                return true;
            } else if (url.startsWith("weixin://wap/pay?")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            } else {
                if (parseScheme(url)) {
                    try {
                        Intent intent;
                        intent = Intent.parseUri(url,
                                Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                }
            }
            return true;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        /**
         * 网络错误回调
         *
         * @param view
         * @param request
         * @param error
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (viewEmpty != null && linearLayout != null) {
                // Only a main-frame failure swaps in the empty view; failed images, scripts or
                // other subresources leave the page visible.
                if (request.isForMainFrame()) {
                    viewEmpty.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // 6.0 以后会走上面的方法
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From API 23 WebView also calls the request-based overload above, so this legacy
                // one returns to avoid handling the error twice.
                return;
            }
            if (viewEmpty != null && linearLayout != null) {
                viewEmpty.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Tells the WebViewClient whether a URL should be launched as an intent instead of loaded in
     * the page.
     */
    public boolean parseScheme(String url) {
        Log.i("链接", url);
        // This prefix always yields true, on any API level.
        if (url.startsWith("alipays://platformapi/startApp")) {
            return true;
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (url.startsWith("alipays://platformapi") && url.startsWith("alipays://startApp")) {
                return true;
            }
        }
        // Both remaining paths return false and differ only in what they log.
        if (url.contains("web-other")) {
            Log.i("web-other", "进来http://");
            return false;
        }
        Log.i("什么都不是", "进来http://");
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i("ContentValues", "onRequestPermissionsResult: requestCode=" + requestCode);
        // Request code 1 is the one used by requestPermission calls in sharestat and shareType and
        // by applyPermission.
        if (requestCode == 1) {
            // 请求被中断时结果可能为空
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // Only a denial of the first permission is reported; a grant produces no feedback.
                Toast.makeText(_mActivity, "you denied the permission", Toast.LENGTH_SHORT).show();
                Log.i("ContentValues", "onRequestPermissionsResult: you denied the permission");
            }
        }
    }

    private static boolean isExit = false;

    /**
     * Applies WebView settings and cookies once, straight after the page is created in init; the
     * settings change later page behavior, and the cookies are rewritten before syncCookie
     * returns.
     */
    private void loadwebview() {
        // Removes these three interface names from the WebView so page script cannot call them;
        // the "android" bridge is added after this in init.
        mAgentWeb.getWebCreator().getWebView().removeJavascriptInterface("searchBoxJavaBridge_");
        mAgentWeb.getWebCreator().getWebView().removeJavascriptInterface("accessibility");
        mAgentWeb.getWebCreator().getWebView().removeJavascriptInterface("accessibilityTraversal");
        WebSettings webSettings = mAgentWeb.getWebCreator().getWebView().getSettings();
        webSettings.setAllowFileAccess(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        //支持缩放
        webSettings.setBuiltInZoomControls(true);
        // The suffix is appended with no separator, so it joins the last token of the default user
        // agent; pages matching on it must allow for that.
        webSettings.setUseWideViewPort(true);
        // 不支持多窗口
        webSettings.setSupportMultipleWindows(false);
        //支持缓存
        webSettings.setAppCacheEnabled(true);
        //打开本地缓存提供JS调用
        webSettings.setDomStorageEnabled(true);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //不保存密码
        webSettings.setSavePassword(false);
        // 支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //添加客户端支持
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "ayqy");

        /*******************************手机定位**********************************************/
        webSettings.setGeolocationEnabled(true);
        /*******************************手机定位**********************************************/
        /*******************************缓存**********************************************/
        webSettings.setAppCachePath(_mActivity.getDir("appcache", 0)
                .getPath());
        webSettings.setDatabasePath(_mActivity.getDir("databases", 0)
                .getPath());
        webSettings.setGeolocationDatabasePath(_mActivity.getDir("geolocation", 0)
                .getPath());
        //使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Long.MAX_VALUE leaves the app cache size unbounded; the cache, database and geolocation
        // paths above are private app directories (mode 0).
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // 开启本地缓存api
        webSettings.setDatabaseEnabled(true);
        /*******************缓存**********************************************/
        //添加插件支持
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Sets the token cookie for the host of url through AgentWebConfig; syncCookie below
        // clears all cookies and writes it again along with the others.
        String token = "token=" + UserMgrImpl.getInstance().getToken();
        AgentWebConfig.syncCookie(getHost(url), token);
        // createInstance must come before getInstance, which otherwise throws; on newer APIs the
        // flush in syncCookie does the same job.
        CookieSyncManager.createInstance(_mActivity);
        CookieSyncManager.getInstance().sync();
        syncCookie();
    }

    @Override
    public void onLogin(UserEntity data) {
        super.onLogin(data);
        // The null check covers an init that stopped at the URL check; the cookies are rewritten
        // before the reload so the page sees the new login token.
        if (mAgentWeb != null) {
            syncCookie();
            mAgentWeb.getUrlLoader().reload();
        }
    }

    @Override
    public void onLogout() {
        super.onLogout();
        if (mAgentWeb != null) {
            syncCookie();
            mAgentWeb.getUrlLoader().reload();
        }
    }

    /**
     * Returns the host part of an http or https URL; empty input, a non-http scheme or a parse
     * exception give the empty string.
     */
    public static String getHost(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            try {
                return Uri.parse(url).getHost();
            } catch (Exception e) {
            }
        }
        return "";
    }

    /**
     * 全局同步cookie
     */
    public void syncCookie() {
        // Rebuilds the cookie jar from scratch: all existing cookies, including any the page set,
        // are removed first, then the token, path and status-bar height cookies are written.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        cookieManager.setAcceptCookie(true);
        // The token is read again on each call, so after onLogin or onLogout the page gets the
        // current value.
        cookieManager.setCookie(getHost(url), "token=" + UserMgrImpl.getInstance().getToken());
        cookieManager.setCookie("api.live-app.example", "Path=/");
        cookieManager.setCookie("api.live-app.example", "Domain=api.live-app.example");
        // The status bar height is converted by px2dp before it is written, so the page gets it in
        // dp rather than pixels.
        cookieManager.setCookie(getHost(url), "status_height=" + DimenTransitionUtil.px2dp(getContext(), DimenTransitionUtil.getStatusBarHeight(getContext())));
        // flush exists from API 21 and writes the cookies to storage now; older versions rely on
        // the CookieSyncManager sync in loadwebview.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().flush();
        }

    }


    @Subscribe
    public void onSubscribe(H5FlushEvent event) {
        // An event carrying a URL makes the page's shuaxin function run with the event time as a
        // quoted string argument; a null event or an empty URL reloads the whole page.
        if (event != null && !TextUtils.isEmpty(event.getUrl())) {
            mAgentWeb.getJsAccessEntrace().quickCallJs("shuaxin('" + event.getTime() + "')");
        } else {
            mAgentWeb.getUrlLoader().reload();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no H5FlushEvent reaches a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Supplies the AgentWeb settings object, mainly to swap in a downloader with its own request
     * options.
     */
    public IAgentWebSettings getSettings() {
        return new AbsAgentWebSettings() {
            // Separate from the fragment's field of the same name; bindAgentWebSupport fills it,
            // and setDownloader reads the permission interceptor from it.
            private AgentWeb mAgentWeb;

            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
                this.mAgentWeb = agentWeb;
            }

            @Override
            public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
                // The WebView's context is cast to Activity, so this relies on the WebView having
                // been built from _mActivity, as init does.
                return super.setDownloader(webView, new DefaultDownloadImpl((Activity) webView.getContext(), webView, mAgentWeb.getPermissionInterceptor()) {
                    @Override
                    protected ResourceRequest createResourceRequest(String url) {
                        // Each download uses the application context, shows fast progress and a
                        // notification indicator, opens the file without an MD5 check, retries up
                        // to 5 times and has a block limit of 100000 ms.
                        return DownloadImpl.getInstance()
                                .with(_mActivity.getApplicationContext())
                                .url(url)
                                .quickProgress()
                                .addHeader("", "")
                                .setEnableIndicator(true)
                                .autoOpenIgnoreMD5()
                                .setRetry(5)
                                .setBlockMaxTime(100000L);
                    }

                    @Override
                    protected void taskEnqueue(ResourceRequest resourceRequest) {
                        // The listener overrides only call super, so start, progress and result
                        // are handled as in DownloadListenerAdapter.
                        resourceRequest.enqueue(new DownloadListenerAdapter() {
                            @Override
                            public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
                                super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);

                            }

                            @DownloadingListener.MainThread
                            @Override
                            public void onProgress(String url, long loaded, long length, long usedTime) {
                                super.onProgress(url, loaded, length, usedTime);
                            }

                            @Override
                            public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                                return super.onResult(throwable, path, url, extra);
                            }
                        });
                    }
                });
            }
        };
    }
}
