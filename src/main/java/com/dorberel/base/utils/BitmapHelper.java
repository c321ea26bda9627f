/*
 * Loads images into ImageViews through Glide, each method using a fixed set of request options:
 * crop, fit, circle, rounded corners, blur or a one-shot GIF. Requests are bound to the ImageView
 * with Glide.with, so they follow that view's lifecycle, and a new load into the same view
 * replaces the previous one. The blur method relies on the private BlurTransformation, whose
 * equality and cache key let all its uses share cached results.
 */
package com.dorberel.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.graphics.drawable.Animatable2Compat;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 图片加载
 */
public class BitmapHelper {

    /**
     * Callback that loadOneTimeGif uses when the single play of the GIF ends.
     */
    public interface GifListener {
        /** gif 播放完一次 */
        void gifPlayComplete();
    }

    public static void bind(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(RequestOptions.centerCropTransform()).into(imageView);
    }

    public static void bind(ImageView imageView, String url, int placeholder) {
        // The same drawable serves as the placeholder while loading and as the error image when
        // the load fails.
        Glide.with(imageView).load(url)
                .apply(RequestOptions.centerCropTransform().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * 不裁剪，按图片原比例显示（队徽、图标等）
     */
    public static void bindWH(ImageView imageView, String url) {
        // noTransformation stops Glide from adding a crop or fit based on the ImageView's scale
        // type, so the view's own scaleType decides how the image is shown.
        Glide.with(imageView).load(url).apply(RequestOptions.noTransformation()).into(imageView);
    }

    public static void bindWH(ImageView imageView, String url, int placeholder) {
        bindWH(imageView, url, placeholder, placeholder);
    }

    public static void bindWH(ImageView imageView, String url, int placeholder, int error) {
        Glide.with(imageView).load(url)
                .apply(RequestOptions.noTransformation().placeholder(placeholder).error(error))
                .into(imageView);
    }

    public static void bindFitCenter(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(RequestOptions.fitCenterTransform()).into(imageView);
    }

    public static void bindCircle(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void bindCircleCrop(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * 圆角 5dp
     */
    public static void loadRoundImage(ImageView imageView, String url) {
        // The radius is in pixels, so 5dp becomes 15px on a density-3 screen. Center crop runs
        // before the rounded corners so the corners fall on the cropped edges.
        int radius = DimenTransitionUtil.dp2px(imageView.getContext(), 5);
        Glide.with(imageView).load(url)
                .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius))))
                .into(imageView);
    }

    /**
     * 模糊背景图
     */
    public static void setGaussianBlur(ImageView imageView, String url) {
        Glide.with(imageView).load(url)
                .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(), new BlurTransformation())))
                .into(imageView);
    }

    /**
     * gif 只播放一次，播放完回调 listener（可为 null）
     */
    public static void loadOneTimeGif(Context context, int resId, ImageView imageView, final GifListener listener) {
        // Loading as a GIF yields a GifDrawable in onResourceReady, where the loop count can be
        // set before Glide shows it.
        Glide.with(context).asGif().load(resId).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // On failure gifPlayComplete is not called; returning false keeps Glide's normal
                // failure handling.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                resource.setLoopCount(1);
                if (listener != null) {
                    resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                        @Override
                        public void onAnimationEnd(Drawable drawable) {
                            listener.gifPlayComplete();
                        }
                    });
                }
                return false;
            }
        }).into(imageView);
    }

    /**
     * 缩小后做两次盒式模糊
     */
    private static class BlurTransformation extends BitmapTransformation {
        /**
         * ID feeds both the disk cache key and hashCode. SCALE and RADIUS are not part of it, so
         * changing them needs a new ID, or old cached blurs stay in use.
         */
        private static final String ID = "com.dorberel.base.utils.BitmapHelper.BlurTransformation";
        private static final int SCALE = 8;
        private static final int RADIUS = 3;

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // The bitmap first shrinks by SCALE, which cuts the blur work 64-fold and softens the
            // image further when the small result is scaled up. An 800x600 source becomes 100x75,
            // and Math.max keeps tiny sources at least 1 pixel wide and high.
            int width = Math.max(1, toTransform.getWidth() / SCALE);
            int height = Math.max(1, toTransform.getHeight() / SCALE);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
            int[] pixels = new int[width * height];
            small.getPixels(pixels, 0, width, 0, 0, width, height);
            // Two rounds of a horizontal and then a vertical box blur give a smoother result than
            // one round.
            for (int pass = 0; pass < 2; pass++) {
                pixels = boxBlur(pixels, width, height, true);
                pixels = boxBlur(pixels, width, height, false);
            }
            // createScaledBitmap can return the source itself when the size does not change (a 1x1
            // input), so in that case, or when the scaled bitmap is immutable, the pixels go into
            // a mutable copy. The result is returned at the reduced size, not at outWidth by
            // outHeight.
            Bitmap result = small.isMutable() && small != toTransform ? small : small.copy(Bitmap.Config.ARGB_8888, true);
            result.setPixels(pixels, 0, width, 0, 0, width, height);
            return result;
        }

        /**
         * Averages each pixel with up to RADIUS neighbours on each side along a row (horizontal)
         * or a column. Windows are clipped at the edges, so n is 7 in the middle but 4 at the
         * first pixel. Alpha is read with >>> so it stays unsigned.
         */
        private static int[] boxBlur(int[] in, int w, int h, boolean horizontal) {
            int[] out = new int[in.length];
            int lines = horizontal ? h : w;
            int len = horizontal ? w : h;
            for (int line = 0; line < lines; line++) {
                for (int i = 0; i < len; i++) {
                    int a = 0, r = 0, g = 0, b = 0, n = 0;
                    for (int k = Math.max(0, i - RADIUS); k <= Math.min(len - 1, i + RADIUS); k++) {
                        int p = horizontal ? in[line * w + k] : in[k * w + line];
                        a += p >>> 24;
                        r += (p >> 16) & 0xff;
                        g += (p >> 8) & 0xff;
                        b += p & 0xff;
                        n++;
                    }
                    int index = horizontal ? line * w + i : i * w + line;
                    // Integer division truncates each average, and 7 samples of at most 255 each
                    // stay far below int overflow.
                    out[index] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
                }
            }
            return out;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        }

        @Override
        public boolean equals(Object o) {
            // Every instance is equal because the transform has no per-instance settings, which
            // lets Glide match cached results across requests.
            return o instanceof BlurTransformation;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }
    }
}
