/*
 * Describes one purchase or subscription entry for a list that mixes several layouts. It keeps
 * string flags as they arrive and turns three of them into booleans by exact string match. It also
 * carries an itemType set by the caller, which the MultiItemEntity contract of
 * BaseRecyclerViewAdapterHelper returns from getItemType so a multi-type adapter can choose the
 * layout.
 */
package com.dorberel.base.entity.forecast;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PurchaseInfoEntity implements MultiItemEntity {

    private String title;
    private String content;
    private String is_open;
    private int frequency;
    private String join_num;
    private String is_show;
    private String pay_status;
    private String expire_time;
    private int purchase_count;
    private int price;
    private List<String> total;
    private List<String> head_portrait;
    /**
     * itemType is never derived from other fields and starts at 0, so setItemType must be called
     * before the adapter reads getItemType, or the item falls into type 0.
     */
    private int itemType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getTotal() {
        return total;
    }

    public void setTotal(List<String> total) {
        this.total = total;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * True only when is_open is exactly "1"; null, empty, "0" or any other text such as "true"
     * gives false, and calling equals on the literal keeps a null field from throwing.
     */
    public boolean isOpen() {
        return "1".equals(is_open);
    }

    public String getIs_open() {
        return is_open;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getJoin_num() {
        return join_num;
    }

    public void setJoin_num(String join_num) {
        this.join_num = join_num;
    }

    /**
     * Same rule as isOpen, applied to is_show: only "1" gives true.
     */
    public boolean isShow() {
        return "1".equals(is_show);
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    /**
     * True only when pay_status is "3"; every other status, null included, gives false.
     */
    public boolean isMonth() {
        return "3".equals(pay_status);
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public int getPurchase_count() {
        return purchase_count;
    }

    public void setPurchase_count(int purchase_count) {
        this.purchase_count = purchase_count;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public List<String> getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(List<String> head_portrait) {
        this.head_portrait = head_portrait;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
