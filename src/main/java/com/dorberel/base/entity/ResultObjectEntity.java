/*
 * Holds a generic payload in data, list, detail and p_ret, plus two URL strings, each with a plain
 * getter and setter. Nothing here sets one field from another, so any slot not set stays null.
 */
package com.dorberel.base.entity;

/**
 * Description:通用返回
 */
public class ResultObjectEntity<T> {

    /**
     * All four generic slots share the single type parameter T, so one instance gives data, list,
     * detail and p_ret the same type.
     */
    private T data;
    private String act_pic_url;
    private String jump_url;
    private T list;
    private T detail;
    private T p_ret;

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }

    public T getDetail() {
        return detail;
    }

    public void setDetail(T detail) {
        this.detail = detail;
    }

    public T getP_ret() {
        return p_ret;
    }

    public void setP_ret(T p_ret) {
        this.p_ret = p_ret;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getAct_pic_url() {
        return act_pic_url;
    }

    public void setAct_pic_url(String act_pic_url) {
        this.act_pic_url = act_pic_url;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}
