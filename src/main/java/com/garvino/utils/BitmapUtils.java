/*
 * Saves a bitmap to the device's image store through one lazily created shared instance, and turns
 * a failed insert into an IOException.
 */
package com.garvino.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.IOException;

public class BitmapUtils {

    private static BitmapUtils instance;

    public static BitmapUtils getInstance() {
        if (instance == null) {
            instance = new BitmapUtils();
        }
        return instance;
    }

    /**
     * 保存图片到系统相册，失败时抛出异常
     */
    public void savePictureToAlbum(Context context, Bitmap bitmap) throws IOException {
        // The title and the description are both "IMG_" followed by the current epoch
        // milliseconds.
        String name = "IMG_" + System.currentTimeMillis();
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, name);
        if (uri == null) {
            throw new IOException("save picture failed");
        }
    }
}
