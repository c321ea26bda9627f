/*
 * Groups an article's detail, its optional column and a list of pushed items, and reports whether
 * a usable column is present.
 */
package com.dorberel.base.entity.index;

import java.util.List;

public class ArticleDetailEntity {

    private ColumnsEntity column_list;
    private ArticleEntity detail;
    private List<IndexMultiEntity> push_list;

    /**
     * True only when column_list is non-null and its column_id is neither null nor empty, since
     * ColumnsEntity.isNull checks that id.
     */
    public boolean isColumnList() {
        return column_list != null && !column_list.isNull();
    }

    public ColumnsEntity getColumn_list() {
        return column_list;
    }

    public void setColumn_list(ColumnsEntity column_list) {
        this.column_list = column_list;
    }

    public ArticleEntity getDetail() {
        return detail;
    }

    public void setDetail(ArticleEntity detail) {
        this.detail = detail;
    }

    public List<IndexMultiEntity> getPush_list() {
        return push_list;
    }

    public void setPush_list(List<IndexMultiEntity> push_list) {
        this.push_list = push_list;
    }
}
