/*
 * Pairs a category with the list index where its section begins, both fixed at construction, so a
 * caller can jump straight to that index.
 */
package com.dorberel.base.entity.match;

/**
 * 数据页顶部的分类标签：type 为分类，position 为该分类在列表中的起始位置
 */
public class FootballDetailTypesEntity {
    private int type;
    private int position;
    /**
     * The only mutable field; it starts false, so callers mark the selected tag themselves.
     */
    private boolean select;

    public FootballDetailTypesEntity(int type, int position) {
        this.type = type;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
