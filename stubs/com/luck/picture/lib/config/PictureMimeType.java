// Stand-in for PictureSelector's PictureMimeType, written from the app's callers.
package com.luck.picture.lib.config;

/**
 * 可选媒体类型
 */
public final class PictureMimeType {

    public static final int TYPE_IMAGE = 1;

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
