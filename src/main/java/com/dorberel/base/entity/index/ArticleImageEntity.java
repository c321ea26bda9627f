/*
 * Image list plus the starting index; the index is not checked against the list's size here.
 */
package com.dorberel.base.entity.index;

import java.util.List;

/**
 * H5 图片查看参数：图片列表与当前下标
 */
public class ArticleImageEntity {

    private List<String> imgs;
    private int index;

    public List<String> getImgs() {
        return imgs;
    }

    public int getIndex() {
        return index;
    }
}
