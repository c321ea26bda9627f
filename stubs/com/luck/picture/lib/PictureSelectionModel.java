// Stand-in for PictureSelector's PictureSelectionModel, written from the app's callers.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 选图设置。系统选图界面用到数量、单选/多选；结果处理用到裁剪比例、格式、质量和保存目录。
 * 其余是原图库界面的外观与预览选项，系统选图界面没有对应功能。
 */
public class PictureSelectionModel {

    private static final int MULTIPLE = 2;

    private final PictureSelector selector;
    int maxSelectNum = 9;
    int selectionMode = MULTIPLE;
    boolean enableCrop;
    int aspectRatioX;
    int aspectRatioY;
    String savePath;
    String imageFormat = ".jpg";
    int cropCompressQuality = 90;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        return this;
    }

    public PictureSelectionModel compressSavePath(String path) {
        this.savePath = path;
        return this;
    }

    public PictureSelectionModel imageFormat(String suffixType) {
        this.imageFormat = suffixType;
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int quality) {
        this.cropCompressQuality = quality;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The system picker has no count limit, so maxSelectNum only trims the list in
        // obtainMultipleResult. For example, with maxSelectNum 3 and 5 images picked, it keeps the
        // first 3 that can be read. PictureSelector's gallery stops the user at the limit instead.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == MULTIPLE && maxSelectNum > 1);
        selector.startPicker(this, intent, requestCode);
    }

    // 以下为原图库界面的选项，系统选图界面没有对应功能

    public PictureSelectionModel theme(int themeStyleId) { return this; }

    /**
     * This is ignored here; PictureSelector's gallery does not let the user confirm fewer than
     * this many.
     */
    public PictureSelectionModel minSelectNum(int minSelectNum) { return this; }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) { return this; }

    public PictureSelectionModel previewImage(boolean enable) { return this; }

    public PictureSelectionModel previewVideo(boolean enable) { return this; }

    public PictureSelectionModel enablePreviewAudio(boolean enable) { return this; }

    public PictureSelectionModel isCamera(boolean isCamera) { return this; }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) { return this; }

    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) { return this; }

    /**
     * This is ignored, so picked images are never compressed and isCompressed stays false;
     * PictureSelector compresses them when this is set.
     */
    public PictureSelectionModel compress(boolean isCompress) { return this; }

    public PictureSelectionModel glideOverride(int width, int height) { return this; }

    /**
     * This is ignored; crop always cuts a centred, fixed-ratio region with no crop screen.
     */
    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) { return this; }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) { return this; }

    public PictureSelectionModel showCropFrame(boolean show) { return this; }

    public PictureSelectionModel showCropGrid(boolean show) { return this; }

    public PictureSelectionModel openClickSound(boolean openClickSound) { return this; }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) { return this; }

    public PictureSelectionModel previewEggs(boolean previewEggs) { return this; }

    public PictureSelectionModel minimumCompressSize(int size) { return this; }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) { return this; }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) { return this; }

    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) { return this; }

    public PictureSelectionModel videoMaxSecond(int second) { return this; }

    public PictureSelectionModel videoMinSecond(int second) { return this; }

    public PictureSelectionModel recordVideoSecond(int second) { return this; }

    public PictureSelectionModel isDragFrame(boolean isDragFrame) { return this; }
}
