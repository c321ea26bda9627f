package com.dorberel.base.widget.banner;

import android.view.View;
import android.widget.ImageView;

/**
 * Holds banner callbacks. ImageListener binds one data item into a page's ImageView and reports
 * clicks with the item's data index.
 */
public interface BannerCallBack {

    /**
     * 轮播图每页图片的绑定和点击
     */
    interface ImageListener<T> {
        void display(T data, ImageView imageView);

        void onClick(T data, int position, View view);
    }
}
