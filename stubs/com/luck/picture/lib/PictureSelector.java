// Stand-in for PictureSelector, written from the app's callers: the system picker stands in for the gallery.
package com.luck.picture.lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 选图入口：用系统选图界面选图，结果复制为本地文件后作为 LocalMedia 交回；要求裁剪时按比例居中裁剪
 */
public final class PictureSelector {

    private static final String TAG = "PictureSelector";
    /** 最近一次选图的设置，读取结果时用 */
    private static PictureSelectionModel sLastRequest;
    private static Context sContext;

    private final Fragment mFragment;

    private PictureSelector(Fragment fragment) {
        mFragment = fragment;
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    /** 用系统查看器打开第 position 张 */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        String path = medias.get(position).getPath();
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        mFragment.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    void startPicker(PictureSelectionModel request, Intent intent, int requestCode) {
        sLastRequest = request;
        sContext = mFragment.getContext().getApplicationContext();
        mFragment.startActivityForResult(intent, requestCode);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<LocalMedia> result = new ArrayList<>();
        // The settings come from the static set by the last startPicker, not from the Intent as in
        // PictureSelector. If the process restarted between the pick and this call, sContext is
        // null and an empty list is returned.
        PictureSelectionModel request = sLastRequest;
        if (sContext == null || request == null) {
            return result;
        }
        File dir = request.savePath != null ? new File(request.savePath) : sContext.getCacheDir();
        dir.mkdirs();
        for (int i = 0; i < uris.size() && result.size() < request.maxSelectNum; i++) {
            try {
                result.add(toLocalMedia(uris.get(i), dir, request, i));
            } catch (IOException e) {
                Log.e(TAG, "cannot read picked image " + uris.get(i), e);
            }
        }
        return result;
    }

    private static LocalMedia toLocalMedia(Uri uri, File dir, PictureSelectionModel request, int index) throws IOException {
        String path;
        if ("file".equals(uri.getScheme())) {
            path = uri.getPath();
        } else {
            File file = new File(dir, "picture_" + System.currentTimeMillis() + "_" + index);
            InputStream in = sContext.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("no content");
            }
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            path = file.getAbsolutePath();
        }
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        media.setWidth(options.outWidth);
        media.setHeight(options.outHeight);
        if (request.enableCrop) {
            media.setCutPath(crop(path, dir, request));
            media.setCut(true);
        }
        return media;
    }

    /** 按 aspectRatioX:aspectRatioY 居中裁剪，保存为 imageFormat 格式 */
    private static String crop(String path, File dir, PictureSelectionModel request) throws IOException {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            throw new IOException("not an image: " + path);
        }
        int width = source.getWidth();
        int height = source.getHeight();
        if (request.aspectRatioX > 0 && request.aspectRatioY > 0) {
            // Unlike PictureSelector's interactive cropper, this keeps the largest centred area of
            // the ratio. For example, a 4000x3000 image at 1:1 has 4000*1 > 3000*1, so width
            // becomes 3000 and the cut starts at x = (4000-3000)/2 = 500. With a ratio part of 0
            // or less, the whole image is only re-encoded.
            if (width * request.aspectRatioY > height * request.aspectRatioX) {
                width = height * request.aspectRatioX / request.aspectRatioY;
            } else {
                height = width * request.aspectRatioY / request.aspectRatioX;
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        boolean png = ".png".equalsIgnoreCase(request.imageFormat);
        File file = new File(dir, "crop_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        OutputStream out = new FileOutputStream(file);
        try {
            cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, request.cropCompressQuality, out);
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }
}
