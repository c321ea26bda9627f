/*
 * Gives the app one shared entry point for HTTP calls. It holds base URLs for three environments,
 * builds a single Retrofit instance on first use and hands out the API interfaces created from it.
 * Each request first passes a connectivity check, then a network interceptor that adds charset,
 * token cookie and signed identity headers. The response body is then read into a string body,
 * with gzip unpacked by hand. init must receive a Context before any request, and the environment
 * must be chosen before the first API getter, because Retrofit keeps the URL it was built with.
 */
package com.garvino.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.garvino.app.LotteryApplition;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.network.exception.NoNetworkException;
import com.garvino.network.service.CirclesAPI;
import com.garvino.network.service.ForecastAPI;
import com.garvino.network.service.IndexAPI;
import com.garvino.network.service.MatchAPI;
import com.garvino.network.service.MineAPI;
import com.dorberel.base.entity.login.LoginHeaderEntity;
import com.dorberel.base.utils.AESUtil;
import com.dorberel.base.utils.SharePreferenceUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.Proxy;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiService {
    public static final String BASE_URL_DEV = "http://test.api-host.example/";
    private static final String BASE_H5_URL_DEV = "http://test.api-host.example";
    private static final String BASE_H5_ACTIVITY_URL_DEV = "http://h5.daily.h5-host.example/#/";

    public static final String BASE_URL_TEST = "http://pre-api.api-host.example/";
    private static final String BASE_H5_URL_TEST = "http://pre-api.api-host.example";
    private static final String BASE_H5_ACTIVITY_URL_TEST = "http://h5.test.h5-host.example/#/";

    public static final String BASE_URL_ONLINE = "https://api.api-host.example/";
    private static final String BASE_H5_URL_ONLINE = "https://api.api-host.example";
    private static final String BASE_H5_ACTIVITY_URL_ONLINE = "https://h5.online.h5-host.example/#/";

    /**
     * The three current URLs start at the DEV values and change only together, through switchEnv.
     */
    private String baseUrl = BASE_URL_DEV;
    private String baseH5Url = BASE_H5_URL_DEV;
    private String baseActivityH5Url = BASE_H5_ACTIVITY_URL_DEV;

    private static ApiService instance;
    private Retrofit retrofit;
    private Context appCtx;

    public static final String KEYHEADER = "YOUR_AES_KEY";
    public static final String IVHEADER = "YOUR_AES_IV";

    private ApiService() {
    }

    /**
     * Replaced on every request by NetworkInterceptor, so it holds the headers of the most
     * recently built request, or null before any request.
     */
    private LoginHeaderEntity loginHeaderEntity;

    public static ApiService getInstance() {
        if (instance == null) {
            instance = new ApiService();
        }
        return instance;
    }

    /**
     * Stores the context that the interceptors use for the connectivity check, the version name
     * and the stored phone name. Requests made before this call have no context to read.
     */
    public ApiService init(Context context) {
        this.appCtx = context;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getBaseH5Url() {
        return baseH5Url;
    }

    public String getBaseActivityH5Url() {
        return baseActivityH5Url;
    }

    /**
     * Sets the API, H5 and activity URLs from one environment so the three always match. The
     * default branch leaves all three unchanged.
     */
    public void switchEnv(Env env) {
        switch (env) {
            case TEST:
                baseUrl = BASE_URL_TEST;
                baseH5Url = BASE_H5_URL_TEST;
                baseActivityH5Url = BASE_H5_ACTIVITY_URL_TEST;
                break;
            case DEV:
                baseUrl = BASE_URL_DEV;
                baseH5Url = BASE_H5_URL_DEV;
                baseActivityH5Url = BASE_H5_ACTIVITY_URL_DEV;
                break;
            case ONLINE:
                baseUrl = BASE_URL_ONLINE;
                baseH5Url = BASE_H5_URL_ONLINE;
                baseActivityH5Url = BASE_H5_ACTIVITY_URL_ONLINE;
                break;
            default:

                break;
        }
    }

    /**
     * The instance is built once from the baseUrl of that moment and then reused. A later
     * switchEnv changes getBaseUrl but not the host the API interfaces call.
     */
    private Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(getClient())
                    .build();
        }
        return retrofit;
    }

    /**
     * Each getter creates a new proxy for its interface from the shared Retrofit, so every API
     * uses the same client and interceptors.
     */
    public MineAPI getMineAPI() {
        return getRetrofit().create(MineAPI.class);
    }

    public CirclesAPI getCirclesAPI() {
        return getRetrofit().create(CirclesAPI.class);
    }

    public IndexAPI getIndexAPI() {
        return getRetrofit().create(IndexAPI.class);
    }

    public MatchAPI getMatchAPI() {
        return getRetrofit().create(MatchAPI.class);
    }

    public ForecastAPI getForecastAPI() {
        return getRetrofit().create(ForecastAPI.class);
    }

    /**
     * 获取请求client
     */
    public OkHttpClient getClient() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();

        //线上环境不使用代理
        if (ApiService.BASE_URL_ONLINE.equals(baseUrl)) {
            // Only the exact ONLINE URL disables proxies; DEV and TEST keep the system proxy
            // setting.
            builder.proxy(Proxy.NO_PROXY);
        }

        //超时配置
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        builder.writeTimeout(30, TimeUnit.SECONDS);

        //无网络拦截
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // This application interceptor runs before any network work, so with no connection
                // the call fails at once with NoNetworkException and no request is sent.
                boolean isConnected = new LiveNetworkMonitor(appCtx).isConnected();
                if (!isConnected) {
                    throw new NoNetworkException("网速不给力，请检查你的网络设置");
                }
                Request original = chain.request();
                return chain.proceed(original);
            }
        });

        // Added as a network interceptor, so it runs for each network attempt. It sees the request
        // and response as sent on the wire.
        builder.addNetworkInterceptor(new NetworkInterceptor());

        // Full request and response bodies are logged only when the base URL is DEV or TEST.
        // ONLINE and any other value add no logging.
        switch (getInstance().getBaseUrl()) {
            case BASE_URL_DEV:
            case BASE_URL_TEST:
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(loggingInterceptor);
                break;
            case BASE_URL_ONLINE:
                break;
            default:
                break;
        }

        return builder.build();
    }

    public LoginHeaderEntity getLoginHeaderEntity() {
        return loginHeaderEntity;
    }

    /**
     * Adds the headers the server checks on every request and copies them into a LoginHeaderEntity
     * that is then signed. It then replaces the response body with a fully read string version.
     */
    private class NetworkInterceptor implements Interceptor {
        public static final String TAG = "NetworkInterceptor.java";

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            Request.Builder builder = request.newBuilder();

            /**
             * 设置content_type
             */
            String content_type = request.header("Content-Type");
            // The charset is always appended. "application/json" becomes
            // "application/json;charset=UTF-8", and a request with no Content-Type gets just
            // ";charset=UTF-8".
            if (TextUtils.isEmpty(content_type)) {
                content_type = "";
            }
            builder.header("Content-Type", content_type + ";charset=UTF-8");

            /**
             * 截取请求地址作为cookie的url
             */
            CookieManager cookieManager = CookieManager.getInstance();

            String url = request.url().toString();

            String[] strs = url.split("gw");
            if (strs.length > 0) {
                url = strs[0];
            }

            /**
             * 存取token_cookie到h5
             */
            String cookie_token = UserMgrImpl.getInstance().getToken();

            boolean isDiffCookie = false;
            if (!TextUtils.isEmpty(cookie_token)) {
                String oldUrl = cookieManager.getCookie(url);
                // The token is compared with the whole cookie string stored for that URL. The
                // WebView cookie store is written only when the two differ.
                if (!cookie_token.equals(oldUrl)) {
                    isDiffCookie = true;
                }
            }

            if (isDiffCookie) {
                CookieManager.getInstance().setCookie(url, cookie_token);
            }

            if (!cookieManager.acceptCookie()) {
                cookieManager.setAcceptCookie(true);
                cookieManager.removeExpiredCookie();
            }

            // A new entity is published before its fields are set, so getLoginHeaderEntity may
            // return a partly filled object while this method runs.
            LoginHeaderEntity headerEntity = new LoginHeaderEntity();
            loginHeaderEntity = headerEntity;

            if (cookie_token != null) {
                builder.header("token", cookie_token);
                headerEntity.setToken(cookie_token);
            }

            String version = getAppVersionName(appCtx);
            builder.addHeader("version", version);
            headerEntity.setVersion(version);

            builder.addHeader("platform", "android");
            headerEntity.setPlatform("android");

            String phoneName = (String) SharePreferenceUtil.getPreference(appCtx, "app_phone_name", "");
            builder.addHeader("platform-name", phoneName);
            headerEntity.setPlatformName(phoneName);

            String deviceToken;
            if (TextUtils.isEmpty(LotteryApplition.getInstance().getmDeviceToken())) {
                // With no device token, the current time in milliseconds stands in, so the
                // device-id then differs from one request to the next.
                deviceToken = String.valueOf(System.currentTimeMillis());
            } else {
                deviceToken = LotteryApplition.getInstance().getmDeviceToken();
            }
            builder.addHeader("device-id", deviceToken);
            headerEntity.setDeviceId(deviceToken);

            // Seconds since the epoch, corrected by the stored server time difference. For
            // example, 123456 ms with a difference of 2 gives "125".
            String timeStr = String.valueOf(
                    System.currentTimeMillis() / 1000 + UserMgrImpl.getInstance().getSysTimeDiff());
            builder.addHeader("timeStr", timeStr);
            headerEntity.setTimeStr(timeStr);

            // The signature is the encrypted JSON of every header value set above, so it must be
            // computed after all of them. Newlines are removed because OkHttp rejects header
            // values that contain line breaks.
            String sign = AESUtil.encrypt(new Gson().toJson(headerEntity), KEYHEADER, IVHEADER);
            sign = sign.replaceAll("\n","");

            builder.addHeader("sign", sign);

            Response response = chain.proceed(builder.build());

            Headers headers = response.headers();
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                BufferedSource source = responseBody.source();
                // Asks the source to buffer the entire body before it is read or copied.
                source.request(Long.MAX_VALUE);
                String bodyString = null;
                String encoding = response.headers().get("Content-Encoding");
                // A gzip body is inflated here in 256-byte reads. Content-Encoding is then removed
                // so the plain-text replacement body is not treated as compressed later.
                if ("gzip".equals(encoding)) {
                    ByteArrayOutputStream os = new ByteArrayOutputStream();
                    GZIPInputStream gunzip = new GZIPInputStream(responseBody.byteStream());
                    byte[] buffer = new byte[256];
                    int n;
                    while ((n = gunzip.read(buffer)) >= 0) {
                        os.write(buffer, 0, n);
                    }
                    bodyString = os.toString("UTF-8");
                    Headers.Builder builder2 = response.headers().newBuilder();
                    builder2.removeAll("Content-Encoding");
                    headers = builder2.build();
                } else {
                    Buffer buffer = source.buffer();
                    Charset charset = Charset.defaultCharset();
                    MediaType contentType = responseBody.contentType();
                    if (contentType != null) {
                        // The charset comes from the response's Content-Type and falls back to the
                        // platform default. The buffer is cloned so that reading it does not use
                        // up the source.
                        charset = contentType.charset(charset);
                    }
                    if (charset != null) {
                        bodyString = buffer.clone().readString(charset);
                    }
                }

                // A non-empty string replaces the body, together with the possibly edited headers.
                // An empty result only logs the URL and returns the original response.
                if (!TextUtils.isEmpty(bodyString)) {
                    response = response.newBuilder()
                            .body(ResponseBody.create(responseBody.contentType(), bodyString))
                            .headers(headers).build();
                } else {
                    Logger.d("request_url: " + request.url().toString() + "返回的数据为空，无法解密，跳过");
                }
            }
            return response;
        }
    }

    /**
     * Logs the full response body as JSON through Logger. It reads a clone of the buffered body,
     * so the response is passed on unread.
     */
    private class LogInterceptor implements Interceptor {
        static final String TAG = "LogInterceptor.java";

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);

            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                BufferedSource source = responseBody.source();
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();
                Charset charset = Charset.defaultCharset();
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(charset);
                }
                if (charset != null) {
                    Logger.json(buffer.clone().readString(charset));
                }
            }

            return response;
        }
    }

    /**
     * Returns null when the package information cannot be read, and logs the exception.
     */
    public String getAppVersionName(Context context) {
        String versionName;
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
            return null;
        }
        return versionName;
    }


    /**
     * Splits long text into pieces of 2001 characters. A 4500-character message is logged as 2001,
     * 2001 and then 498 characters.
     */
    public void allLog(String msg) {
        int maxLength = 2000;

        while (msg.length() > maxLength + 1) {
            Log.e("aaaaaaaaaaaaaaaaaaa", msg.substring(0, maxLength + 1));

            msg = msg.substring(maxLength + 1);
        }

        Log.e("aaaaaaaaaaaaaaaaaaa", msg);
    }

    private String getKeyNative(){
        return "YOUR_NATIVE_KEY";
    }

}
