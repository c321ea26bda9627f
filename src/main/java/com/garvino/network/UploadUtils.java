/*
 * Uploads a local image file to the backend as a multipart POST, each call on its own background
 * thread, and reports the server's answer through RequestCallback. Both uploadFile overloads join
 * ApiService's base URL with a path, get a client from getUnsafeOkHttpClient, serialize a
 * LoginHeaderEntity to JSON and AES-encrypt it with KEYHEADER and IVHEADER into a sign header,
 * then parse the response body as UploadImageEntity. The second overload sends only a token header
 * when ApiService has no header entity. getAppVersionName and getUploadName are standalone
 * helpers: one reads the installed version string, the other builds a dated storage path.
 */
package com.garvino.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.garvino.app.LotteryApplition;
import com.garvino.login.inter.UserMgrImpl;
import com.dorberel.base.entity.UploadImageEntity;
import com.dorberel.base.entity.login.LoginHeaderEntity;
import com.dorberel.base.utils.AESUtil;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.utils.TimeUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.Proxy;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadUtils {
    // header
    public static final String KEYHEADER = "AES_KEY_PLACEHOLDER";
    /**
     * Passed with KEYHEADER as the IV to AESUtil.encrypt when building the sign header in both
     * uploadFile overloads.
     */
    public static final String IVHEADER = "1234567887654321";

    /**
     * 单独上传照片
     */
    public static void uploadFile(final Context context, final String urlPath, final String uploadName, final String filePath, final RequestCallback requestCallback) {
        // The upload runs on a new thread, so this method returns at once and requestCallback is
        // invoked on that worker thread, not on the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Plain concatenation with no separator added, so either the base URL or urlPath
                // must supply the slash between them.
                String path = ApiService.getInstance().getBaseUrl() + urlPath;
                // A new client is built for every upload; nothing is pooled across calls.
                OkHttpClient client = getUnsafeOkHttpClient();
                File file = new File(filePath);
                // The part is always labelled image/jpg, whatever the file actually holds; the
                // file is read only when the request body is written.
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                String fileName = "fileName";
                try {
                    // The name is always the fixed literal, which URL encoding leaves unchanged,
                    // so the file's real name is never sent; UTF-8 is always supported, so the
                    // catch cannot leave a different value.
                    fileName = URLEncoder.encode(fileName, "UTF-8");
                } catch (UnsupportedEncodingException e1) {
                }
                // One form part whose field name comes from uploadName and whose file name is the
                // literal plus ".jpg".
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart(uploadName, fileName + ".jpg", fileBody)
                        .build();

                //LoginHeaderEntity
                LoginHeaderEntity loginHeaderEntity = new LoginHeaderEntity();
                String token = UserMgrImpl.getInstance().getToken();
                // The token is set only when present, so an anonymous upload serializes no token
                // value.
                if (null != token) {
                    loginHeaderEntity.setToken(token);
                }
                loginHeaderEntity.setVersion(ApiService.getInstance().getAppVersionName(context));
                loginHeaderEntity.setPlatform("android");
                loginHeaderEntity.setPlatformName((String) SharePreferenceUtil.getPreference(context, "app_phone_name", ""));
                // When the application's device token is empty, the current epoch milliseconds
                // stand in, so the device id then differs on every call.
                loginHeaderEntity.setDeviceId(TextUtils.isEmpty(LotteryApplition.getInstance().getmDeviceToken()) ? String.valueOf(System.currentTimeMillis()) : LotteryApplition.getInstance().getmDeviceToken());
                //时间戳，精确到秒
                long timeSecond = System.currentTimeMillis() / 1000 + UserMgrImpl.getInstance().getSysTimeDiff();
                // Seconds corrected by the stored server offset, e.g. local 1,000,123 ms gives
                // 1000 s, plus a diff of 5 gives "1005".
                String timeStr = String.valueOf(timeSecond);
                // Stored in the entity before serializing, so the encrypted sign and the plain
                // timeStr header carry the same value.
                loginHeaderEntity.setTimeStr(timeStr);
                //加密后的sign
                String sign = new Gson().toJson(loginHeaderEntity);
                sign = AESUtil.encrypt(sign, KEYHEADER, IVHEADER);
                // Line breaks are stripped because OkHttp rejects header values that contain a
                // newline.
                sign = sign.replaceAll("\n", "");

                Request request = new Request.Builder()
                        .url(path)
                        .addHeader("sign", sign)
                        .addHeader("version", ApiService.getInstance().getAppVersionName(context))
                        .addHeader("timeStr", timeStr)
                        .post(requestBody)
                        .build();

                Response response = null;
                try {
                    // A blocking call, acceptable because this already runs off the caller's
                    // thread.
                    response = client.newCall(request).execute();
                    // string() reads the whole body into memory and closes it.
                    String json = response.body().string();
                    UploadImageEntity uploadImageEntity = new Gson().fromJson(json, UploadImageEntity.class);
                    // Gson returns null for an empty body; in that case, or with no callback,
                    // nothing is reported.
                    if (null == uploadImageEntity || null == requestCallback)
                        return;
                    // Success needs both the success code and a non-null result; a success code
                    // with a null result still goes to fail.
                    if (BaseType.CODE_SUCCESS == uploadImageEntity.getCode() && null != uploadImageEntity.getResult()) {
                        // This overload hands back the user_pic field of the result.
                        requestCallback.success(uploadImageEntity.getResult().getUser_pic());
                    } else {
                        requestCallback.fail(uploadImageEntity.getCode(), uploadImageEntity.getMsg());
                    }
                } catch (Exception e) {

                }
            }
        }).start();
    }

    /**
     * 单独上传照片2
     */
    public static void uploadFile(final String urlPath, final String filePath, final RequestCallback requestCallback, final String version) {
        // Same threading as the first overload: the callback fires on this new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = ApiService.getInstance().getBaseUrl() + urlPath;
                OkHttpClient client = getUnsafeOkHttpClient();
                File file = new File(filePath);
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                String fileName = "fileName";
                try {
                    fileName = URLEncoder.encode(fileName, "UTF-8");
                } catch (UnsupportedEncodingException e1) {
                }
                // The field name is fixed to "pic" and a second plain form field, catalog_name, is
                // added.
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("pic", fileName + ".jpg", fileBody)
                        .addFormDataPart("catalog_name", "expert/ruzhu")
                        .build();

                LoginHeaderEntity loginHeaderEntity = ApiService.getInstance().getLoginHeaderEntity();
                Request request;
                // Without a header entity the request carries only the token header, with no sign
                // or timestamp.
                if (null == loginHeaderEntity) {
                    request = new Request.Builder()
                            .url(path)
                            .header("token", UserMgrImpl.getInstance().getToken())
                            .post(requestBody)
                            .build();
                } else {
                    //时间戳，精确到秒
                    long timeSecond = System.currentTimeMillis() / 1000 + UserMgrImpl.getInstance().getSysTimeDiff();
                    String timeStr = String.valueOf(timeSecond);
                    // setTimeStr writes into the object ApiService returned, before it is
                    // serialized into the sign.
                    loginHeaderEntity.setTimeStr(timeStr);
                    //加密后的sign
                    String sign = new Gson().toJson(loginHeaderEntity);
                    sign = AESUtil.encrypt(sign, KEYHEADER, IVHEADER);
                    sign = sign.replaceAll("\n", "");

                    // Each header field is also sent in plain form next to the sign; version is
                    // the caller's argument, not looked up from the package.
                    request = new Request.Builder()
                            .url(path)
                            .header("token", UserMgrImpl.getInstance().getToken())
                            .header("platform","android")
                            .header("platform-name", loginHeaderEntity.getPlatformName())
                            .header("device-id", loginHeaderEntity.getDeviceId())
                            .header("timeStr", timeStr)
                            .header("version", version)
                            .header("sign", sign)
                            .post(requestBody)
                            .build();
                }

                Response response = null;
                try {
                    response = client.newCall(request).execute();
                    String json = response.body().string();
                    // Logs the raw response body at error level on every upload.
                    Log.e("aaaaaaaaaaa", json);
                    UploadImageEntity uploadImageEntity = new Gson().fromJson(json, UploadImageEntity.class);
                    if (null == uploadImageEntity || null == requestCallback)
                        return;
                    if (BaseType.CODE_SUCCESS == uploadImageEntity.getCode() && null != uploadImageEntity.getResult()) {
                        // Unlike the first overload, this one hands back the pic field of the
                        // result.
                        requestCallback.success(uploadImageEntity.getResult().getPic());
                    } else {
                        requestCallback.fail(uploadImageEntity.getCode(), uploadImageEntity.getMsg());
                    }
                } catch (Exception e) {

                }
            }
        }).start();
    }

    /**
     * 获取版本号
     */
    public static String getAppVersionName(Context context) {
        // Stays null if the package lookup throws; the exception is only logged.
        String versionName = null;
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    /**
     * 接口回调
     */
    public interface RequestCallback {
        /**
         * Receives the image path field from a successful result; which field depends on the
         * uploadFile overload used.
         */
        void success(String url);

        /**
         * Receives the server's code and message, including when the code is success but the
         * result is missing.
         */
        void fail(final int errorCode, final String errorMsg);
    }

    public static OkHttpClient getUnsafeOkHttpClient() {
        try {
            // 创建一个信任所有证书的TrustManager
            final X509TrustManager x509TrustManager = new X509TrustManager() {
                @Override
                public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
                }

                @Override
                public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
                }

                @Override
                public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                    return new java.security.cert.X509Certificate[]{};
                }
            };
            final TrustManager[] trustAllCerts = new TrustManager[]{x509TrustManager};

            // Install the all-trusting trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());

            // Create an ssl socket factory with our all-trusting manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            // 30 s connect and read timeouts, retry on connection failure, and Proxy.NO_PROXY so
            // any system proxy is ignored.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(30000, TimeUnit.MILLISECONDS)
                    .readTimeout(30000, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(true)
                    .proxy(Proxy.NO_PROXY);

            //设置主机证书信任策略，包括https证书信任及自签名证书信任
            builder.sslSocketFactory(sslSocketFactory);

            //HTTPS 协议的主机名验证，适用于信任自签名证书场景
            //新建一个不安全的HostnameVerifier实例
            final HostnameVerifier hostnameVerifier = new HostnameVerifier() {
                @Override
                public boolean verify(String s, SSLSession sslSession) {
                    return true;
                }
            };
            //设置主机名验证策略
            builder.hostnameVerifier(hostnameVerifier);
            return builder.build();
        } catch (Exception e) {
            // Any checked exception from creating the SSL context is rethrown unchecked, so
            // callers declare nothing.
            throw new RuntimeException(e);
        }
    }

    /**
     * 上传文件名
     *
     * @param type 0,其他, 1.头像，2.发帖，3，认证
     */
    public static String getUploadName(int type) {
        // Date and time come from two separate currentTimeMillis calls.
        String yyyyMMdd = TimeUtils.transferLongToDate("yyyyMMdd", System.currentTimeMillis());
        String HHmmss = TimeUtils.transferLongToDate("HHmmss", System.currentTimeMillis());
        // Used as the user part when no user is logged in.
        String userCode = "wu";
        String first;
        // 1 maps to "avatar/", 2 to "posts/", 3 to "cert/"; 0 and any other value fall to
        // "other/".
        switch (type) {
            case 1:
                first = "avatar/";
                break;
            case 2:
                first = "posts/";
                break;
            case 3:
                first = "cert/";
                break;
            default:
                first = "other/";
                break;
        }
        if (null != UserMgrImpl.getInstance().getUser()) {
            userCode = UserMgrImpl.getInstance().getUser().getUser_code();
        }
        // For type 2 and user code "U7" the result is "posts/" + yyyyMMdd + "/U7_" + HHmmss + "_"
        // + the MathUtils.getRandomFour() value + ".jpg".
        return first + yyyyMMdd + "/" + userCode + "_" + HHmmss + "_" + MathUtils.getRandomFour() + ".jpg";
    }
}
