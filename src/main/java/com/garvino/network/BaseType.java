/*
 * Response envelope: isSuccess compares code with CODE_SUCCESS, and RxHelper uses that test to
 * split results from errors.
 */
package com.garvino.network;

/**
 * 接口返回的统一外层：code 为 600 表示成功，result 为业务数据，msg 为提示信息。
 */
public class BaseType<T> {
    public static final int CODE_SUCCESS = 600;

    /**
     * An envelope whose code was never set stays at 0 and counts as a failure.
     */
    private int code;
    private String msg;
    private T result;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
