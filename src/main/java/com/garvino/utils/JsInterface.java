/*
 * Ten callbacks, each taking only strings and returning nothing; implementers decide what every
 * call does, as no behaviour is defined here.
 */
package com.garvino.utils;

/**
 * H5 页面通过 window.android 调用的方法，由 JSJavaSprict 转发。
 */
public interface JsInterface {

    void back(String data);

    void setStatusBarBg(String color, String type);

    void payback(String data);

    void bannergo(String json);

    void toMissionCenter(String data);

    void showImgArr(String data);

    void sharestat(String type, String statu);

    void setFull(String index);

    void goDetails(String type);

    void jumpTo(String id, String type);
}
