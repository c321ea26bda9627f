/*
 * Generic envelope for list responses. Items of type T can arrive in data, list, hot_data or
 * fl_data, and the other fields are extras that only some endpoints fill. All members are getters,
 * so a field the response leaves out stays null, 0 or false.
 */
package com.dorberel.base.entity;

import com.dorberel.base.entity.forecast.CountDataEntity;
import com.dorberel.base.entity.mine.CouponEntity;

import java.util.List;

/**
 * 列表类接口的通用返回：data 为当前页数据，其余为各接口附带的字段
 */
public class ListEntity<T> {
    /**
     * A reference field with no initializer, so it is null when the response omits it; check it
     * before iterating.
     */
    private List<T> data;
    private List<T> list;
    private List<T> hot_data;
    private List<T> fl_data;
    /**
     * total and count are ints, so an absent value reads as 0 and can't be told apart from a real
     * zero.
     */
    private int total;
    private int count;
    private String content;
    private String comment_back_total;
    private String is_follow;
    private String home_logo;
    private String visitor_logo;
    private String sign_push;
    /**
     * Both booleans default to false when absent.
     */
    private boolean open;
    private boolean openSignPush;
    private List<String> msgList;
    private List<CouponEntity> coupon;
    private CountDataEntity count_data;//统计数据

    public List<T> getData() {
        return data;
    }

    public List<T> getList() {
        return list;
    }

    public List<T> getHot_data() {
        return hot_data;
    }

    public List<T> getFl_data() {
        return fl_data;
    }

    public int getTotal() {
        return total;
    }

    public int getCount() {
        return count;
    }

    public String getContent() {
        return content;
    }

    public String getComment_back_total() {
        return comment_back_total;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public String getHome_logo() {
        return home_logo;
    }

    public String getVisitor_logo() {
        return visitor_logo;
    }

    public String getSign_push() {
        return sign_push;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isOpenSignPush() {
        return openSignPush;
    }

    public List<String> getMsgList() {
        return msgList;
    }

    public List<CouponEntity> getCoupon() {
        return coupon;
    }

    public CountDataEntity getCount_data() {
        return count_data;
    }
}
