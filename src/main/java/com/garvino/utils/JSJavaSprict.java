/*
 * Bridge object for WebView JavaScript. Each annotated method can be called from page scripts and
 * hands its string arguments unchanged to the wrapped JsInterface, which decides what they mean.
 * The class holds no state besides that delegate.
 */
package com.garvino.utils;

import android.webkit.JavascriptInterface;

/**
 * 注册给 WebView 的 js 对象，把页面调用转给 JsInterface。
 */
public class JSJavaSprict {

    /**
     * Set once in the constructor. Every bridge call dereferences it, so it must not be null.
     */
    private JsInterface jsInterface;

    public JSJavaSprict(JsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    /**
     * Only methods carrying this annotation are callable from page scripts on API 17 and later.
     */
    @JavascriptInterface
    public void back(String data) {
        jsInterface.back(data);
    }

    @JavascriptInterface
    public void setStatusBarBg(String color, String type) {
        jsInterface.setStatusBarBg(color, type);
    }

    @JavascriptInterface
    public void payback(String data) {
        jsInterface.payback(data);
    }

    @JavascriptInterface
    public void bannergo(String json) {
        jsInterface.bannergo(json);
    }

    @JavascriptInterface
    public void toMissionCenter(String data) {
        jsInterface.toMissionCenter(data);
    }

    @JavascriptInterface
    public void showImgArr(String data) {
        jsInterface.showImgArr(data);
    }

    @JavascriptInterface
    public void sharestat(String type, String statu) {
        jsInterface.sharestat(type, statu);
    }

    @JavascriptInterface
    public void setFull(String index) {
        jsInterface.setFull(index);
    }

    @JavascriptInterface
    public void goDetails(String type) {
        jsInterface.goDetails(type);
    }

    @JavascriptInterface
    public void jumpTo(String id, String type) {
        jsInterface.jumpTo(id, type);
    }
}
