/*
 * Uploads one local file as a multipart form of token, key and file to a fixed host and reports
 * the outcome through RequestCallback. The call is queued on one shared OkHttpClient, so
 * uploadImage returns at once. success receives the key echoed in the JSON reply, and other
 * outcomes go to fail with a code and a message.
 */
package com.garvino.utils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 七牛表单上传：成功回调上传后的 key，回调在子线程。
 */
public class UploadImageUtils {

    private static final String UPLOAD_HOST = "http://upload.qiniup.com";

    private static UploadImageUtils instance;
    private OkHttpClient client = new OkHttpClient();

    public static UploadImageUtils getInstance() {
        if (instance == null) {
            instance = new UploadImageUtils();
        }
        return instance;
    }

    public void uploadImage(String filePath, String key, String token, final RequestCallback callback) {
        File file = new File(filePath);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token)
                .addFormDataPart("key", key)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        Request request = new Request.Builder().url(UPLOAD_HOST).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // -1 marks a transport failure where no HTTP status exists; the message may be
                // null.
                callback.fail(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body() == null ? "" : response.body().string();
                try {
                    // An empty or non-object body throws here. For example, "" parses to JSON
                    // null, and the catch below turns that into fail with the HTTP status.
                    JsonObject object = new JsonParser().parse(json).getAsJsonObject();
                    // Both checks are needed, so a 200 reply without a key still ends in fail.
                    if (response.isSuccessful() && object.has("key")) {
                        callback.success(object.get("key").getAsString());
                    } else {
                        callback.fail(response.code(), object.has("error") ? object.get("error").getAsString() : response.message());
                    }
                } catch (RuntimeException e) {
                    callback.fail(response.code(), response.message());
                }
            }
        });
    }

    public interface RequestCallback {
        void success(String key);

        void fail(int code, String message);
    }
}
