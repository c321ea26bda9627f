/*
 * Backs a multi-type list of diamond packages and diamond transaction records; getItemType, which
 * the BaseQuickAdapter multi-item support reads, selects the row layout. Server fields are
 * read-only, while create_time, showTime, selection, divider visibility and item type can be set
 * locally when records are grouped into months.
 */
package com.dorberel.base.entity.mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 钻石套餐 / 钻石明细记录；itemType 1 为月份分组头，0 为明细
 */
public class DiamondItemEntity implements MultiItemEntity {

    private String id;
    private String name;
    private String money;
    private String old_money;
    private String discount;
    private String need_money;
    private String give_diamond;
    private String first;
    private String type_name;
    private String value;
    private String create_time;
    private String showTime;
    /**
     * Selection state for the package picker, changed through setSelect; starts false.
     */
    private boolean isSelect;
    /**
     * The divider shows unless a caller turns it off with setShowLine(false).
     */
    private boolean isShowLine = true;
    /**
     * Defaults to 0, so deserialized items are detail rows unless setItemType changes them.
     */
    private int itemType;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getOld_money() {
        return old_money;
    }

    public String getDiscount() {
        return discount;
    }

    public String getNeed_money() {
        return need_money;
    }

    public String getGive_diamond() {
        return give_diamond;
    }

    public String getFirst() {
        return first;
    }

    public String getType_name() {
        return type_name;
    }

    public String getValue() {
        return value;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isShowLine() {
        return isShowLine;
    }

    public void setShowLine(boolean isShowLine) {
        this.isShowLine = isShowLine;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
