/*
 * Opens the PictureSelector image gallery from a BaseFragment in several preset configurations,
 * and shows a full-screen preview of media already chosen. Each select method builds one chained
 * option set and ends with forResult, so the chosen LocalMedia come back through the fragment's
 * result callback under that request code. selectPicture, selectHeadImg and the one-argument
 * selectImg all send code 4, so a receiver cannot tell them apart by code alone; the two-argument
 * selectImg takes its code from the caller. The single-image methods call getPath while building
 * their options, which creates the compression output directory on external storage.
 */
package com.dorberel.base.utils;

import android.os.Environment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorberel.base.R;
import com.dorberel.base.frag.BaseFragment;

import java.io.File;
import java.util.List;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

public class SelectPictureUtils {

    /**
     * Request codes for result callbacks. The methods here pass the literal 4 or a caller value to
     * forResult rather than these names, so changing REQUEST_CAMERA_PICTURE does not change the
     * code those methods send.
     */
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_PICTURE = 2;
    public static final int REQUEST_VIDEO = 3;
    public static final int REQUEST_CAMERA_PICTURE = 4;

    /**
     * 相册选取
     */
    public static void selectPicture(BaseFragment frag, List<LocalMedia> recyclerList, int maxQuantity, int totalQuantity) {
        // Multi-image picker. If maxQuantity is 1 it uses selection mode 1; any other value uses
        // mode 2, so maxQuantity 9 gives mode 2 with up to 9 images. totalQuantity goes to
        // minSelectNum, and recyclerList is handed to selectionMedia as the preselected list.
        // Cropping is off and no compression path is set, unlike the single-image methods.
        PictureSelector.create(frag)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxQuantity)// 最大图片选择数量 int
                .minSelectNum(totalQuantity)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(maxQuantity == 1 ? 1 : 2)//单选 or 多选
                .previewImage(false)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false)// 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// 图片列表缩放比例
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .glideOverride(100, 100)// glide 加载宽高
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(recyclerList)// 是否传入已选图片 List<LocalMedia> list
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .cropCompressQuality(80)// 裁剪压缩质量 int
                .minimumCompressSize(300)// 小于300kb的图片不压缩
                .synOrAsy(true)// 同步or异步压缩
                .rotateEnabled(false)// 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .videoMaxSecond(15)// 显示多少秒以内的视频or音频也可适用 int
                .videoMinSecond(10)// 显示多少秒以内的视频or音频也可适用 int
                .recordVideoSecond(15)//视频秒数录制 int
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(4);//结果回调onActivityResult code

    }

    /**
     *  头像选择
     */
    public static void selectHeadImg(BaseFragment frag) {
        // Avatar picker. It uses single selection with cropping on, a fixed 1:1 aspect ratio, a
        // circular dimmed layer and a hidden crop frame and grid, and it writes compressed output
        // under getPath(). getPath runs while the chain is built, so the directory exists before
        // the gallery opens.
        PictureSelector.create(frag)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(true)
                .compress(true)
                .glideOverride(100, 100)
                .withAspectRatio(1, 1)
                .compressSavePath(getPath())
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .previewEggs(true)
                .cropCompressQuality(80)
                .minimumCompressSize(300)
                .synOrAsy(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .videoMaxSecond(15)
                .videoMinSecond(10)
                .recordVideoSecond(15)
                .isDragFrame(true)
                .forResult(4);
    }

    /**
     * 选择单张图片
     */
    public static void selectImg(BaseFragment frag) {
        // Uses the same options as selectHeadImg except enableCrop(false), so the 1:1 ratio and
        // circle settings are passed but cropping is switched off. Results arrive under code 4,
        // like the other methods.
        PictureSelector.create(frag)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(false)
                .compress(true)
                .glideOverride(100, 100)
                .withAspectRatio(1, 1)
                .compressSavePath(getPath())
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .previewEggs(true)
                .cropCompressQuality(80)
                .minimumCompressSize(300)
                .synOrAsy(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .videoMaxSecond(15)
                .videoMinSecond(10)
                .recordVideoSecond(15)
                .isDragFrame(true)
                .forResult(4);
    }

    /**
     * Identical to selectImg(BaseFragment) except that requestCode is forwarded to forResult,
     * letting a fragment that opens several pickers match each result to its caller.
     */
    public static void selectImg(BaseFragment frag,int requestCode) {
        PictureSelector.create(frag)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(false)
                .compress(true)
                .glideOverride(100, 100)
                .withAspectRatio(1, 1)
                .compressSavePath(getPath())
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .previewEggs(true)
                .cropCompressQuality(80)
                .minimumCompressSize(300)
                .synOrAsy(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .videoMaxSecond(15)
                .videoMinSecond(10)
                .recordVideoSecond(15)
                .isDragFrame(true)
                .forResult(requestCode);
    }

    /**
     * 创建图片缓存目录
     */
    private static String getPath() {
        // Builds an absolute path from the external storage root plus a fixed folder name, joined
        // with the platform separator.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "示例图片";
        File file = new File(path);
        // The boolean from mkdirs is not checked, so the path is returned even if the directory
        // could not be created.
        if (!file.exists()) file.mkdirs();
        return file.getPath();
    }

    /**
     * 预览已选图片
     */
    public static void previewPicture(SwipeBackFragment context, int position, List<LocalMedia> createList) {
        // position is the index in createList of the item shown first, and the list itself is
        // passed to openExternalPreview.
        PictureSelector.create(context).themeStyle(R.style.picture_default_style).openExternalPreview(position, createList);
    }

}
