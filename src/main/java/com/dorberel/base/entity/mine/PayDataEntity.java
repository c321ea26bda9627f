/*
 * Payment parameters from the order call: appid, mch_id, prepay_id, nonce_str, timestamp and sign
 * form one parameter set, while ali_data carries a separate single string; all are read-only.
 */
package com.dorberel.base.entity.mine;

/**
 * 微信/支付宝支付参数
 */
public class PayDataEntity {

    private String appid;
    private String mch_id;
    private String prepay_id;
    private String nonce_str;
    private String timestamp;
    private String sign;
    private String ali_data;

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getAli_data() {
        return ali_data;
    }
}
